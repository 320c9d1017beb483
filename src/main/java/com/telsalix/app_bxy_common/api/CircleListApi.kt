/*
 * Describes a request for the dynamic find page; it carries its own pageIndex and pageSize, page 1
 * of 10 by default, and declares no cache policy.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class CircleListApi(
    var htType: String? = null,
    val title: String? = null,
    var type: Int,
    var pageIndex: Int = 1,
    var pageSize: Int = 10
) :
    IRequestApi {

    override fun getApi(): String {
        return "/api/dynamicRecommends/getDynamicFindPage"
    }
}

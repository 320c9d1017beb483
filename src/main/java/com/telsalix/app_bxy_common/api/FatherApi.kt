/*
 * Request that sends field and stId to the parent-list path; the field value selects which
 * candidate list is returned.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 *   获取可选父亲和配偶的列表
 */
class FatherApi(
    val field: String,  //父亲，配偶
    val stId: String) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy/star/parent/list"
    }
}

/*
 * A husband-list request built from two private values, field and stId, which are fixed when the
 * object is constructed.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GetHusbandsApi(private val field: String, private val stId: String) : IRequestApi {
    override fun getApi(): String {
        return "/api/genealogy/star/husband/list"
    }

}

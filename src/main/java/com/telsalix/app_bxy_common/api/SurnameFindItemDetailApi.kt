/*
 * Detail request by id, with an optional stId that defaults to null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SurnameFindItemDetailApi(val id: String, val stId: String? = null) : IRequestApi {
    override fun getApi() = "/api/surname/genealogy/genealogy/detail"
}

/*
 * A request with no parameters for the list of genealogy book covers.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GetGenFaceApi : IRequestApi {
    override fun getApi(): String {
        return "/api/genealogy/book/cover/list"
    }
}

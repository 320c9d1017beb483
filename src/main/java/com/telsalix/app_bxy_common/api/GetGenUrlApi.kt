/*
 * Requests activation share info; id stays null unless passed in or set later.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GetGenUrlApi(var id: String? = null) : IRequestApi {
    override fun getApi(): String {
        return "/api/genealogy/activate/share/info"
    }
}

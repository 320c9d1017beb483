/*
 * Request that fetches the zuxun entry for a given surname.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class ZuXunApi(
    val surname: String
) : IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/genealogy/v5/get/zuxun"
    }
}

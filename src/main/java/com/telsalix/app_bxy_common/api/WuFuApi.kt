/*
 * Request for wufu data, keyed by a single id.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class WuFuApi(
    val id: String
) : IRequestApi {

    override fun getApi(): String {
        return "/api/wufu/data"
    }
}

/*
 * Request with no parameters that loads advertising data; it sends no fields.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class ThemeVideoApi : IRequestApi {
    override fun getApi() = "/bxyApi/index/advertising/bxy"
}

/*
 * Describes a parameterless request for the banner list, identified only by its path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class BannerApi : IRequestApi {

    override fun getApi(): String {
        return "/api/index/banner/list"
    }
}

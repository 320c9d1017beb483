/*
 * Describes a request that publishes a post, with the whole post carried as the single
 * dynamicRecommends string.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class CircleReleaseApi(
    val dynamicRecommends: String
) : IRequestApi {

    override fun getApi(): String {
        return "/api/dynamicRecommends/addDynamicRecommends"
    }
}

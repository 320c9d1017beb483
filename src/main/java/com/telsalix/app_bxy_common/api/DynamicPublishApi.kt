/*
 * Request that publishes a dynamic post; its text and URL fields default to empty strings,
 * durations to 0, and type to null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class DynamicPublishApi(
    val title: String? = "",
    val content: String? = "",
    val videoUrl: String? = "",
    val imgUrl: String? = "",
    val dynamicRule: String? = "",
    val durations: Int? = 0,
    val type: Int? = null
) : IRequestApi {


    override fun getApi(): String {
        return "/bxyApi/bxyDynamicRecommends/addDynamicRecommends"
    }
}

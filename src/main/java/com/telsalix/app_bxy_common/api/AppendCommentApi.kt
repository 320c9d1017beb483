/*
 * Describes a request that posts content to the pl/add endpoint, together with the dyId and plId
 * it is given.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class AppendCommentApi(
    val dyId: String,
    val plId: String,
    val content: String
) : IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/bxyDynamicRecommends/pl/add"
    }
}

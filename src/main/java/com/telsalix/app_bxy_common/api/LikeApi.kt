/*
 * Request for the post-like endpoint; type defaults to 1.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 * 动态点赞：type 1 点赞，2 取消
 */
class LikeApi(val id: String?) : IRequestApi {
    var type = 1

    override fun getApi(): String {
        return "/bxyApi/bxyDynamicRecommends/dz/add"
    }
}

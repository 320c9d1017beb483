/*
 * A request with no fields; getApi returns its fixed path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取用户的运势
 */
class GetYunShiApi : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/index/getFortune"
    }
}

/*
 * A request with no parameters; its only content is the fixed path from getApi.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取IM 签名
 */
class GetImSignApi : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/bxyUser/getUserSig"
    }
}

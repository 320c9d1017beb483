/*
 * Sends a mobile number, held in a private field, to the send-code path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取验证码
 */
class GetCodeApi(private val mobile: String) : IRequestApi {
    override fun getApi(): String {
        return "/api/auth/send/code"
    }

}

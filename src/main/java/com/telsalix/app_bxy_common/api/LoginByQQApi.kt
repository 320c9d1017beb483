package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *QQ登陆
 */
class LoginByQQApi(val openId: String, val deviceToken: String, val version: String, val channel: String) : IRequestApi {
    override fun getApi(): String {
        return "/api/auth/qq/login"
    }
}

/*
 * One-tap phone login request built from an access token and a device token; all three fields are
 * private, and reUserId defaults to null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *手机号快捷登陆
 */
class LoginOneKeyApi(private val accessToken:String,private val deviceToken: String,private val reUserId: String ? =null) : IRequestApi {
    override fun getApi(): String {
        return "/api/auth/one/click/login"
    }
}

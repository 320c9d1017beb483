/*
 * Password login request with mobile, password and device token; reUserId is optional and defaults
 * to null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *密码登陆
 */
class LoginByPassApi(val mobile :String,val password:String,val deviceToken :String,private val reUserId: String ? =null) : IRequestApi{
    override fun getApi(): String {
        return "/api/auth/pwd/login"
    }

}

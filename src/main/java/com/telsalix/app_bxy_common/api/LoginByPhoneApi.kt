/*
 * Verification-code login request that mirrors the password login, sending a code instead of a
 * password, with an optional reUserId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *验证码登陆
 */
class LoginByPhoneApi(val mobile :String,val code:String,val deviceToken :String,private val reUserId: String ? =null): IRequestApi{
    override fun getApi(): String {
       return "/api/auth/code/login"
    }
}

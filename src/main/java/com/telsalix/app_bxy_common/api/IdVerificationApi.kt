/*
 * Real-name verification request that carries the front and back ID card images, the real name and
 * the ID number.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *实名认证
 */
class IdVerificationApi(val cardFront :String,val cardReverse:String,val realName:String,val idCard:String) : IRequestApi {
    override fun getApi(): String {
      return "/bxyApi/wallet/realAuthentication"
    }

}

/*
 * Changes the bound phone number, sending the new number together with its verification code.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *修改绑定的手机号
 */
class ModifyPhoneApi(val newPhone :String ,val code :String) : IRequestApi{
    override fun getApi(): String {
       return "/bxyApi/bxyUser/change/phone"
    }

}

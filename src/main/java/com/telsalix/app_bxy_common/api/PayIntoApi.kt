/*
 * Recharge request in which amount is sent as a string and paymentType as an integer code.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/***
 *充值
 */
class PayIntoApi(val amount :String ,val paymentType :Int) : IRequestApi{
    override fun getApi(): String {
      return "/bxyApi/wallet/userRecharge"
    }

}

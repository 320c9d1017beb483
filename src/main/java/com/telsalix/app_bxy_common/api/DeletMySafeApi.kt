/*
 * Request that sends one code value to the account-cancellation path and declares no other fields.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class DeletMySafeApi(
    val code: String) : IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/bxyUser/cancellation/account"
    }
}

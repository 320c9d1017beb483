/*
 * Wallet cash-out request; amount is a string, and the bank, password and name fields may be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class TiXianApi(val amount: String, val bankNum: String?, val password: String?, val realName: String?) : IRequestApi {
    override fun getApi() = "/bxyApi/wallet/userBankCash"
}

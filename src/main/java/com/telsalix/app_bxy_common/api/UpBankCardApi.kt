/*
 * Request object for adding a bank card to the wallet; its three nullable string properties form
 * the request data.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class UpBankCardApi(
    val realName: String?,
    val bankNum: String?,
    val cardId: String?
) : IRequestApi {

    override fun getApi(): String {
        // Relative path that the HTTP client joins to its configured server address.
        return "/bxyApi/wallet/addBankCard"
    }

}

/*
 * Parameterless request that fetches the user's wallet from the wallet endpoint.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class WalletApi : IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/wallet/myWallet"
    }
}

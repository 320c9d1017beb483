/*
 * Describes a parameterless request for the wallet bank list, identified only by its path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class BanksApi : IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/wallet/getBankList"
    }
}

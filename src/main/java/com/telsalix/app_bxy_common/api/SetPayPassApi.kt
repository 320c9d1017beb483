/*
 * Request that sets the wallet payment password; the value is nullable.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SetPayPassApi(val payPassword: String?) : IRequestApi {
    override fun getApi() = "/bxyApi/wallet/setMyPayPassword"
}

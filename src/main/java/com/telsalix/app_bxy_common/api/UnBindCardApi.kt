/*
 * Request that deletes a bank card, confirmed with a nullable password.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class UnBindCardApi(val id: String?, val password: String?) : IRequestApi {
    override fun getApi() = "/bxyApi/wallet/deleteBankCard"
}

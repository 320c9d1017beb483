/*
 * Paged bank-card list request built on BasePageApi.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.model.CacheMode

///***
// *我的银行卡列表
// */
class MyBankCardApi : BasePageApi() {
    /**
     * NO_CACHE means this list is neither read from nor stored in the request cache, so each load
     * hits the network.
     */
    override fun getCacheMode(): CacheMode {
        return CacheMode.NO_CACHE
    }
    override fun getApi(): String {
      return "/bxyApi/wallet/myBankCard"
    }

}

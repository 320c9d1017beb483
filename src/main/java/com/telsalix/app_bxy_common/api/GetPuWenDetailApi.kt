/*
 * Fetches one record from the queryById path, keyed by an id that cannot be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GetPuWenDetailApi(val id:String) : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/bxySurnameGenealogyExt/queryById"
    }
}

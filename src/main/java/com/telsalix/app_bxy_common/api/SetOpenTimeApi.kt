/*
 * Request setting an open time and jurisdiction; jurisdiction defaults to 0 and openTime may be
 * null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SetOpenTimeApi(val id: String, val jurisdiction: Int = 0, val openTime: String?) : IRequestApi {
    override fun getApi() = "/bxyApi/genealogy/v5/set/authority"
}

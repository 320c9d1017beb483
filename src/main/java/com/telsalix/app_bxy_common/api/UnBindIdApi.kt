/*
 * Request removing a member by stId, which defaults to an empty string.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class UnBindIdApi(val stId: String? = "") : IRequestApi {
    override fun getApi() = "/bxyApi/genealogy/v5/remove/member"
}

/*
 * Requests a group's PDF address, keyed by a groupId that cannot be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GetGenPdfApi(val groupId: String) : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/bxySurnameGenealogyExt/getPdfurl"
    }
}

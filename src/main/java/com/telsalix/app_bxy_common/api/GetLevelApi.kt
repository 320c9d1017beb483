/*
 * Requests the generation groups of the genealogy with the given id.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GetLevelApi(val id : String) : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/genealogy/v5/generation/group"
    }
}

/*
 * Request for the genealogy path that sends rootId and stId, either of which may be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * @param stId: 己方人
 */
class EnterGenNewApi(val rootId: String?,val stId: String?) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy"
    }
}

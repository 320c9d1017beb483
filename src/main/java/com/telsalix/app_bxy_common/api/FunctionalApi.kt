/*
 * Request with a single required id, sent to the family council functional path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class FunctionalApi(val id: String) : IRequestApi {

    override fun getApi(): String {
        return "/api/family/council/functional"
    }
}

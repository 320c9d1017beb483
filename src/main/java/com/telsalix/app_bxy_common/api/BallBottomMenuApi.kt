/*
 * Describes a request for the v2 feature list; channel may be null, and build stays writable after
 * construction.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class BallBottomMenuApi(
    val id: String,
    val channel: String?,
    var build: Int
) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy/star/feature/list/v2"
    }
}

/*
 * Request for a group's tree book data by version; fontScale defaults to 0.8.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class TreeBookApi(val groupId: String, val version: String, val fontScale: Double = .8) : IRequestApi {
    override fun getApi() = "/api/electronic/genealogy/v6/getGroupInfo"
}

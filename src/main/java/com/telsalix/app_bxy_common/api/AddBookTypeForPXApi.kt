/*
 * Describes a request to the v3 saveSurnamePx endpoint; the HTTP library builds the request from
 * the constructor properties.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class AddBookTypeForPXApi(
    val pId: String,
    val groupId: String,
    val title: String,
    val content: String?,
    val type: Int
) : IRequestApi {

    override fun getApi(): String {
        return "/api/electronic/genealogy/v3/saveSurnamePx"
    }
}

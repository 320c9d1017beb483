/*
 * Describes a request to the unversioned saveSurnamePx endpoint, sending title, groupId, pId and
 * stId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class AddMenuApi(
    val title: String,
    val groupId: String,
    val pId: String,
    val stId: String,
    val type: Int = 1
) : IRequestApi {

    /**
     * The type property defaults to 1 when the caller does not pass it.
     */
    override fun getApi(): String {
        return "/api/electronic/genealogy/saveSurnamePx"
    }
}

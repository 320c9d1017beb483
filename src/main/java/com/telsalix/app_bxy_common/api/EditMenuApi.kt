/*
 * Request that edits an entry at the editSurnameExt path using title, id and groupId; type
 * defaults to 1.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class EditMenuApi(
    val title: String,
    val id: String,
    val groupId: String,
    val type: Int = 1
) : IRequestApi {

    override fun getApi(): String {
        return "/api/electronic/genealogy/editSurnameExt"    }
}

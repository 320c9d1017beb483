/*
 * Describes a deeds request; id and stId may stay null, while title, contents and isOpen are
 * required.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class AddThingsApi(
    val id: String? = null,
    val stId: String? = null,
    val title: String,
    val contents: String,
    val isOpen: Int
) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy/star/member/deeds"
    }
}

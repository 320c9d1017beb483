/*
 * Request for editing a text entry's title and content; type defaults to 2.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SaveBookTypeForTextApi(val title: String, val content: String, val groupId: String, val id: String, val type: Int = 2) : IRequestApi {
    override fun getApi() = "/api/electronic/genealogy/v3/editSurnameExt"
}

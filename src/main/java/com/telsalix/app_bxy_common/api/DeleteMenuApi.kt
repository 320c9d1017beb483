/*
 * Request to the electronic genealogy delete path, sending ids as one string together with a
 * groupId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class DeleteMenuApi(
    val ids: String,
    val groupId: String
) : IRequestApi {


    override fun getApi(): String {
        return "/api/electronic/genealogy/delete"
    }
}

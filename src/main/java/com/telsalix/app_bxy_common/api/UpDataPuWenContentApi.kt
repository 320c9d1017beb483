/*
 * Request that updates a genealogy extension entry, identified by id and stId, with a new title
 * and content.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class UpDataPuWenContentApi(
    val id: String,
    val stId: String,
    val title:String,
    val content:String
): IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/bxySurnameGenealogyExt/updateGenealogyExt"
    }
}

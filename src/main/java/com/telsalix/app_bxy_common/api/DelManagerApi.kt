/*
 * Request that removes group admins, sending one groupId and a single stIdList string.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class DelManagerApi(
    val groupId : String,
    val stIdList : String
) : IRequestApi {


    override fun getApi(): String {
        return "/bxyApi/surname/role/deleteGroupAdmin"
    }
}

/*
 * Request that adds administrators to a group; stIdList is a single string, not a list.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SetManagerApi(val groupId: String, val stIdList: String) : IRequestApi {
    override fun getApi() = "/bxyApi/surname/role/addGroupAdmin"
}

/*
 * Request that stores a permission value string for a group's administrators.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SaveManagerPermissionApi(val groupId: String, val permissionValue: String) : IRequestApi {
    override fun getApi() = "/bxyApi/surname/role/editGroupAdmin/jurisdiction"
}

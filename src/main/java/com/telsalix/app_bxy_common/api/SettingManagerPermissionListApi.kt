/*
 * Request listing administrator permissions for one group, keyed by groupId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SettingManagerPermissionListApi(val groupId: String) : IRequestApi {
    override fun getApi() = "/bxyApi/surname/role/getAllGroupAdmin/jurisdiction"
}

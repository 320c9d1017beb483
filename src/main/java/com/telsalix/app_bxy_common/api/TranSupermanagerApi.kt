/*
 * Request that hands a group's super administrator role to the member given by stId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class TranSupermanagerApi(val groupId: String, val stId: String) : IRequestApi {
    override fun getApi() = "/bxyApi/surname/role/makeover/superAdmin"
}

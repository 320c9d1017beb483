/*
 * Request for the lineal list of one group, identified by groupId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class ZhixiListApi(
    val groupId: String,
) : IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/genealogy/v5/list/lineal"
    }
}

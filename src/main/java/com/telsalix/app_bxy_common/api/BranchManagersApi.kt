/*
 * Describes a request for the independent super list of an id, filtered by isHaveSuper and name.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class BranchManagersApi(
    val id: String,
    val isHaveSuper: Int,
    val name: String,
    val pageIndex: Int = 1,
    val pageSize: Int = 500
) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy/sx/independent/super/list"
    }
}

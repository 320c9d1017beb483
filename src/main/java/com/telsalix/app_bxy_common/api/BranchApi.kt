/*
 * Describes a request for the branch list, whose only parameter is the given id.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class BranchApi(
    val id: String
) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy/sx/list"
    }
}

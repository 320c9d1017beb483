/*
 * Describes a request to remove a branch, whose only parameter is the given id.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class BranchDeleteApi(
    val id: String
) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy/sx/remove"
    }
}

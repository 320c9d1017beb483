/*
 * Describes a request to add a branch with level, pid and title, where id is nullable and may be
 * left null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class CreateBranchApi(
    val id: String?,
    val level: Int,
    val pid: String,
    val title: String
) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy/sx/add"
    }
}

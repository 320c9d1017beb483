/*
 * Describes a request to the independent check/super endpoint, whose only parameter is the given
 * id.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class BranchIsHasSuperManagerApi(
    val id: String
) : IRequestApi {

    override fun getApi(): String {
        return "/api/genealogy/sx/independent/check/super"
    }
}

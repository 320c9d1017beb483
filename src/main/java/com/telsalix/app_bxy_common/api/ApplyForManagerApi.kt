/*
 * Describes a request to the applyAdmin endpoint that carries only the groupId and stId.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class ApplyForManagerApi(
    val groupId: String,
    val stId: String
) : IRequestApi {

    override fun getApi(): String {
        return "/bxyApi/surname/role/applyAdmin"
    }
}

/*
 * Request listing wufu points. filed, id and stId are mutable vars, so one instance can be reused
 * with changed values.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class WuFuPointApi(
    var filed: String,
    var id: String,
    var stId: String
) : IRequestApi {

    override fun getApi(): String {
        return "/api/wufu/point/list"
    }
}

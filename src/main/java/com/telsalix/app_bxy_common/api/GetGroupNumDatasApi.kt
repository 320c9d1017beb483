/*
 * Requests genealogy statistics for the surname origin with the given id.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GetGroupNumDatasApi(val id: String) : IRequestApi {
    override fun getApi(): String {
        return "/api/surname/origin/genealogy/statistics"
    }

}

/*
 * Requests the admins of one group, keyed by groupId, on the non-page admin path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GetManagerListApi(val groupId: String) : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/surname/role/obtainGroupAdmin"
    }
}

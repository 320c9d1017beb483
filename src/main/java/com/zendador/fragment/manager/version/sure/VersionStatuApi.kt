/*
 * Describes the version-list request, carrying a group id and a numeric status.
 */
package com.zendador.fragment.manager.version.sure

import com.hjq.http.config.IRequestApi

class VersionStatuApi(
    val groupId: String,
    val status: Int
) : IRequestApi {
    override fun getApi(): String {
        return "/api/product/version/list"
    }
}

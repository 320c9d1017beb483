/*
 * Describes the version-setting request that carries id, name and remark to the getApi path.
 */
package com.zendador.fragment.manager.version.sure

import com.hjq.http.config.IRequestApi

class SettingApi(
    val id: String,
    val name: String,
    val remark: String
) : IRequestApi {
    override fun getApi(): String {
        return "/api/product/version/setting"
    }
}

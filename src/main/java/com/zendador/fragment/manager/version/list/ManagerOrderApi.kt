package com.zendador.fragment.manager.version.list

import com.hjq.http.config.IRequestApi

/**
 * EasyHttp sends the groupId field as a request parameter.
 */
class ManagerOrderApi(val groupId: String) : IRequestApi {

    override fun getApi(): String {
        return "/api/product/getOrderAdminList"
    }
}

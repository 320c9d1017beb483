package com.zendador.fragment.manager.version.list

import com.hjq.http.config.IRequestApi

/**
 * EasyHttp sends the orderId field as a request parameter.
 */
class ManagerDeleteOrderApi(val orderId: String?) : IRequestApi {

    override fun getApi(): String {
        return "/api/product/product/close/order"
    }
}

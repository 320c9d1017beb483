/*
 * Request for submitting an order; its properties hold the address, book count, group, quantity
 * and product ids, and getApi supplies the submit path.
 */
package com.zendador.fragment.manager.version.create

import com.hjq.http.config.IRequestApi

/**
 * 下单
 * */
class CreateVersionApi(
        val addressId: String,
        val bookNum: String,
        val groupId: String,
        val num: String,
        val productId: String
) : IRequestApi {
    override fun getApi() = "/api/product/submitOrder"
}

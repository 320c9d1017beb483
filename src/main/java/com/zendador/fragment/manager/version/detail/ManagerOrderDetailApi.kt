/*
 * Request for one order's details from the getOrderAdminInfo path, identified by id.
 */
package com.zendador.fragment.manager.version.detail

import com.hjq.http.config.IRequestApi

class ManagerOrderDetailApi(
        val id: String
) : IRequestApi {
    override fun getApi() = "/api/product/getOrderAdminInfo"
}

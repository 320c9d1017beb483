/*
 * Describes a request for a fixed product-list endpoint, carrying a group id.
 */
package com.zendador.fragment.create_version

import com.hjq.http.config.IRequestApi

/**
 * 我的版本接口
 */
class BookVersionInfoApi(val groupId: String) :IRequestApi {
    override fun getApi(): String = "/api/product/product/list"

}

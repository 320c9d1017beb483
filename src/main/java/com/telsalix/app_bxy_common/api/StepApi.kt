/*
 * Request fetching the purchase process steps for one group.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class StepApi(val groupId: String) : IRequestApi {
    override fun getApi() = "/api/product/getBuyProcess"
}

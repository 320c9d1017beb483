/*
 * Builds an OrderApi client from APIManager's Retrofit, with the base URL defaulting to
 * AppConfig.apiHost on each call.
 */
package app.order.api

import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.http.APIManager

object OrderApiFactory {
    fun createOrderApi(baseUrl: String = AppConfig.apiHost): OrderApi {
        return APIManager.createRetrofit(baseUrl)
            .create(OrderApi::class.java)
    }
}

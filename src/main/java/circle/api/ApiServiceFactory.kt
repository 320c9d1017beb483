/*
 * Builds a Retrofit client for the circle endpoints, defaulting its base URL to AppConfig's API
 * host.
 */
package circle.api

import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.http.APIManager

object ApiServiceFactory {

    fun createService(baseUrl: String = AppConfig.getApiHost()): CircleApiService {
        return APIManager.createRetrofit(baseUrl).create(CircleApiService::class.java)
    }

}

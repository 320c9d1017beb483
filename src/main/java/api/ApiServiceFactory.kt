/*
 * Builds a Retrofit client for UserInfoApi, using the configured API host unless another base URL
 * is passed.
 */
package api

import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.http.APIManager

object ApiServiceFactory {

    fun createService(baseUrl: String = AppConfig.apiHost): UserInfoApi {
        return APIManager
            .createRetrofit(baseUrl)
            .create(UserInfoApi::class.java)
    }
}

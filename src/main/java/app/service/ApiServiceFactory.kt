/*
 * Builds a Retrofit implementation of GenealogyApi for a base URL, by default the configured API
 * host.
 */
package app.service

import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.http.APIManager

object ApiServiceFactory {
    fun createService(baseUrl: String = AppConfig.apiHost): GenealogyApi {
        return APIManager.createRetrofit(baseUrl).create(GenealogyApi::class.java)
    }
}

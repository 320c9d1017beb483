/*
 * Builds a GenealogyMemoryApi proxy from APIManager's Retrofit instance, using AppConfig's API
 * host as the base URL unless another is given.
 */
package app.api

import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.http.APIManager

object ApiFactory {
    fun createService(baseUrl: String = AppConfig.getApiHost()): GenealogyMemoryApi {
        val retrofit = APIManager.createRetrofit(baseUrl)
        return retrofit.create(GenealogyMemoryApi::class.java)
    }
}

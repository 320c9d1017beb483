/*
 * Star data request that supplies its own OkHttp client with long timeouts; skip is required and
 * the ids are optional.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.EasyConfig
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestClient
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class StarApi(val surnameId: String? = "", val stId: String? = null, val id: String? = null, val skip: Int) : IRequestApi, IRequestClient {
    override fun getApi(): String {
        return "/api/genealogy/star/data"
    }

    /**
     * Each call derives a new client from the global one and keeps its settings; all three
     * timeouts become 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes.
     */
    override fun getOkHttpClient(): OkHttpClient {
        val builder = EasyConfig.getInstance().client.newBuilder()
        builder.readTimeout(30 * 60 * 1000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(30 * 60 * 1000L, TimeUnit.MILLISECONDS)
        builder.connectTimeout(30 * 60 * 1000L, TimeUnit.MILLISECONDS)
        return builder.build()
    }
}

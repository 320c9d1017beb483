/*
 * Builds a Retrofit proxy of the game-payment service for a base URL, defaulting to the configured
 * API host.
 */
package com.unity3d.player.http

import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.http.APIManager

object APIManagerOfUnity {

    fun api(baseUrl: String = AppConfig.apiHost): APIServiceOfUnity {
        return APIManager.createRetrofit(baseUrl).create(APIServiceOfUnity::class.java)
    }

}

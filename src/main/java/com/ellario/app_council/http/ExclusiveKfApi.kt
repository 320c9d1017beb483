/*
 * Describes the request for the /api/family/council/kf endpoint and carries an id.
 */
package com.ellario.app_council.http

import com.hjq.http.config.IRequestApi

class ExclusiveKfApi(val id:String) : IRequestApi {

    override fun getApi(): String {
        return "/api/family/council/kf"
    }

}

/*
 * getApi builds the path from name on each call; for example, name "abc" gives
 * /bxyApi/auth/getXingShi/abc.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class GetRecommendSurnameApi(val name : String) : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/auth/getXingShi/$name"
    }

}

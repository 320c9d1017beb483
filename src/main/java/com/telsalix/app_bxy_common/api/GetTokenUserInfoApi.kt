/*
 * A request with no parameters for the user at the fixed /api/user path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 当有token时需要获取用户信息
 */
class GetTokenUserInfoApi : IRequestApi {
    override fun getApi(): String {
        return "/api/user"
    }
}

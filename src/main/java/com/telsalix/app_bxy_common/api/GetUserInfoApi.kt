/*
 * Requests one user's info, keyed by a userId that cannot be null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 获取用户信息
 */
class GetUserInfoApi(val userId: String) : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/bxyUser/getUserInfo"
    }
}

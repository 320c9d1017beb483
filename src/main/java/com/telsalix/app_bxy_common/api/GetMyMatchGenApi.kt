/*
 * Carries one userId, which cannot be null, to the fixed search path.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

/**
 * 发帖时查询我匹配的族谱
 */
class GetMyMatchGenApi(val userId:String) : IRequestApi {
    override fun getApi(): String {
        return "/bxyApi/index/list/search/my"
    }
}

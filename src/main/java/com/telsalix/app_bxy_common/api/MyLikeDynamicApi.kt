/*
 * Paged list of the dynamics the user has liked, built on BasePageApi.
 */
package com.telsalix.app_bxy_common.api

/**
 * 我的点赞动态
 */

class MyLikeDynamicApi : BasePageApi() {
    override fun getApi(): String {
        return "/bxyApi/bxyUser/dz/page"
    }
}

/*
 * Paged list of the dynamics the user has collected, built on BasePageApi.
 */
package com.telsalix.app_bxy_common.api

/**
 * 我的收藏动态
 */

class MyCollDynamicApi : BasePageApi() {
    override fun getApi(): String {
      return "/bxyApi/bxyUser/sc/page"
    }

}

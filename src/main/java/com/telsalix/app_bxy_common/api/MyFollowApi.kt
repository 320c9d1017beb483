/*
 * Paged followed-recommendations list that reuses BasePageApi and only supplies its path.
 */
package com.telsalix.app_bxy_common.api

/**
 * 我的关注
 */

class MyFollowApi : BasePageApi() {
    override fun getApi(): String {
      return "/bxyApi/bxyDynamicRecommends/list/recommend"
    }

}

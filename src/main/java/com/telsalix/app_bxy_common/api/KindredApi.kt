/*
 * Recommended-kindred list request that reuses BasePageApi and only supplies its own path.
 */
package com.telsalix.app_bxy_common.api

/**
 * 推荐族友
 */

class KindredApi :BasePageApi() {
    override fun getApi(): String {
        return "/bxyApi/bxyDynamicRecommends/list/kindred"
    }
}

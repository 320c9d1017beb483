/*
 * Paged request for the hot genealogy list, filtered by an optional surname that defaults to null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.model.CacheMode

/**
 *  热门族谱
 *  @param surname 姓氏名称
 */
class FindHotGenApi(
    val surname: String? = null,
    ) : BasePageApi() {



    override fun getApi(): String {
        return "/api/index/android/list/genealogy"
    }

    /**
     * Returns the cached response only when the network request fails.
     */
    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_AFTER_FAILURE
    }
}

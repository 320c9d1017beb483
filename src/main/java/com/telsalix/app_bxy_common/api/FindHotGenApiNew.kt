/*
 * Same parameters and cache fallback as FindHotGenApi, but sent to the bxyApi find-list path
 * instead.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.model.CacheMode

/**
 * 热门族谱
 * @param surname 姓氏名称
 */
class FindHotGenApiNew(
    val surname: String? = null,
) : BasePageApi() {



    override fun getApi(): String {
        return "/bxyApi/index/findList/genealogy"
    }

    /**
     * A failed network request falls back to the cached response.
     */
    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_AFTER_FAILURE
    }
}

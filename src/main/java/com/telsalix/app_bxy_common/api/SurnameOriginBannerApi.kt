/*
 * Banner list request that prefers a cached response when one exists, so repeat loads can skip the
 * network.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode

class SurnameOriginBannerApi : IRequestApi, IRequestCache {
    override fun getApi() = "/api/surname/origin/banner/list"

    override fun getCacheMode() = CacheMode.USE_CACHE_FIRST

    /**
     * 1000 * 60 * 60 = 3,600,000 ms, so cached entries last one hour.
     */
    override fun getCacheTime() = 1000 * 60 * 60L
}

/*
 * Serves as the base for paged requests, where subclasses supply the path and filters and inherit
 * the paging counters and cache policy.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestCache
import com.hjq.http.model.CacheMode

abstract class BasePageApi : IRequestApi, IRequestCache {
    /**
     * page, pageNo and pageIndex all start at 1 and are independent, so advancing one leaves the
     * others unchanged.
     */
    var page: Long = 1
    var pageNo: Long = 1
    var pageIndex: Long = 1
    var pageSize: Long = 10

    override fun getCacheMode(): CacheMode {
        // A failed request falls back to the cached response.
        return CacheMode.USE_CACHE_AFTER_FAILURE
    }

    override fun getCacheTime(): Long {
        // The value works out as 1000 * 3600 = 3,600,000 ms, which is one hour.
        return 1000 * 3600
    }
}

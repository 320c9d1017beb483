/*
 * Paged request sending an optional id and keyword to the surname origin genealogy list; both
 * default to null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.model.CacheMode

/**
 *  热门堂号
 *  @param id  姓氏ID
 *  @param keyword  关键字
 */
class FindHotGenBranchApi(
    val id: String? = null,
    val keyword: String? = null
) : BasePageApi() {


    override fun getApi(): String {
        return "/api/surname/origin/genealogy/list"
    }

    /**
     * If the network request fails, the cached response is served instead.
     */
    override fun getCacheMode(): CacheMode {
        return CacheMode.USE_CACHE_AFTER_FAILURE
    }
}

/*
 * Describes a paged comment list for the given id, using BasePageApi paging and its cache
 * fallback.
 */
package com.telsalix.app_bxy_common.api

class CommentListApi(
    val id: String?
) : BasePageApi() {

    override fun getApi(): String {
        return "/bxyApi/bxyDynamicRecommends/queryById/pl/list"
    }
}

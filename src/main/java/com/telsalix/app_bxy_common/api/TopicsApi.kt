/*
 * Paged topic request; keyword defaults to an empty string rather than null.
 */
package com.telsalix.app_bxy_common.api

class TopicsApi(val keyword: String? = "") : BasePageApi() {
    override fun getApi() = "/bxyApi/bxyDynamicRecommends/ht/page"
}

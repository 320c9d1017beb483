/*
 * Paged keyword search request; it adds only the keyword field to BasePageApi.
 */
package com.telsalix.app_bxy_common.api

class SearchImApi(val wordkeys: String) : BasePageApi() {
    override fun getApi() = "/bxyApi/bxyUser/query/wordkeys"
}

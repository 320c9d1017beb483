/*
 * Paged request for surname origins; surname is mutable and defaults to null.
 */
package com.telsalix.app_bxy_common.api

class SurnameOriginApi(var surname: String? = null) : BasePageApi() {
    override fun getApi() = "/api/index/surname/origin"
}

/*
 * Paged list request by id, with an optional keyword that defaults to an empty string.
 */
package com.telsalix.app_bxy_common.api

class ThingsApi(private val id: String, private val keyword: String? = "") : BasePageApi() {
    override fun getApi() = "/api/genealogy/star/member/deeds/list"
}

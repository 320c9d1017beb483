/*
 * A paged request for a group's admin page, keyed by groupId; type is 1 unless the caller passes
 * another value.
 */
package com.telsalix.app_bxy_common.api

class GenLivePersionsListApi(val groupId: String, val type: Int = 1) : BasePageApi() {
    override fun getApi(): String {
        return "/bxyApi/surname/role/obtainGroupAdminPage"
    }
}

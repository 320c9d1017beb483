/*
 * A request on the psExtIndex path, keyed by groupId and built on BasePageApi.
 */
package com.telsalix.app_bxy_common.api

class GenMenuListApi(val groupId: String) : BasePageApi() {
    override fun getApi(): String {
        return "/api/electronic/genealogy/v3/psExtIndex"
    }
}

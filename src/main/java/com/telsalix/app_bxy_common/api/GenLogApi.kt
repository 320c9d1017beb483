/*
 * Requests a group's genealogy log, keyed by groupId and built on BasePageApi.
 */
package com.telsalix.app_bxy_common.api

class GenLogApi(val groupId: String) : BasePageApi() {
    override fun getApi(): String {
        return "/bxyApi/group/genealogy/genealogy/getGenealogyLogInfo"
    }
}

/*
 * Describes a paged hall-list request; every filter defaults to an empty string, and open lets
 * subclasses extend it.
 */
package com.telsalix.app_bxy_common.api

open class BigNameListApi(
    val celebrityLabel: String? = "",
    val surname: String? = "",
    val fullName: String? = ""
) : BasePageApi() {
    /**
     * Set after construction, because it is not a constructor parameter.
     */
    var genealogyId: String? = ""

    override fun getApi(): String {
        return "/bxyApi/genealogy/list/hall"
    }
}

/*
 * Simple name/value pair with an optional description and sort order.
 */
package com.telsalix.app_bxy_common.model

data class DictModel(
    var name: String = "",
    var value: String = "",
    var desc: String? = null,
    var sort: Int? = null
)

/*
 * Data record for a problem entry; only id lacks a default value.
 */
package com.telsalix.app_bxy_main.model

data class ProblemModel(
    var createTime: String = "",
    var id: Int,
    var subtitle: String = "",
    var title: String = "",
    var url: String = "",
    var content: String = "",
    var createTimeText: String = ""
) {
}

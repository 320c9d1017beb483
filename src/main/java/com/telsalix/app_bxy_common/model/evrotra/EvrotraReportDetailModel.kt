/*
 * Holds one report's details plus a status label derived from its numeric status.
 */
package com.telsalix.app_bxy_common.model.evrotra

data class EvrotraReportDetailModel(
    var content: String = "",
    var createTime: String,
    var handleTime: String,
    var id: Int,
    var reportDesc: String,
    var status: Int,
    var title: String,
    var topicContent: String
) {
    var statusStr: String = ""
        get() = when (status) {
            0 -> "待处理"
            1 -> "已处理"
            else -> "已驳回"
        }
}

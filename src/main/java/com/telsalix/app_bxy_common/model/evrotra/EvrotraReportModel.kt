/*
 * Carries a report request: the reported item's id, its type and a description that defaults to
 * empty.
 */
package com.telsalix.app_bxy_common.model.evrotra

data class EvrotraReportModel(
    var reportDesc: String = "",
    var reportId: String,
    var type: String
)

package com.telsalix.app_bxy_main.model

/** One report reason of DynamicReportFragment: its text and whether the user checked it. */
class ReportBean(var text: String) {
    var isChecked: Boolean = false
}

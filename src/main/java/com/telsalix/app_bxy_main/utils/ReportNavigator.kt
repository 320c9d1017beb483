/*
 * Opens the report screen through the shared navigation controller, packing the report type and
 * target id into arguments. A second entry point adds chat details for reports made from a
 * conversation.
 */
package com.telsalix.app_bxy_main.utils

import android.os.Bundle
import com.telsalix.app_bxy_common.enums.ReportType
import com.telsalix.lib_common.utils.NavGraphBuilder

object ReportNavigator {
    @JvmStatic
    fun navigateToReport(
        type: ReportType,
        id: String?,
    ) {
        // Argument keys must match what the report fragment reads. The id may be null and is
        // stored as a null string.
        val bundle = Bundle().apply {
            putInt("TYPE", type.flag)
            putString("ID", id)
        }
        // The destination is looked up by name at run time, so renaming that fragment's
        // destination breaks navigation here.
        NavGraphBuilder.controller
            .navigate(NavGraphBuilder.stringToId("app_bxy_main_DynamicReportFragment"), bundle)
    }

    @JvmStatic
    fun navigateToGroupReport(
        type: ReportType,
        id: String?,
        isGroup: Boolean,
        chatName: String,
        chatId: String,
    ) {
        // Uses the same destination and base keys as navigateToReport, plus the three chat fields.
        val bundle = Bundle().apply {
            putInt("TYPE", type.flag)
            putString("ID", id)
            putBoolean("isGroup", isGroup)
            putString("chatName", chatName)
            putString("chatId", chatId)
        }
        NavGraphBuilder.controller
            .navigate(NavGraphBuilder.stringToId("app_bxy_main_DynamicReportFragment"), bundle)
    }
}

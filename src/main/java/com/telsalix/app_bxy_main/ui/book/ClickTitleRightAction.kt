/*
 * Zero-argument function object that navigates to the app_bxy_council_PrivilegeIntroduceFragment
 * destination with the stored groupId; invoke only delegates to navigate.
 */
package com.telsalix.app_bxy_main.ui.book

import androidx.navigation.NavController
import app.util.navigateWithArgs

class ClickTitleRightAction(
    private val navController: NavController,
    private val groupId: String
) : () -> Unit {
    override fun invoke() = navigate()

    fun navigate() {
        navController.navigateWithArgs("app_bxy_council_PrivilegeIntroduceFragment", "groupId" to groupId)
    }
}

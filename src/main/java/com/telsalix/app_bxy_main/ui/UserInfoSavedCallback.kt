/*
 * Callback that stores received user info through UserModelManager, then navigates to a
 * destination resolved from its name, passing the bundle given at construction.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder

private class UserInfoSavedCallback(
    private val fragment: HomeFragment,
    private val bundle: Bundle
) : (UserModel.UserInfo) -> Unit {

    override fun invoke(userInfo: UserModel.UserInfo) {
        // The info is saved before navigation begins.
        UserModelManager.getInstance().saveUserInfo(userInfo)
        // The destination id is looked up from its string name on each call.
        fragment.navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"),
            bundle
        )
    }
}

/*
 * Callback run with an added-group-tablet result that opens the Unity player for a star message. A
 * signed-out user is sent to login instead.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.telsalix.app_bxy_common.model.AddGroupTableModel
import com.telsalix.app_bxy_common.model.StarMessageModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.unity3d.player.UnityPlayerActivity
import app.util.navigateToLogin

class StarMessageOpener(
    private val fragment: HomeFragment,
    private val starMessage: StarMessageModel
) : (AddGroupTableModel) -> Unit {

    override fun invoke(model: AddGroupTableModel) {
        // With no cached user info, no activity starts; the login navigation replaces the launch.
        if (UserModelManager.getInstance().userInfo == null) {
            fragment.navController.navigateToLogin()
            return
        }
        // The group and st ids come from the star message, while the tablet id and surname come
        // from the returned model. The token is read from the "BXY" preferences under the "TOKEN"
        // key, and shareFlag is always true.
        val intent = Intent(fragment.requireContext(), UnityPlayerActivity::class.java)
        intent.putExtra("groupId", starMessage.groupId)
        intent.putExtra("stId", starMessage.stId)
        intent.putExtra("tabletId", model.groupTabletId)
        intent.putExtra("shareFlag", true)
        intent.putExtra("surname", model.surname)
        intent.putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN"))
        ActivityUtils.startActivity(intent)
    }
}

/*
 * Handles a successful add-to-group result for a star message: signed-out users are sent to login,
 * and signed-in users get the Unity player started with the group's details. The Intent combines
 * ids from the star message with the tablet id and surname from the server result.
 */
package com.ellario.app_council.fragment.genball

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.telsalix.app_bxy_common.model.AddGroupTableModel
import com.telsalix.app_bxy_common.model.StarMessageModel
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.unity3d.player.UnityPlayerActivity
import app.util.navigateToLogin

class StarMessageOpenCallback(
        private val fragment: GenealogicalNewBallFragment,
        private val starMessage: StarMessageModel
) : (AddGroupTableModel) -> Unit {
    override fun invoke(it: AddGroupTableModel) {
        val userInfo = UserModelManager.getInstance().userInfo
        // With no stored user the Unity screen is not started.
        if (userInfo == null) {
            fragment.navController.navigateToLogin()
        } else {
            ActivityUtils.startActivity(Intent(fragment.requireContext(), UnityPlayerActivity::class.java).apply {
                val currentGroup = starMessage
                putExtra("groupId", currentGroup.groupId)
                putExtra("stId", currentGroup.stId)
                putExtra("tabletId", it.groupTabletId)
                putExtra("shareFlag", true)
                putExtra("surname", it.surname)
                // 传递token
                putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN"))
            })
        }

    }
}

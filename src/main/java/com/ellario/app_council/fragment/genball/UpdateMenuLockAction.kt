/*
 * Success callback for a lock change: it closes the dialog, flips model.isLock between 0 and 1,
 * copies it to fragment.genealogyInfo, updates the icon, close button and tip, and asks
 * UserModelManager to reload genealogy data for the fragment.
 */
package com.ellario.app_council.fragment.genball

import android.view.View
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager

/**
 * 切换锁定状态并刷新界面
 */
internal class UpdateMenuLockAction(
    private val model: GenNewBallSideMenuModel.Info,
    private val fragment: GenealogicalNewBallFragment) : (Any) -> Unit {

    override fun invoke(it: Any) {
        //更新操作
        DialogManager.getInstance().dismiss()
        // Any value other than 0 counts as locked and becomes 0.
        if (model.isLock == 0) {
            model.isLock = 1
        } else {
            model.isLock = 0
        }
        fragment.genealogyInfo?.setLock(model.isLock)
        // The icon follows the new state: it is the selected icon when the value is 1.
        val img = if (model.isLock == 0) {
            R.mipmap.ic_user_lock_normal
        } else {
            R.mipmap.ic_user_lock_selected
        }
        val binding = fragment.binding
        binding.slidingPanel.head.lockImageView.setImageResource(img)
        UserModelManager.getInstance().requestGenealogyDynamic(fragment)
        // The close button and the tip are visible only while locked (1).
        binding.closeButton.visibility = if (model.isLock == 1) View.VISIBLE else View.GONE
        binding.slidingPanel.head.lockTipTextView.visibility = if (model.isLock == 1) View.VISIBLE else View.GONE
    }
}

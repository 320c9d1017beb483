/*
 * Shows a drop-down menu beside an anchor view with four actions for one ManageModel: invitation
 * (edit), setting, unsetting (move) and limit (transfer). show records the model and genealogy id
 * and skips super admins, non-editable models and an already open popup. It then chooses whether
 * to open above or below the anchor depending on the space left on screen. Every click first
 * closes the menu, then looks up the genealogy with that id in UserModelManager's LiveData. If it
 * is locked, a toast is shown; otherwise the matching listener is called. Both show and a LiveData
 * observer grey out the item text while the genealogy is locked.
 */
package com.ellario.app_council.view

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import app.council.binding.PopManageTipBinding
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread

import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.ManageModel
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.utils.UserModelManager

class ManageSettingPopupWindow(val activity: FragmentActivity) {
    /**
     * Set by show. Lock checks and recolouring compare genealogy ids against this value.
     */
    private var groupId = ""
    var onEditListener: ((ManageModel) -> Unit)? = null
    var onSettingListener: ((ManageModel) -> Unit)? = null
    var onMoveListener: ((ManageModel) -> Unit)? = null
    var onTransferListener: ((ManageModel) -> Unit)? = null

    var binding = PopManageTipBinding.inflate(LayoutInflater.from(activity), null, false)
    private val popupWindow = BasePopupWindow(activity, binding.root)
    private var model: ManageModel? = null
    private fun handleEditClick(view: View) {
        // Dismissal happens before the lock check, so the menu closes even when the action is then
        // refused.
        dismiss()
        // Actions are blocked while the selected genealogy is locked
        val isLock = (UserModelManager.getInstance().genealogyLiveData.value)?.find { it.id == groupId }?.isLock == 1
        if (isLock) {
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }
        // Does nothing if show has never stored a model or if no edit listener is set.
        model?.apply {
            onEditListener?.invoke(this)
        }
    }

    private fun handleSettingClick(view: View) {
        dismiss()
        val isLock = (UserModelManager.getInstance().genealogyLiveData.value)?.find { it.id == groupId }?.isLock == 1
        if (isLock) {
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }
        model?.apply {
            onSettingListener?.invoke(this)
        }
    }

    private fun handleMoveClick(view: View) {
        dismiss()
        val isLock = (UserModelManager.getInstance().genealogyLiveData.value)?.find { it.id == groupId }?.isLock == 1
        if (isLock) {
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }
        model?.apply {
            onMoveListener?.invoke(this)
        }
    }

    private fun handleTransferClick(view: View) {
        dismiss()
        val isLock = (UserModelManager.getInstance().genealogyLiveData.value)?.find { it.id == groupId }?.isLock == 1
        if (isLock) {
            toastOnUiThread(AppConfig.lockedTreeMessage)
            return
        }
        model?.apply {
            onTransferListener?.invoke(this)
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }

    init {
        // Both dimensions follow the inflated layout's own size.
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        initListener()
    }

    fun initListener() {
        binding.invitation.setOnClickListener { handleEditClick(it) }


        binding.settingInfo.setOnClickListener { handleSettingClick(it) }

        binding.unSettingInfo.setOnClickListener { handleMoveClick(it) }

        binding.settingLimit.setOnClickListener { handleTransferClick(it) }

        // Tied to the activity's lifecycle, so the item colours follow later lock changes while
        // the menu exists. If no genealogy matches groupId, the observer returns early and keeps
        // the current colours.
        UserModelManager.getInstance().genealogyLiveData.observe(activity, Observer { list ->
            val result = list?.find { it.id == groupId } ?: return@Observer
            val color = toTopActivityPx(if (result.isLock == 1) R.color.color_999999 else R.color.white)
            binding.settingInfoTextView.setTextColor(color)
            binding.unSettingInfoTextView.setTextColor(color)
            binding.invitationTextView.setTextColor(color)
            binding.settingLimitTextView.setTextColor(color)
        })
    }

    /**
     * model and groupId are stored before the early returns, so they change even when the menu
     * does not open.
     */
    fun show(model: ManageModel, view: View, groupId: String) {
        this.model = model
        this.groupId = groupId
        if (popupWindow.isShowing) {
            return
        }
        if (model.isSuperAdmin) {
            return
        }
        if (!model.isEdit) {
            return
        }
        // isEdit is already known to be true at this point, so visibility effectively depends on
        // isActivity being 0. The separator line mirrors the invitation row.
        binding.invitation.visibility = if (model.isActivity == 0 && model.isEdit) View.VISIBLE else View.GONE
        binding.unSettingInfoLine.visibility = binding.invitation.visibility
        var result = 0
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // Not enough room below the anchor: flip the background and open upwards
        if (ScreenUtils.getScreenHeight() - location[1] - view.measuredHeight < popupWindow.rootView.apply { measure(0, 0) }.measuredHeight) {
            // Continuing the example, the offset is -300 - 100 = -400. This places the menu's
            // bottom at the anchor's top.
            result = -popupWindow.rootView.measuredHeight - view.measuredHeight
            // The background image is mirrored vertically and the 12dp padding moves to the bottom
            // of body to suit upward placement.
            binding.bgImageView.rotationX = 180f
            binding.body.setPadding(0, 0, 0, dpToPx(12f))
        } else {
            binding.body.setPadding(0, dpToPx(12f), 0, 0)
            binding.bgImageView.rotationX = 0f
        }

        // Colours are set here as well, so they match the current lock state even if the observer
        // has not yet run for this groupId.
        val isLock = (UserModelManager.getInstance().genealogyLiveData.value)?.find { it.id ==groupId  }?.isLock == 1
        val color = toTopActivityPx(if (isLock) R.color.color_999999 else R.color.white)
        binding.settingInfoTextView.setTextColor(color)
        binding.unSettingInfoTextView.setTextColor(color)
        binding.invitationTextView.setTextColor(color)
        binding.settingLimitTextView.setTextColor(color)
        // Opens the menu against the anchor with vertical offset result and right gravity.
        popupWindow.toggleDropDown(view, 0, result, Gravity.RIGHT)
    }

}

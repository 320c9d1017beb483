/*
 * Holds the state of an add-member form: the chosen member, a limit picked in the role popup, and
 * identity names and keys picked in the limit popup. Each popup is built on first read against the
 * top activity and is dropped when that activity is destroyed. onCleared removes the lifecycle
 * observers. selectMember resets the picks, and canSubmit checks that all of them are filled.
 */
package com.ellario.app_council.viewModel

import android.animation.ObjectAnimator
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.ellario.app_council.model.AddMemberLimitModel
import com.ellario.app_council.model.ManageAddModel
import com.ellario.app_council.view.ManageSettingIdentityPopupWindow
import com.ellario.app_council.view.ManageSettingLimitPopupWindow
import com.telsalix.app_bxy_common.dialog.showTextDialog
import com.telsalix.lib_common.utils.NavGraphBuilder

class AddMemberViewModel() : ViewModel() {
    var member: ManageAddModel? = null
        private set
    var groupId: String = ""

    var limit: ObservableField<AddMemberLimitModel> = ObservableField()
    var eventText: MutableLiveData<String> = MutableLiveData()
    var identity: ObservableField<String> = ObservableField()
    var limitValue: String = ""

    /**
     * Built on first access with the activity then on top; later uses get that same
     * instance until that activity is destroyed.
     */
    private var rolePopup: ManageSettingIdentityPopupWindow? = null

    /** The observers added to activities below; onCleared removes them, so no activity keeps this view model. */
    private val popupObservers = ArrayList<Pair<Lifecycle, LifecycleEventObserver>>()

    val rolePopupWindow: ManageSettingIdentityPopupWindow
        get() = rolePopup ?: run {
            // The cast fixes the popup to whichever activity is on top at first read.
            val activity = ActivityUtils.getTopActivity() as FragmentActivity
            ManageSettingIdentityPopupWindow(
                activity, viewModelScope
            ).apply {
                // The role popup writes its pick into limit, which canSubmit requires to be
                // non-null.
                onSelected = {
                    limit.set(it)
                }
            }.also { popup ->
                rolePopup = popup
                // The identity check means a later popup, built after this one was dropped, is not
                // cleared by this older observer.
                clearOnDestroy(activity) { if (rolePopup === popup) rolePopup = null }
            }
        }


    private var limitPopup: ManageSettingLimitPopupWindow? = null

    val limitPopupWindow: ManageSettingLimitPopupWindow
        get() = limitPopup ?: ManageSettingLimitPopupWindow(
            ActivityUtils.getTopActivity() as FragmentActivity, viewModelScope
        ).apply {
            // Keys go to limitValue and the display names go to identity, so identity alone drives
            // canSubmit.
            onSureClick = {
                limitValue = this.getSelectedKeys()
                identity.set(this.getSelectedNames())
            }
            tipCallback = {
                ActivityUtils.getTopActivity().showTextDialog(
                    it,
                    "提示",
                    {
                        // This runs from the dialog's confirm action and passes the current
                        // groupId to the destination.
                        NavGraphBuilder.controller.navigateWithArgs(
                            "app_bxy_council_PrivilegeIntroduceFragment",
                            "groupId" to groupId
                        )
                    },
                    true,
                    false,
                    "开通家族委员会系统",
                    true
                )
            }
        }.also { popup ->
            limitPopup = popup
            // This reads the top activity again rather than reusing the one passed to the
            // constructor.
            clearOnDestroy(ActivityUtils.getTopActivity() as FragmentActivity) { if (limitPopup === popup) limitPopup = null }
        }

    /** Runs clear when the activity is destroyed; onCleared removes the observer. */
    private fun clearOnDestroy(activity: FragmentActivity, clear: () -> Unit) {
        // This reacts only to ON_DESTROY, so other lifecycle events leave the held popup in place.
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) clear() }
        activity.lifecycle.addObserver(observer)
        popupObservers.add(activity.lifecycle to observer)
    }

    override fun onCleared() {
        popupObservers.forEach { (lifecycle, observer) -> lifecycle.removeObserver(observer) }
        popupObservers.clear()
        super.onCleared()
    }

    /**
     * Opening turns the arrow from 0 to 180 degrees and closing turns it from 180 to 360, which
     * matches 0 visually. Each turn takes 200 ms.
     */
    private fun rotateArrow(view: View, down: Boolean) {
        ObjectAnimator.ofFloat(
            view,
            "rotation",
            if (down) 0f else 180f,
            if (down) 180f else 360f
        ).setDuration(200L)
            .start()
    }

    /**
     * Reading either popup here builds it if none is held.
     */
    fun dismissPopups() {
        rolePopupWindow.dismiss()
        limitPopupWindow.dismissIfShowing()
    }


    /**
     * identity must be non-empty and limit non-null, so one pick in each popup is needed.
     */
    fun canSubmit(): Boolean = member != null
            && member?.name?.isNotEmpty() == true
            && identity.get()?.isNotEmpty() == true
            && limit.get() != null

    fun selectMember(model: ManageAddModel?) {
        this.member = model
        identity.set(null)
        // This builds the limit popup if none is held, then clears its selection so the new member
        // starts blank.
        limitPopupWindow.resetStatus()
        eventText.value = null
        limit.set(null)

    }


    fun showLimitPopup(id: String, view: View) {
        // Both the null case and the empty-name case show the toast and return without touching
        // the popup.
        if (member?.name?.isNotEmpty() != true) {
            toastOnUiThread("请先选择对应名字的族员")
            return
        }
        limitPopupWindow.apply {
            // onDismiss is replaced on each call, so only the latest arrow view rotates back.
            onDismiss = { rotateArrow(view, false) }
            rotateArrow(view, true)
            bindMember(id)
        }
    }


    fun showRolePopup(id: String, view: View) {
        if (member?.name?.isNotEmpty() != true) {
            toastOnUiThread("请先选择对应名字的族员")
            return
        }
        rolePopupWindow.apply {
            // onConfirm is replaced on each call, so only the latest arrow rotates back on
            // confirm.
            onConfirm = {
                rotateArrow(view, false)
            }
            rotateArrow(view, true)
        }.show(id)

    }
}

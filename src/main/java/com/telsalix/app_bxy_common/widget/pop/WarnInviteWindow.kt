/*
 * Shows a centred popup for inviting a user into the group identified by evrotraGroupId, either by
 * searching a phone number or by sharing an invitation mini program. Callers must open it through
 * showWithGroupId, which stores the group id and resets the tab, input and found user. A phone
 * search fills selectedUser and binding.userModel; the confirm button then sends the invite for
 * that user. On success the popup closes and onInvited runs. Each request shows the DialogManager
 * loading dialog and dismisses it on both success and failure.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.DialogManager
import app.binding.PopWarnInviteBinding
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread

@SuppressLint("NotifyDataSetChanged")
class WarnInviteWindow(val activity: AppCompatActivity) {

    /**
     * Inflated once in init and reused every time the popup is shown, so old input stays unless
     * showWithGroupId clears it.
     */
    private var binding: PopWarnInviteBinding

    var popupWindow: BasePopupWindow

    /**
     * The custom tab TextViews are kept so the tab listener can recolour them, since TabLayout
     * only tracks the Tab objects.
     */
    private var phoneTabView: TextView? = null
    private var weiXinTabView: TextView? = null

    /**
     * Empty until showWithGroupId sets it; both invite requests send whatever value is stored
     * here.
     */
    private var evrotraGroupId: String = ""

    /**
     * The user found by the latest phone search; requestInvite does nothing while this is null.
     */
    private var selectedUser: EvrotraUserModel? = null

    /**被邀请*/
    var onInvited: (() -> Unit)? = null

    init {
        binding = PopWarnInviteBinding.inflate(LayoutInflater.from(activity), null, false)

        popupWindow = BasePopupWindow(activity, binding.root)
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Full screen width minus 30dp, which leaves a 15dp margin on each side when centred.
        popupWindow.setWidth(ScreenUtils.getScreenWidth() - dpToPx(30f))

        binding.tabs.addTab(createTab(true, 0))
        binding.tabs.addTab(createTab(false, 1))

        // The listener is added after both tabs exist, so selecting the first tab while adding it
        // does not trigger it; createTab's isSelected argument sets the starting colours instead.
        initListeners()
    }

    fun dismissIfShowing() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initListeners() {

        binding.closeImage.setOnClickListener { onCloseClick(it) }
        binding.phoneSearchText.setOnClickListener { onPhoneSearchClick(it) }
        binding.weiSearchText.setOnClickListener { onWeiXinSearchClick(it) }
        binding.sureButton.setOnClickListener { onInviteClick(it) }

        binding.tabs.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {

                phoneTabView?.setTextColor(
                    toTopActivityPx(
                        if (tab?.position == 0) {
                            R.color.color_333333
                        } else {
                            R.color.color_999999
                        }
                    )
                )

                weiXinTabView?.setTextColor(
                    toTopActivityPx(
                        if (tab?.position == 1) {
                            R.color.color_333333
                        } else {
                            R.color.color_999999
                        }
                    )
                )

                // Falls back to 0 on a null tab, so the layout then treats the phone tab as
                // active.
                binding.selectedIndex = tab?.position ?: 0

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

    }

    private fun requestInvite() {

        // Without a search result there is no user id to send, so a confirm click before a
        // successful search is ignored with no message.
        val newModel = selectedUser ?: return

        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            scope = activity.lifecycleScope,
            block = {
                APIManager.createApiService().inviteEvrotraUser(evrotraGroupId, newModel.id)
            },
            onSuccess = {
                toastOnUiThread("已邀请")
                popupWindow.dismiss()
                onInvited?.invoke()
                DialogManager.getInstance().dismiss()
            },
            onFailure = { errCode, errMsg ->
                toastOnUiThread(errMsg)
                DialogManager.getInstance().dismiss()
                true
            }
        )

    }

    private fun requestInviteSearchWithPhone(phone: String) {

        // Clearing the selection before the request means that if the search fails or finds
        // nobody, the previously found user cannot be invited.
        selectedUser = null

        binding.userModel = null

        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            scope = activity.lifecycleScope,
            block = {
                APIManager.createApiService().searchEvrotraUserByPhone(phone)
            },
            onSuccess = {
                binding.userModel = it.firstOrNull()
                selectedUser = it.firstOrNull()
                DialogManager.getInstance().dismiss()
            },
            onFailure = { errCode, errMsg ->
                toastOnUiThread(errMsg)
                DialogManager.getInstance().dismiss()
                true
            }
        )

    }

    /**
     * On success, closes the popup and shares a mini program page whose path carries the returned
     * invitation code and name plus the current user's name.
     */
    private fun requestInviteWeiXin(number: String) {

        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            scope = activity.lifecycleScope,
            block = {
                APIManager.createApiService().getEvrotraInvitation(evrotraGroupId, number)
            },
            onSuccess = {

                DialogManager.getInstance().dismiss()
                popupWindow.dismiss()

                AppUtils2.shareMiniProgram(
                    context = activity,
                    activity = activity,
                    path = "/pagesA/reminder/join?id=${it.invitationCode}&name=${DbUtil.getUserInfo()?.name}&title=${it.name}",
                    title = "示例应用",
                    thumbImage = "https://cdn.example/upload/surname/20240125/MjtoQayM8F_1706148856894.png?size=840x600"
                ) {

                }

            },
            onFailure = { errCode, errMsg ->
                toastOnUiThread(errMsg)
                DialogManager.getInstance().dismiss()
                true
            }
        )

    }

    /**
     * Index 0 makes the phone tab and index 1 the WeiXin tab; the chosen TextView is also stored
     * in the matching field for later recolouring.
     */
    @SuppressLint("InflateParams")
    private fun createTab(isSelected: Boolean, integer: Int? = null): TabLayout.Tab {

        val textView = TextView(activity)
        textView.textSize = 18F
        textView.setTextColor(
            toTopActivityPx(
                if (isSelected) {
                    R.color.color_333333
                } else {
                    R.color.color_999999
                }
            )
        )

        textView.text = listOf("手机号码邀请", "微信邀请")[integer ?: 0]

        if (integer == 0) {
            phoneTabView = textView
        } else {
            weiXinTabView = textView
        }

        // The custom view replaces the default tab text, so tab styling comes only from the
        // TextView set up here.
        return binding.tabs.newTab().setCustomView(textView)

    }

    /**
     * 显示
     * */
    fun showWithGroupId(evrotraGroupId: String) {

        this.evrotraGroupId = evrotraGroupId

        // Reset together with the tab selection so the layout matches the selected tab even if the
        // listener does not run because tab 0 is already selected.
        binding.selectedIndex = 0
        binding.tabs.getTabAt(0)?.select()
        // The WeiXin field is not cleared here, so its last value stays between showings.
        binding.phoneEdit.setText(null)

        selectedUser = null
        binding.userModel = null

        // Called last, after all the state is reset, so the popup never opens showing the previous
        // group's search result.
        popupWindow.toggleWithAlphaNoClip(Gravity.CENTER)
    }

    private fun onCloseClick(view: View) {
        popupWindow.dismiss()
    }

    private fun onPhoneSearchClick(view: View) {

        val phone = binding.phoneEdit.text.toString().trim()

        // The check counts characters only: any trimmed input of exactly 11 characters passes, for
        // example "13800000000", while 10 or 12 characters show the error toast.
        if (phone.length != 11) {
            toastOnUiThread("请输入正确的手机号码")
            return
        }

        requestInviteSearchWithPhone(phone)

    }

    private fun onWeiXinSearchClick(view: View) {

        val weiNumber = binding.weiEdit.text.toString().trim()

        // Empty input returns without a message, unlike the phone search.
        if (weiNumber.isEmpty()) {
            return
        }

        requestInviteWeiXin(weiNumber)

    }

    /**
     * Sends the invite for the user found by the last phone search; nothing is sent if there is
     * none.
     */
    private fun onInviteClick(view: View) {
        requestInvite()
    }

}

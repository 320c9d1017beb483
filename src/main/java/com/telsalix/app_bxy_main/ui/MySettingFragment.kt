/*
 * Settings screen that sends taps on its items to other pages, to the login flow, to web content,
 * to a cache clear, to an update check and to a logout confirmation. initView shows the logout
 * button only when a user is signed in and shows the current size of the external cache directory.
 * initData ties the switch to the flag that DbUtil stores. requestAppUpdate picks a channel and
 * asks the API for version info in a coroutine bound to the lifecycle. It shows the update popup
 * only when the reply names that same channel. The fragment registers with EventBusHelper in
 * initView and unregisters in onDestroy.
 */
package com.telsalix.app_bxy_main.ui

import com.meituan.android.walle.WalleChannelReader
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.databinding.MySettingFragmentBinding
import com.lxj.xpopup.XPopup
import app.router.PageRouteWithLevel
import app.util.logDebug
import app.util.navigateToLogin
import app.util.navigateWithArgs
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.ui.H5Activity
import com.telsalix.app_bxy_common.utils.ChannelUtils
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.pop.AppUpdatePopupWindow
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(pageUrl = "app_bxy_main_MySettingFragment")
class MySettingFragment : BaseFragment<MySettingFragmentBinding>() {


    /**
     * Built on first use, so the popup is only made once an update reply reaches onSuccess and
     * passes the channel check.
     */
    private val apkUpdatePopupWindow: AppUpdatePopupWindow by lazy {
        AppUpdatePopupWindow(requireActivity()).apply {
            this.popupWindow.setOnDismissListener {

            }
        }
    }

    override fun layout(): Int = R.layout.fragment_my_setting

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.popBackStack()
        }

        // Items 2, 10 and 12 need a signed-in user: with no userInfo they go to login instead of
        // their target page.
        binding.settingItem2.container.setOnClickListener {
            if (UserModelManager.getInstance().userInfo == null) {
                navController.navigateToLogin()
            } else {
                navController.navigateWithArgs(
                    "app_bxy_main_UserInfo2Fragment"
                )
            }
        }
        binding.settingItem10.container.setOnClickListener {
            if (UserModelManager.getInstance().userInfo == null) {
                navController.navigateToLogin()
            } else {
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_EditMyInfoFragment"))
            }
        }

        binding.settingItem12.container.setOnClickListener {
            if (UserModelManager.getInstance().userInfo == null) {
                navController.navigateToLogin()
            } else {
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_SettingSafeFragment"))
            }
        }
        binding.settingItem6.container.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_AboutFragment"))
        }

        binding.settingItem9.container.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_AppSuggestionFragment"))
        }

        binding.settingItem11.container.setOnClickListener {
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_SystemMsgFragment"))
        }

        // Items 3, 5 and 7 open the same web page and differ only in the "type" int put in the
        // bundle.
        binding.settingItem3.container.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(
                "type",
                PrivacyAndUserWebFragment.PRIVACY_TYPE
            )
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"), bundle)
        }
        binding.settingItem5.container.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(
                "type",
                PrivacyAndUserWebFragment.USER_TYPE
            )
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"), bundle)
        }
        binding.settingItem7.container.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(
                "type",
                PrivacyAndUserWebFragment.AGREEMENT_TYPE
            )
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"), bundle)
        }
        binding.logoutButton.setOnClickListener {
            showLogoutDialog()
        }

        binding.settingItem8.container.setOnClickListener {

            // The external cache path is deleted only after the user confirms, and then the item's
            // shown size is blanked.
            XPopup.Builder(requireContext())
                .asConfirm("是否确定删除缓存", "") {
                    //清除缓存
                    FileUtils.delete(AppConfig.getExternalCachePath())
                    binding.settingItem8.setContent("")
                }.show()

        }

        binding.settingItem4.container.setOnClickListener {
            requestAppUpdate()
        }

        // Needs a signed-in user too; the url is the referrer list base URL with the user's id
        // appended directly after it.
        binding.settingItem1.container.setOnClickListener {
            val info = UserModelManager.getInstance().userInfo
            if (info == null) {
                navController.navigateToLogin()
            } else {
                startActivity(
                    Intent(requireActivity(), H5Activity::class.java).apply {
                        putExtra("url", AppConfig.getReferrerListUrl() + info.id)
                    }
                )
            }
        }
    }

    override fun initData() {

        // Comparing with true keeps the switch off when no flag has been stored yet and the getter
        // gives null.
        binding.switchButton.isChecked = DbUtil.getElderly() == true

        // Each toggle writes the new state at once; the log reads it back and prints null as
        // false.
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            DbUtil.setElderly(isChecked)
            logDebug("${DbUtil.getElderly() ?: false}")
        }
    }

    override fun initView(view: View) {
        // Paired with the unregister in onDestroy, so the fragment stops receiving events once it
        // is destroyed.
        EventBusHelper.register(this)

        binding.logoutButton.visibility =
            if (UserModelManager.getInstance().userInfo == null) View.GONE else View.VISIBLE

        // The size text of the cache directory becomes item 8's content, and the cache-clear
        // dialog blanks it later.
        binding.settingItem8.setContent(FileUtils.getSize(AppConfig.getExternalCachePath()))
    }

    fun requestAppUpdate() {
        //获取渠道号
        var channel: String? = WalleChannelReader.getChannel(requireContext())
        // A channel that Walle reads from the APK comes first; when it is null or empty, the Umeng
        // channel is used instead.
        if (channel.isNullOrEmpty()) {
            channel = ChannelUtils.getUmengChannel()
        }

        // Sends the channel and the version code as a string, so code 12 goes as "12". A null
        // reply, or a reply for another channel, shows nothing.
        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            APIManager.createApiService().queryAppVersion(
                channel,
                AppUtils.getAppVersionCode().toString()
            )
        }, onSuccess = {

            it ?: return@requestWithCoroutine

            if (channel != it.channel) return@requestWithCoroutine

            apkUpdatePopupWindow.showPopup(
                it.downLoadUrl,
                "${it.version}版本更新",
                it.message,
                it.isMustUpdate
            )
        }) { _, _ -> false }
    }

    override fun onDestroy() {
        // Calls super first, then leaves the event bus.
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    //点击退出登录
    fun showLogoutDialog() {
        // logout runs only when the user confirms the dialog.
        XPopup.Builder(requireContext())
            .asConfirm("提示", "是否确认退出") {
                logout()
            }.show()
    }

    //退出登陆
    private fun logout() {
        // Signs out through UserModelManager, then clears the content shown on item 1.
        UserModelManager.getInstance().loginOut()
        binding.settingItem1.setContent("")
    }
}

/*
 * A screen that shows the app's distribution channel and version, opens the privacy or user
 * agreement page, and asks the server whether a newer version exists. The channel comes from the
 * APK via Walle, falling back to ChannelUtils.getUmengChannel(); initData and requestAppUpdate
 * repeat this lookup. The update popup is built lazily on first use, and onBackPressed checks it
 * before leaving. showHostChooser saves a chosen server host and clears the stored token.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import app.databinding.FragmentAboutBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import com.lxj.xpopup.XPopup
import com.meituan.android.walle.WalleChannelReader
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.AppFonts
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.ChannelUtils
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.pop.AppUpdatePopupWindow
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder

/**
 * 关于
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_AboutFragment")
class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    /**
     * Built on first access, so requireActivity() runs only after the fragment is attached; the
     * dismiss callback does nothing.
     */
    private val apkUpdatePopupWindow by lazy {
        AppUpdatePopupWindow(requireActivity()).apply {
            popupWindow.setDismissCallback { }
        }
    }

    var timestamp = 0L
    var mode  = 5


    override fun layout(): Int = R.layout.fragment_about

    @SuppressLint("AutoDispose")
    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.apply {
            titleView.setLeftIconClick {
                navController.navigateUp()
            }

            // Sends PRIVACY_TYPE under the key "type" so the shared web page knows which document
            // to load.
            versionItem.container.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("type", PrivacyAndUserWebFragment.PRIVACY_TYPE)
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"), bundle)
            }

            // Same destination as above; only the USER_TYPE argument differs.
            contactItem.container.setOnClickListener {
                val bundle = Bundle()
                bundle.putInt("type", PrivacyAndUserWebFragment.USER_TYPE)
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PrivacyAndUserWebFragment"), bundle)
            }

            policyItem.container.setOnClickListener {
                requestAppUpdate()
            }


        }
    }

    override fun initData() {

        // A null or empty channel from the APK falls back to getUmengChannel().
        val channel = WalleChannelReader.getChannel(requireContext())
        val sp = if (channel.isNullOrEmpty()) ChannelUtils.getUmengChannel() else channel
        binding.versionText.text = "百姓源"
        binding.versionText.typeface = AppFonts.secondaryTypeface
        // For example, channel "abc", version name "1.2" and version code 12 give "abc 当前版本 : 1.2
        // : 12 : 0".
        binding.contactText.text =
            sp + " 当前版本 : " + AppUtils.getAppVersionName() + " : " + AppUtils.getAppVersionCode()+ " : 0"
    }


    private fun requestAppUpdate() {
        var channel = WalleChannelReader.getChannel(requireContext())
        if (channel.isNullOrEmpty()) {
            channel = ChannelUtils.getUmengChannel()
        }
        // The loading dialog is dismissed in both the success and error callbacks.
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            APIManager.createApiService().queryAppVersion(channel, AppUtils.getAppVersionCode().toString())
        }, {
            DialogManager.getInstance().dismiss()
            // The popup opens only if the response is non-null and its channel equals the one
            // sent. Any other result, including a failed request, shows the "already latest"
            // toast.
            if (it != null && channel == it.channel) {
                apkUpdatePopupWindow.showPopup(it.downLoadUrl, "${it.version}版本更新", it.message, it.isMustUpdate)
            } else {
                "当前已是最新版本".toastOnUiThread()
            }
        }) { _, _ ->
            DialogManager.getInstance().dismiss()
            "当前已是最新版本".toastOnUiThread()
            false
        }
    }

    fun onBackPressed() {
        // While the update popup is showing, back does nothing here. Reading the lazy property
        // also creates the popup if it was never built.
        if (apkUpdatePopupWindow.popupWindow.isShowing) return
        navController.popBackStack()
    }

    @Suppress("UNUSED_PARAMETER")
    fun showHostChooser(view: View) {
        XPopup.Builder(requireContext())
            .asCenterList("选择服务器地址", AppConfig.servers) { _, text ->
                run {
                    // Each entry is "host&label"; only the host part is stored
                    val split = text!!.split("&")
                    // Only split[0] is saved; a string without "&" is stored whole.
                    SPUtils.getInstance().put("host", split[0])
                    // The token in the "BXY" preferences is cleared whenever a host is picked.
                    SPUtils.getInstance("BXY").put("TOKEN", "")
                }

            }.show()
    }

    @Suppress("UNUSED_PARAMETER")
   fun onCameraClick(view: View){
        // Navigates with the global NavGraphBuilder.controller, not this fragment's navController.
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_memory_BxyCameraFragment"))
    }
}

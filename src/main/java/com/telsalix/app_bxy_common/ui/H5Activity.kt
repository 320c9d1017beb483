/*
 * Shows either a remote page or an HTML string in a WebView and exposes a JavaScript bridge named
 * android. Through the bridge the page can read the screen size, show toasts, read the signed-in
 * user's token and phone, place a call and open a referral share popup. onCreate binds the layout,
 * then initView loads the source, records the starting page in pageUrl and installs the
 * WebViewClient and the bridge. Bridge calls arrive off the main thread, so view and permission
 * work is launched on Dispatchers.Main in lifecycleScope, and pageUrl is volatile.
 */
package com.telsalix.app_bxy_common.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.binding.H5ActivityBinding
import app.util.DelegateFactory
import app.util.configureWebView
import app.util.navigateToLogin
import app.util.toastOnUiThread
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_common.widget.pop.RecommendSharePopupWindow
import com.telsalix.lib_common.utils.NavGraphBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class H5Activity : FragmentActivity() {

    lateinit var binding: H5ActivityBinding

    /**
     * url and content are the two possible sources, and initView needs at least one of them to be
     * non-empty.
     */
    var url: String? by DelegateFactory.create("url")
    private var content: String? by DelegateFactory.create("content")

    /**
     * Takes priority as the bar title in onPageFinished.
     */
    private var contentTitle: String? by DelegateFactory.create("contentTitle")

    /** The page shown, as it starts: the bridge hands the user's token and phone only to the app's own pages. */
    @Volatile
    private var pageUrl: String? = null

    /** The app's own content (loaded without a base URL, so about:blank) or a page of its H5 or API host. */
    private fun isOwnPage(): Boolean = pageUrl == "about:blank" ||
            Uri.parse(pageUrl ?: "").host.let { it != null && (it == Uri.parse(AppConfig.getAgreementUrl()).host || it == Uri.parse(AppConfig.apiHost).host) }

    /**
     * Lazy, so the popup is only built when the first share request succeeds, which happens on the
     * main thread.
     */
    private val recommendSharePopupWindow: RecommendSharePopupWindow by lazy {
        RecommendSharePopupWindow(this)
    }


    inner class JsMethod {

        /**
         * 获取高度-包含状态栏高度
         */
        @JavascriptInterface
        fun getAppScreenHeight(isContainsStatusHeight: Boolean = true): Int {
            // With false, the status bar height is subtracted, e.g. 2400 - 80 = 2320.
            return if (isContainsStatusHeight) ScreenUtils.getScreenHeight() else (ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight())
        }

        /**
         * 获取宽度
         */
        @JavascriptInterface
        fun getAppScreenWidth(): Int {
            return ScreenUtils.getScreenWidth()
        }

        /**
         * 提示
         */
        @JavascriptInterface
        fun showAppToast(content: String) {
            toastOnUiThread(content)
        }

        @JavascriptInterface
        fun getAppToken(isNavigateToLogin: Boolean): String {
            // The semicolon makes "" the value of this branch whether or not login navigation is
            // started.
            return if (UserModelManager.getInstance().userInfo == null) {
                if (isNavigateToLogin) NavGraphBuilder.controller.navigateToLogin() ; ""
            } else {
                // A signed-in user on a foreign host also gets "", so the page sees the same
                // result as for a signed-out user.
                if (isOwnPage()) SPUtils.getInstance("BXY").getString("TOKEN") ?: "" else ""
            }
        }


        @JavascriptInterface
        fun getAppUserPhone(isNavigateToLogin: Boolean): String {
            val info = UserModelManager.getInstance().userInfo
            return if (info == null) {
                if (isNavigateToLogin) NavGraphBuilder.controller.navigateToLogin() ; ""
            } else {
                // A null mobilephone is also returned as "".
                if (isOwnPage()) info.mobilephone ?: "" else ""
            }
        }


        @JavascriptInterface
        fun getAppTakePhone(phoneNumber: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Only tel: URIs are dialed, and any other string is ignored without feedback.
                if (!phoneNumber.startsWith("tel:")) return@launch
                try {
                    // ACTION_CALL dials directly, so the intent is only started from onAllGranted.
                    this@H5Activity.requestPermissions(listOf(PermissionGroups.callGroup), onAllGranted = {
                        this@H5Activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber)))
                    })
                } catch (e: Exception) {
                    // Failures while requesting the permission or starting the call surface only
                    // as this toast.
                    toastOnUiThread("请在设置中打开，拨打号码权限 ${e.localizedMessage}")
                }
            }
        }

        @JavascriptInterface
        fun getAppRecommendShare(userId: String) {
            lifecycleScope.launch(Dispatchers.Main) {
                 // The loading dialog and popup touch views, so the work runs on the main thread.
                 requestRecommendShare()
            }
        }
    }

    /**
     * Each of the two callbacks dismisses the loading dialog shown before the request.
     */
    private fun requestRecommendShare() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            APIManager.createApiService().getReferrerLink()
        }, {
            recommendSharePopupWindow.showImage(it)
            DialogManager.getInstance().dismiss()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            false
        })
    }

    private fun initView() {
        binding.titleView.imgLeft.setOnClickListener { finish() }
        binding.webView.configureWebView()
        // Replaces the whole default user agent, so pages see only android on every request.
        binding.webView.settings.userAgentString = "android"
        // With nothing to load, the client and bridge are never installed, leaving an empty
        // WebView.
        if (url.isNullOrEmpty() && content.isNullOrEmpty()) {
            toastOnUiThread("资源不能为空")
            return
        }
        // If both sources are set, content wins because it is loaded second. Its null base URL
        // starts at about:blank, which isOwnPage treats as the app's own page.
        pageUrl = if (content != null) "about:blank" else url
        if (url != null) binding.webView.loadUrl(url!!)
        if (content != null) {
            binding.webView.loadDataWithBaseURL(null, content!!, "text/html", "UTF-8", null)
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?, url: String?, favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // Every navigation, including links the page follows, updates pageUrl. Leaving the
                // app's hosts therefore makes the token and phone getters answer "".
                pageUrl = url
                DialogManager.getInstance().showLoading()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // contentTitle "Terms" gives Terms. When contentTitle is empty and content is
                // empty, the page's own title is used; when contentTitle is empty but content is
                // set, the title is left blank.
                if (contentTitle.isNullOrEmpty()) {
                    if (content.isNullOrEmpty()) {
                        binding.titleView.setTitle(view?.title ?: "")
                    } else {
                        binding.titleView.setTitle(contentTitle ?: "")
                    }
                } else {
                    binding.titleView.setTitle(contentTitle ?: "")
                }
                DialogManager.getInstance().dismiss()

            }
        }
        // Pages call it as window.android, for example window.android.getAppToken(true).
        binding.webView.addJavascriptInterface(JsMethod(), "android")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<H5ActivityBinding>(
            this, R.layout.activity_h5
        )
        StatusBarHelper.getInstance().hideStatusBar()
        initView()
    }
}

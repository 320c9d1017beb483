package com.telsalix.app_bxy_common.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.model.ShareModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.umeng.socialize.bean.SHARE_MEDIA
import app.binding.ActivityH5HtmlLayoutBinding
import app.util.ArgumentDelegate
import app.util.configureWebView
import app.util.logWarning

// ============ H5HtmlActivity H5 内嵌 HTML 内容页（支持分享） ============
class H5HtmlActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initWebView and loadDataWithBaseURL use it; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityH5HtmlLayoutBinding

    // 已跳转到外部应用，返回时关闭页面
    var launchedExternal = false

    // ========== by DataDelegate 委托属性 ==========
    private var title by ArgumentDelegate<H5HtmlActivity, String>("title")
    /**
     * Nullable, and only an explicit true counts, so a missing extra means no share button.
     */
    private var isCanShare by ArgumentDelegate<H5HtmlActivity, Boolean?>("isCanShare")
    private var shareUrl by ArgumentDelegate<H5HtmlActivity, String>("shareUrl")
    private var shareImg by ArgumentDelegate<H5HtmlActivity, String>("shareImg")
    var content by ArgumentDelegate<H5HtmlActivity, String>("content")
    /**
     * When true, each finished page's title replaces the title bar text.
     */
    private var isShowUrlTitle by ArgumentDelegate<H5HtmlActivity, Boolean?>("isShowUrlTitle")

    // ========== 初始化 ==========
    private fun initWebView() {
        binding.webView.configureWebView()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Closes the loading dialog opened in onPageStarted.
                DialogManager.getInstance().dismiss()
                if (isShowUrlTitle == true) {
                    // Keeps at most the first 10 characters, so a 14-character page title shows
                    // its first 10; a null view or title clears the bar title.
                    binding.title = view?.title?.take(10) ?: ""
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                DialogManager.getInstance().showLoading()
            }

            // Only the two app schemes are intercepted; every other URL, and null, falls through
            // to normal WebView loading.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) {
                    return false
                }
                // If no installed app handles the scheme, startActivity throws, the message is
                // logged, launchedExternal stays false and the URL goes to the default handling.
                try {
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        launchedExternal = true
                        return true
                    }
                } catch (e: Exception) {
                    logWarning(e.message)
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            // The default implementation of this overload forwards to the String overload, so the
            // scheme check above also runs when the platform calls this one.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    // ========== 生命周期 ==========
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.getInstance().hideStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5_html_layout)
        initWebView()
        // The HTML is loaded as UTF-8 with no base URL; this triggers onPageStarted and so the
        // loading dialog.
        binding.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        updateShareButton()
        binding.titleBar.setLeftIconClick { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Only true after a successful external launch, so the first resume after returning from
        // that app closes this page.
        if (launchedExternal) {
            launchedExternal = false
            finish()
        }
    }

    private fun updateShareButton() {
        // The button is set up only when sharing is enabled and both shareUrl and shareImg are
        // non-empty; otherwise the right icon keeps its layout default and gets no listener.
        if (isCanShare == true && !shareUrl.isNullOrEmpty() && !shareImg.isNullOrEmpty()) {
            binding.titleBar.imgRight.setImageResource(R.mipmap.icon_share)
            binding.titleBar.imgRight.setOnClickListener {
                val model = ShareModel().apply {
                    url = this@H5HtmlActivity.shareUrl ?: ""
                    describe = "点击查看更多"
                    // A null title falls back to the fixed app name.
                    title = this@H5HtmlActivity.title ?: "乐享园"
                }
                // Offers WeChat chat and WeChat Moments as targets.
                ShareUtils.shareWeb(model, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }
    }
}

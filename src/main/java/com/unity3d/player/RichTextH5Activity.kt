/*
 * Shows server-provided rich HTML, looked up by the "url" value, in a WebView under a fetched
 * title. onCreate closes the screen when url is null; otherwise it calls initView and then
 * requestRichContent. The loading dialog opened in initView is closed either by onPageFinished
 * after the HTML loads or by the error handler.
 */
package com.unity3d.player

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.coroutineScope
import app.util.DelegateFactory
import app.util.configureWebView
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.unity3d.player.databinding.ActivityRichTextH5Binding

class RichTextH5Activity : AppCompatActivity() {
    private lateinit var binding: ActivityRichTextH5Binding
    /**
     * Backed by DelegateFactory under the key "url"; null counts as missing.
     */
    private var url:String? by DelegateFactory.create("url")

    private fun initView() {
        binding.webView.configureWebView()
        // Shown before the request starts and closed in onPageFinished or in the error lambda.
        DialogManager.getInstance().showLoading()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                DialogManager.getInstance().dismiss()
            }
        }
    }

    private fun requestRichContent() {
        APIManager.requestWithCoroutine(
            lifecycle.coroutineScope, {
                // onCreate calls this method only after confirming that url is not null.
                APIManager.createApiServiceWithConverter().getRichContent(url!!)
            }, {
                binding.title = it.title
                // With a null base URL, WebView uses about:blank as the page's base.
                binding.webView.loadDataWithBaseURL(
                    null,
                    it.content, "text/html", "utf-8", null
                )
            }, { error, content ->
                false.apply {
                    DialogManager.getInstance().dismiss()
                    toastOnUiThread(content)
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.getInstance().hideStatusBar()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rich_text_h5)
        binding.titleView.setLeftIconClick {
            finish()
        }
        // Without a url, the screen shows a toast ("url cannot be empty") and closes without
        // loading.
        if (url == null) {
            toastOnUiThread("url不能为空")
            finish()
        } else {
            initView()
            requestRichContent()
        }
    }
}

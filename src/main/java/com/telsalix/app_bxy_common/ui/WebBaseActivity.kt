package com.telsalix.app_bxy_common.ui

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.WebBaseBinding
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.widget.TitleView

/**
 * A title bar over a web page. Subclasses give the address ([getUrl]) and may set up the title bar
 * ([titleView]); the title follows the page's own title unless [withUrlTitle] is false.
 */
abstract class WebBaseActivity : BaseActivity() {

    lateinit var mBinding: WebBaseBinding

    abstract fun getUrl(): String

    open fun withUrlTitle(): Boolean = true

    open fun showTextTitle(): Boolean = true

    open fun titleView(titleView: TitleView?) {}

    /** Called with the address of each page once it has loaded. */
    open fun currUrl(url: String?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_base)
        mBinding.executePendingBindings() // the bound title bar first, so that the title set below stays
        mBinding.titleView.setLeftIconClick { finish() }
        mBinding.titleView.tvTitle.isVisible = showTextTitle()
        titleView(mBinding.titleView)
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (withUrlTitle()) mBinding.titleView.setTitle(title ?: "")
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                currUrl(url)
            }
        }
        val url = getUrl()
        if (url.isNotEmpty()) mBinding.webView.loadUrl(url)
    }
}

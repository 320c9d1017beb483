package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.util.configureWebView

/** The app's web view, set up by configureWebView; shows a page by url or an HTML fragment. */
class MyWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        configureWebView()
    }

    fun loadPage(url: String) = loadUrl(url)

    fun setContent(content: String) = loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)

    companion object {
        /** Binding adapter: shows the HTML [content], resolving relative links against [baseUrl]. */
        @JvmStatic
        fun loadContent(webView: MyWebView, content: String?, baseUrl: String?) =
            webView.loadDataWithBaseURL(baseUrl, content ?: "", "text/html", "UTF-8", null)

        @JvmStatic
        fun loadData(webView: MyWebView, content: String?, baseUrl: String?) = loadContent(webView, content, baseUrl)

        /** Binding adapter: opens [url] when there is one. */
        @JvmStatic
        fun bindUrl(webView: MyWebView, title: String?, url: String?) {
            if (!url.isNullOrEmpty()) webView.loadUrl(url)
        }
    }
}

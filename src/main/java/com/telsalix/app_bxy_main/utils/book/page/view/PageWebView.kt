/*
 * Shows a book page's HTML and mediates touches between itself and an enclosing BookParentView.
 * After loading, the client pushes the content string into the page through JavaScript and reports
 * completion through onReloadFinishCallBack. On each intercepted touch the view recomputes whether
 * it is scrolled to an edge, and at an edge it lets the ancestor handle the gesture.
 */
package com.telsalix.app_bxy_main.utils.book.page.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.newBook.view.BookParentView
import app.util.configureWebView
import app.util.logWarning
import app.util.toTopActivityPx
import org.json.JSONObject

open class PageWebView : WebView {
    private var pageView: BookParentView? = null

    var onDrawCallBack: ((canvas: Canvas?) -> Unit)? = null
    var onReloadFinishCallBack: (() -> Unit)? = null
    var onPinchingFinishCallBack: (() -> Unit)? = null

    //是否到达了边缘
    var scrollStopLeft = false
    var scrollStopRight = false
    var scrollStopTop = false
    var scrollStopBottom = false

    var startX = 0f
    var startY = 0f

    var content = ""
        set(value) {
            field = value
        }

    var testTitle = ""

    /**
     * Only this constructor runs initWebView, so views built with attributes leave the client,
     * zoom settings and background unset.
     */
    constructor(context: Context) : this(context, null) {
        initWebView()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private fun initWebView() {
        this.setBackgroundColor(R.color.transparent.toTopActivityPx())

        this.configureWebView()

        scrollStopLeft = scrollX == 0
        scrollStopRight = (computeHorizontalScrollRange() - (scrollX + width)) <= 0
        scrollStopTop = scrollY == 0
        scrollStopBottom = (computeVerticalScrollRange() - (scrollY + height)) <= 0
        //初始化WebView
        val webSetting = this.settings

        //支持缩放条
        webSetting.builtInZoomControls = true
        //是否显示缩放按钮
        webSetting.displayZoomControls = false

        this.setOnLongClickListener { true }

        //webview设置
        this.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // content is read when loading finishes, so it must be set before then.
                // JSONObject.quote makes it a valid JavaScript string literal, so quotes and
                // newlines cannot break the updateBody call.
                super.onPageFinished(view, url)
                /*
                功能：android部分向js写数据，然后的JS获得数据后将数据再写到html上。
            */
                evaluateJavascript("updateBody(${JSONObject.quote(content)})", null)

                loadUrl("javascript:updateZoom()")
                onReloadFinishCallBack?.invoke()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                logWarning("-------webViewClient = onPageStarted")
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                logWarning("-------webViewClient = onReceivedError")
            }
        }


    }

    private fun findBookParent() {
        // A found parent is cached. When none is found, pageView stays null and the search repeats
        // on the next touch.
        if (pageView != null) return

        // Each step moves up before testing, so ancestors two to eleven levels above are checked
        // but the direct parent is not.
        var tempParent = parent
        //逐级向上查找BookParentView，最多查找10级
        run searching@{
            (1..10).forEach { _ ->
                tempParent = tempParent?.let { it.parent } ?: null
                if (tempParent is BookParentView) return@searching
            }
        }

        pageView = tempParent?.let {
            it as? BookParentView
        }
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        onDrawCallBack?.invoke(canvas)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.onInterceptTouchEvent(ev)
        findBookParent()

        logWarning("---------ev.action1111 pageView = $pageView $scrollX  $scrollY")
        // Recomputed on every intercept because scrolling and zoom change the offsets and ranges.
        scrollStopLeft = scrollX == 0
        scrollStopRight = (computeHorizontalScrollRange() - (scrollX + width)) <= 0
        scrollStopTop = scrollY == 0
        scrollStopBottom = (computeVerticalScrollRange() - (scrollY + height)) <= 0

        // Reaching any edge, whatever the gesture direction, hands the event to the ancestor. An
        // unscrolled page has scrollX 0, so it always yields here.
        if (listOf(scrollStopLeft, scrollStopTop, scrollStopRight, scrollStopBottom).contains(true)) {
            logWarning("--------")
            pageView?.requestDisallowInterceptTouchEvent(false)
            return false
        } else {
            pageView?.requestDisallowInterceptTouchEvent(true)
            return true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.onTouchEvent(ev)
        when (ev.action) {
            // Fires on every final finger lift, not only after pinches, and the event still
            // reaches WebView's own handling.
            MotionEvent.ACTION_UP -> {
                logWarning("------------ACTION ACTION_UP ")
                onPinchingFinishCallBack?.invoke()
            }

        }
        return super.onTouchEvent(ev)
    }
}

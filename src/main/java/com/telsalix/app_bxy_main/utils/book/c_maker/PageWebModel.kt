/*
 * Shows a page that holds the one web view shared through PageLayoutConfig, inside a new linear
 * container. createView removes that web view from its old parent, since a view can have only one
 * parent, then loads a page and adds the web view to the container. It also routes the container's
 * draws back to drawPage. onReloadFinishCallBack is copied to the web view at that point, so set
 * it before createView.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import app.util.logDebug
import app.util.logWarning
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_main.ui.newBook.view.TestLinearView
import com.telsalix.app_bxy_main.utils.book.page.view.PageWebView

class PageWebModel(val content: String): BaseMenuView(TreeBookMenu.WEB) {
    var onReloadFinishCallBack: (() -> Unit)? = null

    var linearView: TestLinearView? = null

    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)

        logWarning("----------- " + linearView.toString())

    }

    override fun createView(context: Context): View {
        linearView = TestLinearView(context)

        // 复用共享的webView,先从原父布局中移除
        val webView: PageWebView? = PageLayoutConfig.webView

        logDebug("$webView")

        (webView?.parent as? ViewGroup)?.removeView(webView)

        webView?.loadUrl("http://www.baidu.com")
        webView?.onReloadFinishCallBack = onReloadFinishCallBack

        linearView?.addView(webView)

        linearView?.onDrawCallBack = { this@PageWebModel.drawPage(it) }

        return linearView!!
    }
}

/*
 * Manages the state overlays (empty, error and retry/loading views) shown over one root view. The
 * views come from app.util extension calls on rootView and are kept in fields. Each later call
 * passes the kept view back in, and clearViews drops all three. showState first removes every
 * overlay and then shows at most one: the fail view, which runs retryClick when tapped, or the
 * empty view.
 */
package com.telsalix.app_bxy_common.help

import android.view.View
import app.util.logWarning
import app.util.showEmpty
import app.util.showEmptyView
import app.util.showFail
import app.util.showFailView
import app.util.showLoadingView
import app.util.unwrapLoading
import com.telsalix.app_bxy_common.R

class LoadingHelp(var rootView: View) {
    var emptyView: View? = null
    var errorView: View? = null
    var retryView: View? = null//根需要显示一个loading 这样样操作了
    var retryText: String? = ""
    private var retryClick: () -> Unit = {}

    fun setRetryClick(retryClick: () -> Unit) {
        this.retryClick = retryClick
    }

    private var loading = false
    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (loading) {
            // Turning loading on creates and stores an empty view at once. Turning it off leaves
            // emptyView untouched.
            emptyView = rootView.showEmptyView()
        }
    }


    private var showError: Boolean = true
    fun setShowError(showError: Boolean) {
        this.showError = showError
        // With errors disabled, errorView is set from showFailView called with no arguments.
        if (!showError) this.errorView = rootView.showFailView()
    }

    fun getIsLoading(): Boolean {
        return loading
    }

    fun getIsShowError(): Boolean {
        return showError
    }

    fun showRetryView(view: View? = null, retryText: String? = this.retryText) {
        this.retryText = retryText
        // An explicit view takes precedence over the stored retryView, and the returned view
        // replaces it.
        retryView = rootView.showLoadingView(view ?: retryView, retryText)
        logWarning("------time setRetryClick = " + System.currentTimeMillis() + "  view = " + retryView)
    }

    fun showState(
        isSuccess: Boolean = true,
        isEmpty: Boolean = false,
        emptyText: String? = "暂无数据",
        emptyIcon: Int = R.mipmap.empty_1,
        retryText: String? = "加载失败\n点击重试",
        retryIcon: Int? = R.mipmap.empty_3,
    ) {
        // The loading, fail and empty overlays are all cleared before any branch, so a successful,
        // non-empty result ends with no overlay at all.
        rootView.unwrapLoading()
        rootView.showFail()
        rootView.showEmpty()
        when {
            !isSuccess -> {
                // The listener looks up retryClick only when tapped, so a callback set later
                // through setRetryClick still takes effect.
                errorView = rootView.showFailView(errorView, retryText, retryIcon).apply {
                    setOnClickListener { retryClick() }
                }
                logWarning("------time setRetryClick fail = " + System.currentTimeMillis() + "  view = " + errorView)
            }

            isSuccess && !isEmpty -> {//加载成功不空
            }

            // This branch is reached only when isSuccess is true, so isSuccess=false with
            // isEmpty=true shows the fail view.
            isEmpty -> {
                emptyView = rootView.showEmptyView(emptyView, emptyText, emptyIcon)
            }
        }
    }

    fun clearViews() {
        errorView = null
        emptyView = null
        retryView = null
    }

}

/*
 * Shows and hides a single loading popup over the current top activity, built with XPopup around a
 * layout that plays an asset animation and an optional caption. One process-wide instance tracks
 * the open popup; showLoading and dismiss switch to the UI thread and then run companion helpers
 * that replace or close it.
 */
package com.telsalix.app_bxy_common.utils

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.XPopup
import app.binding.LoadingDialogBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.telsalix.app_bxy_common.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import kotlin.LazyThreadSafetyMode

/**
 * Dialog管理类
 */
class DialogManager {
    /**
     * The only tracked popup; showing a new one dismisses this first, so at most one loading
     * dialog is referenced.
     */
    private var popupView: BasePopupView? = null

    class LoadingDialog(val dialogContext: Context, val message: String) :
        CenterPopupView(dialogContext) {
        var binding: LoadingDialogBinding? = null

        override fun getImplLayoutId(): Int {
            return R.layout.loading_dialog_layout
        }

        override fun onCreate() {
            super.onCreate()
            binding = DataBindingUtil.bind(contentView)

            binding?.pagView?.setPath("assets://loading.pag")
            binding?.pagView?.setRepeatCount(-1)
            binding?.pagView?.play()

            // The caption is hidden only for an empty message; the default 加载中 keeps it visible.
            binding?.titleView?.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
            binding?.titleView?.text = message
        }
    }

    companion object {
        /**
         * Synchronized lazy initialisation makes concurrent first calls share one instance.
         */
        private val instanceLazy: Lazy<DialogManager> =
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                DialogManager()
            }

        fun getInstance(): DialogManager {
            return instanceLazy.value
        }

        private fun showLoadingDialog(dialogManager: DialogManager, cancel: Boolean, msg: String) {
            dialogManager.popupView?.let {
                it.dismiss()
                dialogManager.popupView = null
            }
            dialogManager.popupView =
                XPopup.Builder(ActivityUtils.getTopActivity())
                    .dismissOnTouchOutside(cancel)
                    .dismissOnBackPressed(cancel)
                    .hasShadowBg(true)
                    .asCustom(LoadingDialog(ActivityUtils.getTopActivity(), msg))
                    .show()
            dialogManager.popupView?.show()
        }

        private fun dismissDialog(dialogManager: DialogManager) {
            dialogManager.popupView?.let {
                // The reference is cleared only when the popup is showing; otherwise it is kept,
                // and the next showLoading dismisses it.
                if (dialogManager.popupView!!.isShow) {
                    it.dismiss()
                    dialogManager.popupView = null
                }
            }
        }

    }

    /**
     * 显示加载框
     */
    fun showLoading(cancel: Boolean = true, msg: String = "加载中") {
        // The popup is created and shown on the UI thread, so callers on any thread go through
        // this.
        ThreadUtils.runOnUiThread {
            showLoadingDialog(this, cancel, msg)
        }
    }

    /**
     * 关闭当前弹框
     */
    fun dismiss() {
        ThreadUtils.runOnUiThread {
            dismissDialog(this)
        }
    }

}

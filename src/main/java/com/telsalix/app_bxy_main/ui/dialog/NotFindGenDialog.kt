/*
 * Centered popup for a relative search with no result. It only inflates its layout, and its close
 * icon is the single control that is wired, which dismisses it.
 */
package com.telsalix.app_bxy_main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.telsalix.app_bxy_main.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 寻亲未找到结果的弹窗
 */
class NotFindGenDialog(
    context: Context
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_not_find_gen

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }


}

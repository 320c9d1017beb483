/*
 * Centered popup for finding relatives that shows a title, a message and a button label, all given
 * by the caller. Pressing the button closes the popup and then runs the supplied action; the close
 * icon only dismisses it.
 */
package com.telsalix.app_bxy_main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telsalix.app_bxy_main.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 寻亲的弹窗
 */
class GenFindDialog(
    context: Context,
    val title:String,
    val content:String,
    val btnText:String,
    val click:() -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_find_gen

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvTitle).text=title
        findViewById<TextView>(R.id.tvContent).text=content
        findViewById<TextView>(R.id.btn).text=btnText
        findViewById<TextView>(R.id.btn).setOnClickListener (::onConfirmClick)
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(::onCloseClick)

    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Dismiss comes before the action, so the action runs with this popup already closing.
        dismiss()
        click()
    }


}

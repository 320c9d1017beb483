/*
 * Shows a simple text popup on top of the shared center dialog. The message goes into the body's
 * text view. On confirm, the optional listener runs before the popup is dismissed, while cancel
 * and close only dismiss it. Confirm, cancel and close are all hidden by default, so callers need
 * to enable at least one to get a visible control.
 */
@file:JvmName("BxyCustomCenterDialogKt")

package com.telsalix.app_bxy_common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.telsalix.app_bxy_common.R

fun Context.showTextDialog(
    text: String,
    title: String = "提示",
    listener: (() -> Unit)? = null,
    showConfirm: Boolean = false,
    showCancel: Boolean = false,
    accEptBtnText: String = "确定",
    showRlCancel: Boolean = false
) {
    XPopup.Builder(this@showTextDialog).asCustom(object : BxyCustomCenterDialog(this@showTextDialog) {
        override fun view(): Int {
            return R.layout.dialog_bxy_text
        }

        // The listener runs before dismiss, so it sees the popup while it is still showing.
        override fun accept() {
            listener?.invoke()
            dismiss()
        }

        override fun refuse() {
            dismiss()
        }

        // Runs after the base class has set its default title, so the title argument replaces it.
        override fun viewCreated(view: View) {
            showCancelBtn(showCancel)
            showConfirmBtn(showConfirm)
            shwoRlCancle(showRlCancel)
            setTitle(title)
            setAcceptBtn(accEptBtnText)
            view.findViewById<TextView>(R.id.tv).text = text
        }

    }).show()
}

/*
 * Centered popup that shows an amount prefixed with ￥ and collects a payment password through a
 * split input. When the entry is complete, the popup closes and hands the text to a function the
 * caller supplies; the close icon only dismisses it.
 */
package com.telsalix.app_bxy_main.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telsalix.app_bxy_main.R
import com.king.view.splitedittext.SplitEditText
import com.lxj.xpopup.core.CenterPopupView

/**
 * 输入支付密码的弹窗
 *
 * @property function 处理输入密码的回调
 */
class DialogInputPayPass(
    context: Context,
    val money:String,
    val function:(String)->Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_input_pay_pass

    override fun onCreate() {
        super.onCreate()
        val et = findViewById<SplitEditText>(R.id.input)
        val img = findViewById<ImageView>(R.id.img)
        findViewById<TextView>(R.id.tv).text="￥$money"
        img.setOnClickListener(::onCloseClick)
        et.setOnTextInputListener(object :SplitEditText.OnTextInputListener{
            override fun onTextInputCompleted(text: String?) {
                // Dismiss is called before the callback, so the callback runs while the popup is
                // already closing. A null entry reaches the callback as an empty string.
                dismiss()
                function(text?:"")
            }

            override fun onTextInputChanged(text: String?, length: Int) {

            }
        })
        // The input gets focus as soon as the popup is created, so it is the active field when the
        // dialog opens.
        et.requestFocus()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

}

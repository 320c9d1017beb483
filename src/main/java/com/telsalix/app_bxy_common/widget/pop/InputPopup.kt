/*
 * Shows a centered popup with a title and an editable text field, and passes the entered text to
 * confirmListener when the confirm button is pressed with non-empty input. The view binding is
 * inflated once and wrapped in a BasePopupWindow. The init block sizes the window and wires the
 * buttons, and show() refills the title and text every time before opening the window.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemEditPersonDialogLayoutBinding
import app.util.dpToPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BasePopupWindow

@SuppressLint("NotifyDataSetChanged")
class InputPopup(val activity: androidx.fragment.app.FragmentActivity, val lifecycle: LifecycleOwner) {

    private val binding = ItemEditPersonDialogLayoutBinding.inflate(LayoutInflater.from(activity), null, false)

    var popup = BasePopupWindow(activity, binding.root)

    private var title = "提示"
    private var content = ""
    var confirmListener : ((content: String) -> Unit)? = null

    init {
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is the screen width minus 60dp, which leaves a margin at the sides, and the
        // height wraps the content.
        popup.width = ScreenUtils.getScreenWidth() - dpToPx(60f)
        setupClickListeners()
    }

    fun dismissIfShowing(){
        if (popup.isShowing) popup.dismiss()
    }

    //设置点击监听
    fun setupClickListeners(){
        binding.sureButton.setOnClickListener {
            // Empty input keeps the popup open and shows a toast, so confirmListener is only ever
            // called with non-empty text.
            if (binding.editText.text.isNullOrEmpty()) {
                "内容不能为空".toastOnUiThread()
                return@setOnClickListener
            }
            // The popup is dismissed before the callback runs, so the listener executes after the
            // window has closed.
            popup.dismiss()
            confirmListener?.invoke(binding.editText.text.toString())
        }

        binding.closeImageView.setOnClickListener {
            popup.dismiss()
        }
    }

    fun show(title : String? = "提示", content : String = ""){
        // A null title falls back to the same default title that is used when the argument is
        // omitted.
        this.title = title ?: "提示"
        this.content = content
        binding.titleText.text = this.title
        binding.editText.setText(content)
        popup.toggleWithAlphaNoClip(Gravity.CENTER)

    }
}

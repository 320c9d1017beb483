/*
 * Shows a full-screen-width, 400dp-tall comment input panel in a popup window, using a layout
 * inflated once and kept in binding. The constructor sets the window's size, focus, animation and
 * keyboard behaviour once. Each showCommentInput call then loads the comment view for the given
 * id, shows the popup and raises the keyboard.
 */
package com.ellario.app_circle.fragment.dynamic

import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.view.CommentView2
import com.telsalix.app_bxy_common.base.BasePopupWindow
import app.circle.binding.PopVideoCommentBinding
import app.util.applyBorder
import app.util.dpToPx

/**
 * 视频底部动态输入界面
 */
class CommentInputPopup(val activity: FragmentActivity, val lifecycleOwner: LifecycleOwner) {
    val binding = PopVideoCommentBinding.inflate(LayoutInflater.from(activity), null, false)

    private var popup: BasePopupWindow = BasePopupWindow(activity, binding.root)

    init {
        popup.apply {
            width = ScreenUtils.getScreenWidth()
            height = 400f.dpToPx()
            isFocusable = true
            animationStyle = R.style.take_photo_anim
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            // ADJUST_NOTHING stops the keyboard from resizing or panning the popup, and
            // ALWAYS_HIDDEN keeps the keyboard down on focus, so it only appears through the
            // explicit request in showCommentInput.
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        }
        binding.root.applyBorder(R.color.white, topLeftRadius = 8f, topRightRadius = 8f)
    }

    fun showCommentInput(id: String) {
        binding.commentView.load(id, null, lifecycleOwner.lifecycle)
        popup.show()
        // Posting defers the keyboard request until the shown popup has been laid out.
        binding.root.post { KeyboardUtils.showSoftInput(binding.root) }
    }
}

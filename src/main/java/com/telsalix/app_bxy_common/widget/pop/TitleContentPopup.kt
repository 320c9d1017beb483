/*
 * Shows a title and a content text through data-binding variables in a popup placed at the top of
 * the screen. The window is sized once at construction, show() sets both variables before opening
 * it, and dismiss() closes it.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.PermissionPopupBinding
import app.util.dpToPx
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BasePopupWindow

class TitleContentPopup(val activity: FragmentActivity) {

    var binding = PermissionPopupBinding.inflate(LayoutInflater.from(activity), null, false)
    private val popup = BasePopupWindow(activity, binding.root)
    init {
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The width is the screen width minus 30dp, and the height wraps the content.
        popup.width = ScreenUtils.getScreenWidth() - dpToPx(30f)
        setup()
    }

    fun setup(){

    }

    fun dismiss(){
        popup.dismiss()
    }
    fun show(title: String, content: String){
        binding.title = title
        binding.content = content
        popup.toggleWithAlphaNoClip(Gravity.TOP)
    }
}

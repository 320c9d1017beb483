/*
 * Keeps a clear icon at the right end of the edit text while its text has non-blank content and
 * drops it otherwise; it reruns after every text change and keeps the left drawable.
 */
package com.telsalix.app_bxy_common.widget

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ResourceUtils
import com.telsalix.app_bxy_common.R

class ClearIconTextWatcher(private val editText: AppCompatEditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val clearDrawable =
            if (editText.text.toString().isNotBlank()) ResourceUtils.getDrawable(R.mipmap.icon_cancel) else null
        // 初始化Drawable左侧
        val drawableLeft = editText.compoundDrawables[0]
        // setCompoundDrawables draws each drawable with its own bounds, so the icon is sized to
        // its minimum width and height first; a null icon skips this and clears the right slot.
        clearDrawable?.setBounds(
            0,
            0,
            clearDrawable.minimumWidth,
            clearDrawable.minimumHeight
        )
        editText.setCompoundDrawables(drawableLeft, null, clearDrawable, null) // 左、上、右、下
    }


}

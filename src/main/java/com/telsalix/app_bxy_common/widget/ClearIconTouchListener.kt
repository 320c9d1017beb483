package com.telsalix.app_bxy_common.widget

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

class ClearIconTouchListener(
    private val editText: AppCompatEditText,
    private val action: () -> Unit
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            // Index 2 is the right drawable, which is present only while the text is non-blank.
            if (editText.compoundDrawables[2] != null) {
                val rightDrawable = editText.compoundDrawables[2]
                // The hit zone is the icon width plus 20 px. For example, a 48 px icon on a field
                // 1000 px wide accepts x ≥ 932.
                if (event.x >= editText.width - rightDrawable.bounds.width() - 20) {
                    // 点击了右侧图标
                    editText.setText("")
                    action.invoke()
                    return true
                }
            }
        }
        // Other touches are not consumed, so the EditText still handles focus and the cursor.
        return false
    }

}

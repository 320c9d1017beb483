package com.telsalix.app_bxy_common.base

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Fonts by view tag: a TextView tagged "Bold" is set bold, "Regular" normal, "Old" serif. */
object BxyThemeUtils {

    fun applyFontStyle(view: View?) {
        when (view) {
            is TextView -> installFactory(view)
            is ViewGroup -> for (i in 0 until view.childCount) applyFontStyle(view.getChildAt(i))
        }
    }

    fun installFactory(textView: TextView) {
        when ((textView.tag as? String)?.lowercase()) {
            "bold" -> textView.typeface = Typeface.DEFAULT_BOLD
            "regular" -> textView.typeface = Typeface.DEFAULT
            "old" -> textView.typeface = Typeface.SERIF
        }
    }
}

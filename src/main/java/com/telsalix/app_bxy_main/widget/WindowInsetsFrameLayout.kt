/*
 * Hands the same window insets to each child in turn and returns them unchanged. Each child
 * therefore sees the full insets, whatever the earlier children consumed.
 */
package com.telsalix.app_bxy_main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

import app.util.logWarning

class WindowInsetsFrameLayout: FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Asks the framework to dispatch insets again, which reaches onApplyWindowInsets below.
     */
    fun reapplyInsets() {
        requestApplyInsets();
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val childCount: Int = childCount
        logWarning("-------------")
        for (index in 0..<childCount) {
            // Every child gets the original insets object, not what the previous child returned.
            getChildAt(index).dispatchApplyWindowInsets(insets)
        }
        return insets
    }
}

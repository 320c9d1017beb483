/*
 * A FrameLayout that passes the incoming window insets to each of its children. It runs the normal
 * dispatch first, then, unless the incoming insets are already consumed, hands the same insets
 * object to every child in index order.
 */
package com.telsalix.lib_common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayout : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    override fun addView(child: View?) {
        super.addView(child)
        // A new inset pass is requested so that a child added through this overload also receives
        // insets.
        requestApplyInsets()

    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        var insetOut = super.dispatchApplyWindowInsets(insets)
        // The check is on the incoming insets, not on super's result; the value returned is the
        // last child's result.
        if (!insets.isConsumed) {
            val count = childCount
            for (i in 0 until count) {
                insetOut = getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        }
        return insetOut
    }
}

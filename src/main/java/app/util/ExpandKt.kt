package app.util

import android.view.View

/**
 * Gives the view [fraction] of its full (wrap-content) height: 1f shows it fully expanded, 0f
 * collapses it. The height is measured once, at the time of the call.
 */
fun View.expand(fraction: Float) {
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(unspecified, unspecified)
    val params = layoutParams ?: return
    params.height = (measuredHeight * fraction).toInt()
    layoutParams = params
}

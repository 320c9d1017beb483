package com.telsalix.app_bxy_main.utils

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Lays a row's items side by side, centred on the current item: each neighbour one item width
 * further out and drawn smaller, the current item drawn on top. The row scrolls sideways.
 */
class StackLayoutManager(context: Context) : RecyclerView.LayoutManager() {
    private var current = 0

    /** Pixels scrolled away from the current item. */
    private var offset = 0

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        current = current.coerceIn(0, itemCount - 1)
        // The farthest items are added first, so the current one is drawn last, on top.
        for (i in (0 until itemCount).sortedByDescending { abs(it - current) }) {
            val v = recycler.getViewForPosition(i)
            addView(v)
            measureChildWithMargins(v, 0, 0)
            val w = getDecoratedMeasuredWidth(v)
            val h = getDecoratedMeasuredHeight(v)
            val left = (width - w) / 2 + (i - current) * w - offset
            val top = (height - h) / 2
            layoutDecorated(v, left, top, left + w, top + h)
            val scale = 1f - 0.1f * min(abs(i - current), 3)
            v.scaleX = scale
            v.scaleY = scale
        }
    }

    override fun canScrollHorizontally() = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val w = getChildAt(0)?.let { getDecoratedMeasuredWidth(it) } ?: return 0
        val target = (offset + dx).coerceIn(-current * w, (itemCount - 1 - current) * w)
        val used = target - offset
        offset = target
        onLayoutChildren(recycler, state)
        return used
    }

    override fun scrollToPosition(position: Int) {
        current = position
        offset = 0
        requestLayout()
    }

    /** Makes [position] the current item; [onDone] runs once the new layout is requested. */
    fun scrollToPosition(position: Int, onDone: (() -> Unit)?) {
        scrollToPosition(position)
        onDone?.invoke()
    }
}

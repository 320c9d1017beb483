package com.ellario.app_council.fragment.genball

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Lays a row's members over each other, centred on the current one: each neighbour is shifted a
 * third of its width further out and drawn smaller, the current one on top. A horizontal drag of a
 * third of an item moves the current member by one and tells the select listener.
 */
class StackLayoutManager(context: Context) : RecyclerView.LayoutManager() {
    private var current = 0
    private var dragged = 0
    private var selectListener: ((Int) -> Unit)? = null

    fun setSelectListener(listener: (Int) -> Unit) {
        selectListener = listener
    }

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = itemCount > 1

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
            val left = (width - w) / 2 + (i - current) * w / 3
            val top = (height - h) / 2
            layoutDecorated(v, left, top, left + w, top + h)
            val scale = 1f - 0.15f * min(abs(i - current), 3)
            v.scaleX = scale
            v.scaleY = scale
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val step = (getChildAt(0)?.width ?: width) / 3
        dragged += dx
        if (step > 0 && abs(dragged) >= step) {
            val next = (current + dragged / step).coerceIn(0, itemCount - 1)
            dragged = 0
            if (next != current) smoothScrollToPosition(next) {}
        }
        return dx
    }

    /** Makes [position] the current member, tells the select listener, then runs [onDone]; a row without that member stays as it is. */
    fun smoothScrollToPosition(position: Int, onDone: () -> Unit) {
        if (position !in 0 until itemCount) return
        current = position
        requestLayout()
        selectListener?.invoke(position)
        onDone()
    }
}

/*
 * Applies a carousel effect to a linear list: every layout and scroll pass shrinks each visible
 * child by its distance from the list's center along the active axis. Layout and scrolling go
 * through the parent class, and then the children's scale is set again. Only one axis does the
 * work; a scroll call on the other axis returns 0 without scrolling.
 */
package com.ellario.app_council.fragment.genball

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.min

class VerticalCarouselLayoutManager(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private val SCALE_FACTOR = 0.1f
    private val DISTANCE_MULTIPLIER = 1.2f

    private val mShrinkAmount = 0.10f
    private val mShrinkDistance = 1.2f


    // Children shrink in proportion to their distance from the center, capped at mShrinkDistance.
    private fun calculateScale(center: Float, distance: Float): Float {
        return 1 - mShrinkAmount * min(mShrinkDistance, distance / center)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Scrolling by zero after layout does not move anything, but it runs the scaling loop, so
        // children are already shrunk on first display and after data changes.
        super.onLayoutChildren(recycler, state)
        scrollHorizontallyBy(0, recycler, state)
        scrollVerticallyBy(0, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The parent class would also return 0 on the axis it doesn't scroll; returning early here
        // also skips the scaling loop.
        if (orientation == VERTICAL) {
            return 0
        }

        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // The center is half the view's width, and it also serves as the normalizing distance, so
        // a child's distance is measured relative to half the visible span.
        val midpoint = width / 2.0f
        val distanceToMax = midpoint

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMidpoint = (getDecoratedRight(child!!) + getDecoratedLeft(child)) / 2.0f
            val distanceFromCenter = abs(midpoint - childMidpoint)
            val scale = calculateScale(distanceToMax, distanceFromCenter)
            child.scaleX = scale
            child.scaleY = scale
        }

        return scrolled
    }


    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (orientation == HORIZONTAL) {
            return 0
        }

        // Scrolling happens first so the scale is computed from the children's new positions.
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        val midpoint = height / 2.0f
        val distanceToMax = midpoint

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Decorated edges include item decorations, so the midpoint reflects the full space
            // the item takes up.
            val childMidpoint = (getDecoratedBottom(child!!) + getDecoratedTop(child)) / 2.0f
            val distanceFromCenter = abs(midpoint - childMidpoint)
            val scale = calculateScale(distanceToMax, distanceFromCenter)
            child.scaleX = scale
            child.scaleY = scale
        }

        return scrolled
    }
}

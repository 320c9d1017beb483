/*
 * Lays out a RecyclerView list and, on each scroll, resizes items by their distance from the
 * list's center. Horizontal lists scale each child view from 1 at the center down to 0.8 at half
 * the list width or beyond. Vertical lists instead set the text size of the TextViews inside each
 * child, from 1.2 × 14 at the center down to 0.8 × 14. Scaling happens only inside the scroll
 * callbacks, so items keep their size until the first scroll.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import app.util.logWarning

class CenterZoomLayoutManager : LinearLayoutManager {
    /**
     * Multiplies half the list size to give the distance at which the minimum scale is reached;
     * with 1, that distance reaches the list edge.
     */
    private val zoomRangeFactor = 1f
    private val scaleReduction = 0.2f //(0-1)越靠近0，缩放到的比例越大
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(context: Context?) : super(context)

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        if (orientation == HORIZONTAL) {
            val scrollBy = super.scrollHorizontallyBy(dx, recycler, state)
            val middle = width / 2f
            val midFactor = middle * zoomRangeFactor
            val scale = 1 - scaleReduction
            for (i in 0 until this.childCount) {
                getChildAt(i)?.apply {
                    val childMiddle = (getDecoratedRight(this) + getDecoratedLeft(this)) / 2f
                    val abs = abs(middle - childMiddle)
                    var y = 1f
                    val x1 = midFactor

                    // This maps minOf(midFactor, abs) linearly from scale 1 at 0 down to 0.8 at
                    // midFactor. For example, with midFactor 500 and a value of 250, the scale is
                    // 0.9.
                    val nextScale = (minOf(midFactor, abs) - 0) * (scale - y) / (x1 - 0) + y
                    scaleX = nextScale
                    scaleY = nextScale
                }
            }
            return scrollBy
        }
        // For the other orientation no horizontal scroll is consumed.
        return 0
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        if (orientation == VERTICAL) {
            val scrollBy = super.scrollVerticallyBy(dy, recycler, state)
            val middle = height / 2f
            val midFactor = middle * zoomRangeFactor
            val scale = 1 - scaleReduction
            for (i in 0 until this.childCount) {
                getChildAt(i)?.apply {
                    val childMiddle = (getDecoratedBottom(this) + getDecoratedTop(this)) / 2f
                    val abs = abs(middle - childMiddle)
                    val x1 = midFactor
                    // Linear from 1.2 at the center to 0.8 at midFactor and beyond. With height
                    // 1000, midFactor is 500, and a child 250 px away gets (0.8 - 1.2) × 250 / 500
                    // + 1.2 = 1.0, so its text is 14.
                    val nextScale =
                        ((scale - 1.2f) * (minOf(midFactor, abs) - 0)) / (x1 - 0) + 1.2f
                    logWarning("-------scale = $nextScale i = $i")
                    applyScale(this, nextScale)
                }
            }
            return scrollBy
        }
        return 0
    }

    companion object {
        // 递归应用缩放
        fun scaleTextSizes(scale: Float, view: View) {
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    if (child is ViewGroup) {
                        scaleTextSizes(scale, child) // 递归处理子 ViewGroup
                    }
                    if (child is TextView) {
                        child.textSize = 14f * scale // 按比例设置字体大小
                        child.invalidate()
                    }
                }
            }
        }
    }

    fun applyScale(view: View, scale: Float) {
        // 设置字体大小缩放
        scaleTextSizes(scale, view)
    }



}

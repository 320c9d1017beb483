/*
 * A RecyclerView for nesting inside a parent that swipes horizontally. It blocks parent
 * interception on touch down, lets the parent intercept once a move step is more horizontal than
 * vertical, and releases the block on up.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecycleViewWithViewPager : RecyclerView {

    private var slopX = 0
    private var slopY = 0
    var downX = 0
    var downY = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                when {
                    // downX/downY are overwritten after every event, so this compares against the
                    // previous event, not the down point. Example: a step of 12 px in x and 5 px
                    // in y lets the parent intercept.
                    abs(x - downX) > abs(y - downY) -> parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            else -> {

            }
        }
        // Updated for every action, including DOWN, so the first MOVE is measured from the down
        // position.
        downX = x
        downY = y
        return super.dispatchTouchEvent(ev)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}

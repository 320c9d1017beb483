/*
 * NestedScrollView that decides interception by the direction the finger travels from its down
 * point, measured in raw screen coordinates against the system touch slop. Once vertical travel
 * passes the slop, it declines to intercept and leaves the gesture to its children. A horizontal
 * travel past the slop makes it intercept. Otherwise NestedScrollView's own logic decides.
 */
package com.telsalix.app_bxy_main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

class NestRecyclerView : NestedScrollView {

    constructor(context: Context) : super(context) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private var downX: Int = 0
    private var downY: Int = 0
    /**
     * Filled in by every constructor body, which runs after this initializer.
     */
    private var touchSlop: Int = 0

    constructor(context: Context, attributeset: AttributeSet) : super(context, attributeset) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    constructor(context: Context, attributeset: AttributeSet, i: Int) : super(
        context,
        attributeset,
        i
    ) {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(motionevent: MotionEvent): Boolean {
        when (motionevent.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionevent.getRawX().toInt()
                downY = motionevent.getRawY().toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                var rawY = motionevent.getRawY().toInt()
                var rawX =
                    motionevent.getRawX().toInt()
                // Vertical travel is checked first. With a slop of 24, a move of 30 px in both
                // axes returns false.
                if (Math.abs(rawY - downY) > touchSlop) {
                    return false
                } else if (Math.abs(rawX - downX) > touchSlop) {
                    return true
                }
            }

            else -> {}
        }
        return super.onInterceptTouchEvent(motionevent)
    }
}

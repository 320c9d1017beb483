/*
 * A LinearLayout the user can drag inside its parent, which snaps to the nearer side edge on
 * release. dispatchTouchEvent claims every event. onTouchEvent caches the parent's size and top on
 * DOWN, moves the view by each raw step on MOVE while keeping it inside the parent, and on UP
 * animates it to the left or right edge. The dragging flag, set once one step reaches 2 px,
 * decides whether the gesture goes to normal click handling or is consumed as a drag.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout
import kotlin.math.sqrt

@SuppressLint("AppCompatCustomView")
class DragView : LinearLayout {
    /**
     * Raw position at the last accepted MOVE, or at DOWN. UP uses lastRawX to choose the snap
     * side.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragging = false

    private var parentWidth = 0
    private var parentHeight = 0
    /**
     * The parent's Y in window coordinates, used as the lower bound for the raw Y of moves.
     */
    private var parentTop = 0

    private var snapEnabled = true
    private var dragEnabled = true

    constructor(context: Context) : super(context) {
        isClickable = true
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0):super(context,attrs,defStyleAttr){
        isClickable = true
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The result of super is ignored. Returning true keeps the rest of the gesture coming to
        // this view even when no handler takes the DOWN.
        super.dispatchTouchEvent(event)
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 把下面两个手势的判断换成你需要的就可以了
        if (event != null && dragEnabled) {
            val rawX = event.rawX
            val rawY = event.rawY
            // The action is compared unmasked, so pointer down and up events from extra fingers
            // match no branch.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragging = false
                    lastRawX = rawX
                    lastRawY = rawY

                    val parent = this.parent
                    if (parent is ViewGroup) {
                        val locations = IntArray(2)
                        parent.getLocationInWindow(locations)
                        parentHeight = parent.measuredHeight
                        parentWidth = parent.measuredWidth
                        parentTop = locations[1]
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // 只处理落在父布局范围内的移动
                    if (rawX >= 0 && rawX <= parentWidth &&
                        rawY >= parentTop && rawY <= parentTop + parentHeight
                    ) {
                        val diffX = rawX - lastRawX
                        val diffY = rawY - lastRawY

                        if (!dragging) {
                            // Once set, dragging stays true until the next DOWN resets it.
                            dragging = sqrt((diffX * diffX + diffY * diffY).toDouble()) >= 2
                        }

                        var currX = this.x + diffX
                        var currY = this.y + diffY

                        // Example: parent 1080 wide and view 200 wide give maxX 880. If x is 870
                        // and the step is 30, the result 900 is clamped to 880.
                        val maxX = parentWidth - this.width.toFloat()
                        val maxY = parentHeight - this.height.toFloat()

                        if (currX < 0f) {
                            currX = 0f
                        } else if (currX > maxX) {
                            currX = maxX
                        }

                        if (currY < 0f) {
                            currY = 0f
                        } else if (currY > maxY) {
                            currY = maxY
                        }

                        this.x = currX
                        this.y = currY
                        lastRawX = rawX
                        lastRawY = rawY
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (snapEnabled && dragging) {
                        val half = parentWidth / 2

                        // Uses the last accepted raw X, not the UP position. On a 1080-wide
                        // parent, 540 or less snaps left.
                        if (lastRawX <= half) {
                            this.animate()
                                .setInterpolator(BounceInterpolator())
                                .setDuration(500L)
                                .x(0f)
                                .start()
                        } else {
                            this.animate()
                                .setInterpolator(BounceInterpolator())
                                .setDuration(500L)
                                .x(parentWidth - this.width.toFloat())
                                .start()
                        }
                    }
                }
            }
        }

        // Without a drag, super handles the event, and because the view is clickable it performs
        // the click. After a drag it returns true, so no click fires.
        return if (!dragging) {
            super.onTouchEvent(event)
        } else {
            dragging
        }
    }
}

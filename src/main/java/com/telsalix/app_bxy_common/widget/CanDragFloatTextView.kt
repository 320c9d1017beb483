/*
 * Turns a text view into a floating button that follows the finger inside its parent and snaps to
 * the right side of the screen on release. onLayout records the parent's bounds once. onTouchEvent
 * clamps each raw touch point against those bounds and moves the view with layout(). The down
 * point and drag flag are shared across a gesture's events and are reset on up or cancel.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.abs

class CanDragFloatTextView constructor(
    context: Context, attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {
    private var downX: Float? = null
    private var downY: Float? = null
    private var isDragging = false
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Holds the parent's bounds in the parent's own parent coordinates, captured on the first
     * layout only. onTouchEvent reads it, so layout must have run before any touch arrives.
     */
    private lateinit var parentRect: Rect
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if(!(::parentRect.isInitialized))
        (parent as ViewGroup).apply {
            //记录父容器的位置
            parentRect = Rect(this.left, this.top, this.right, this.bottom)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var rawX: Float = event.rawX
        var rawY: Float = event.rawY


        // Keeps the point used for moving at least 1.5 view widths or heights inside the parent
        // edges. With parent left 0 and width 80, any rawX below 120 becomes 120. The down point
        // keeps the unclamped value.
        if (rawX < parentRect.left + width * 1.5f) {
            rawX = parentRect.left + width * 1.5f
        }
        if (rawX > parentRect.right - width * 1.5f) {
            rawX = parentRect.right - width * 1.5f
        }
        if (rawY < parentRect.top + height * 1.5f) {
            rawY = parentRect.top + height * 1.5f
        }
        if (rawY > parentRect.bottom - height * 1.5f) {
            rawY = parentRect.bottom - height * 1.5f
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = false
                // The down point is recorded once per gesture and cleared on ACTION_UP or ACTION_CANCEL.
                if (downX == null) {
                    downX = event.rawX
                    downY = event.rawY
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //用户手指的速度想把view拉到哪个位置就去哪个位置，但是父容器坐标系与触摸事件坐标系不是同一个。
                if (abs(rawX - downX!!) > 100f || abs(rawY - downY!!) > 100f) {
                    isDragging = true
                } else
                    isDragging = false

                if (isDragging)
                    layout(
                        (rawX - width / 2).toInt(),
                        (rawY - (height / 2 + parentRect.top)).toInt(),
                        ((rawX - width / 2) + width).toInt(),
                        ((rawY - (height / 2 + parentRect.top)) + height).toInt()
                    )
            }
            MotionEvent.ACTION_UP -> {
                downX = null
                downY = null
                // Puts the left edge at screen width minus 1.5 widths and keeps the current top
                // and bottom. With a screen width of 1080 and a width of 100, the view spans 930
                // to 1030.
                val rightAlignX: Int =
                    (ScreenUtils.getAppScreenWidth() - this.width - this.width / 2)
                layout(
                    rightAlignX,
                    top,
                    rightAlignX + width,
                    bottom
                )
                if (!isDragging) {
                    isDragging = false
                    performClick()
                }
                // A cancel copy of the up event lets the base class clear its pressed state
                // without running its own click handling, since the click was already decided
                // above. Returning true consumes the up.
                val cancelEvent = MotionEvent.obtain(event)
                cancelEvent.action = MotionEvent.ACTION_CANCEL
                super.onTouchEvent(cancelEvent)
                cancelEvent.recycle()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                downX = null
                downY = null
                isDragging = false
            }

        }


        return super.onTouchEvent(event)
    }

}

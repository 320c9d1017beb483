/*
 * A RelativeLayout that listens to its own touches so it can pinch-zoom itself between scale 1 and
 * 3 and pan by moving its pivot point. While zoomState is true, onInterceptTouchEvent lets
 * children receive touches and only records the down point. A second finger switches zoomState to
 * false and takes the gesture from the children. After that, onTouch counts fingers in
 * pointerMode, turns changes in finger spread into scale steps, and turns finger drags into
 * movePivot calls. The fields are state shared between the two handlers, and zoomState becomes
 * true again on the last finger up only when the scale is back to exactly 1.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.lifecycle.MutableLiveData

import kotlin.math.sqrt

/**
 * The layout registers itself as its own touch listener, so onTouch receives every event that
 * reaches this view.
 */
class ScaleLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr),
    View.OnTouchListener {

    companion object {
        /**
         * Scale limits: scale changes only while the result stays strictly between these values,
         * and a pinch that goes below minScale snaps the scale to 1.
         */
        const val maxScale = 3f
        const val minScale = 1f
    }

    /**
     * pointerMode is 0 with no finger down, 1 for a one-finger drag and 2 for a pinch; with three
     * fingers it reaches 3 and moves do nothing.
     */
    private var pointerMode = 0//多点触控的模式
    private var startDistance = 0.0//初始间距
    private var currentDistance = 0.0//当前间距
    private var lastX = 0.0//移动的最后X轴距离
    private var lastY = 0.0//移动的最后Y轴距离
    /**
     * Despite the name, downX and downY are overwritten on every move, so they hold the previous
     * event's position.
     */
    private var downX = 0.0//开始按下的X轴距离
    private var downY = 0.0//开始按下的Y轴距离
    private var rawX = 0.0
    private var rawY = 0.0
    /**
     * True means the layout is unzoomed and children get touches; false means this layout takes
     * every touch. As LiveData, it must be set on the main thread.
     */
    val zoomState = MutableLiveData(true)

    init {
        setOnTouchListener(this)
    }


    private fun setScale(scale: Float) {
        scaleX = scale
        scaleY = scale
    }

    /**
     * zoomState is left as it is here; it becomes true at the next ACTION_UP that onTouch sees
     * with the scale at 1.
     */
    fun resetScale() {
        scaleX = minScale
        scaleY = minScale
        setPivot(width / 2f, height / 2f)
    }

    fun setPivot(x: Float, y: Float) {
        pivotX = x
        pivotY = y
    }

    /**
     * Clamps each axis of the new pivot separately into 0..width and 0..height. For example, with
     * width 500, pivotX 480 and dx 40, the result is 520, which is clamped to 500.
     */
    fun movePivot(dx: Float, dy: Float) {
        var newPivotX = pivotX + dx
        var newPivotY = pivotY + dy
        if (newPivotX < 0 && newPivotY < 0) {
            newPivotX = 0f
            newPivotY = 0f
        } else if (newPivotX >= 0 && newPivotY < 0) {
            if (newPivotX > width) {
                newPivotX = width.toFloat()
            }
            newPivotY = 0f
        } else if (newPivotX < 0 && newPivotY >= 0) {
            newPivotX = 0f
            if (newPivotY > height) {
                newPivotY = height.toFloat()
            }
        } else {
            if (newPivotX > width) {
                newPivotX = width.toFloat()
            }
            if (newPivotY > height) {
                newPivotY = height.toFloat()
            }
        }
        setPivot(newPivotX, newPivotY)
    }

    /**
     * Distance between pointer 0 and pointer 1; any pointer count other than two gives 0.0.
     */
    fun getPointerDistance(motionEvent: MotionEvent): Double {
        return if (motionEvent.pointerCount == 2) {
            val dx = motionEvent.getX(0) - motionEvent.getX(1)
            val dy = motionEvent.getY(0) - motionEvent.getY(1)
            sqrt((dx * dx + dy * dy).toDouble())
        } else 0.0
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        if (zoomState.value == false) {//图片放大后接管触摸事件；
            return true//返回true down事件将不向下一级传递，同时事件交由该控件onTouch处理
        }
        // ACTION_DOWN: record the start point so a later drag can be measured from it, but do not
        // intercept, so children still get single taps.
        if (zoomState.value == true && (motionEvent.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {//图片未放大不接管事件传递
            pointerMode = 1
            downX = motionEvent.x.toDouble()
            downY = motionEvent.y.toDouble()
        }
        // ACTION_POINTER_DOWN: a second finger switches to zoom mode and takes the gesture from the
        // children.
        if (zoomState.value == true && (motionEvent.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
            // Once this returns true, the pointer-down event is not passed to onTouch, so the
            // pinch mode and the starting spread are set here instead.
            zoomState.value = false
            pointerMode = 2
            startDistance = getPointerDistance(motionEvent)
            return true
        }
        // For other actions while unzoomed, this returns false and children keep the touch.
        return zoomState.value == false
    }

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                pointerMode = 1
                downX = motionEvent.x.toDouble()
                downY = motionEvent.y.toDouble()
            }
            MotionEvent.ACTION_UP -> {
                pointerMode = 0
                downX = 0.0
                downY = 0.0
                // When the gesture ends above scale 1, zoomState stays false, so the next gesture
                // is intercepted from its first down.
                if (scaleX == 1f && scaleY == 1f) {
                    zoomState.value = true
                }
            }
            // Pointer up and down, so pointerMode tracks the finger count.
            MotionEvent.ACTION_POINTER_UP -> pointerMode -= 1
            MotionEvent.ACTION_POINTER_DOWN -> {
                startDistance = getPointerDistance(motionEvent)
                pointerMode += 1
            }
            // A drag moves the pivot opposite to the finger. At scale 2, a finger moving 30 px
            // right gives dx -30, which shifts the content 30·(2-1) = 30 px right, so the content
            // follows the finger; at scale 1 the drag has no visible effect.
            MotionEvent.ACTION_MOVE -> if (pointerMode == 1) {
                // Offset from the previous move event.
                val dx = (downX - motionEvent.x).toFloat()
                val dy = (downY - motionEvent.y).toFloat()
                lastX = motionEvent.x.toDouble()
                lastY = motionEvent.y.toDouble()
                rawX = motionEvent.rawX.toDouble()
                rawY = motionEvent.rawY.toDouble()
                movePivot(dx, dy)
                downX = motionEvent.x.toDouble()
                downY = motionEvent.y.toDouble()
            } else if (pointerMode == 2) {
                currentDistance = getPointerDistance(motionEvent)
                // startDistance follows the spread, so each move adds only its own change:
                // width 1000, spread grown by 200 since the last event gives +0.2.
                val x = (currentDistance - startDistance) / width
                startDistance = currentDistance
                val newScale = (scaleX + x).toFloat()
                // The bounds are strict, so a result at or above 3, or exactly 1, leaves the scale
                // unchanged.
                if (newScale > minScale && newScale < maxScale) {
                    setScale(newScale)
                    zoomState.setValue(false)
                } else if (newScale < minScale) {
                    setScale(minScale)
                }
                // During a pinch, pointer 0's movement also pans the view.
                val dx = (downX - motionEvent.x).toFloat()
                val dy = (downY - motionEvent.y).toFloat()
                movePivot(dx, dy)
                downX = motionEvent.x.toDouble()
                downY = motionEvent.y.toDouble()
            }
        }
        // The layout always consumes the event, including the actions it ignores.
        return true
    }
}

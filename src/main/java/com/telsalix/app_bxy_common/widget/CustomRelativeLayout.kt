/*
 * A RelativeLayout that watches its own touches to pan, pinch-zoom and tap-select item views held
 * in a nested layout. onTouch drives all of it. One finger moving shifts the scale pivot through
 * clampPivot. Two fingers change scaleX and scaleY by the change in their spacing. A release near
 * the down point counts as a tap and goes to checkItemClick, which hit-tests the item views on
 * screen and reports each match through onItemClickCallBack. The touch fields are shared across
 * onTouch calls and only hold meaning within one DOWN-to-UP gesture.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.BarUtils
import com.telsalix.app_bxy_common.R
import kotlin.math.sqrt
import app.util.logWarning

class CustomRelativeLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0)  : RelativeLayout(context, attrs, defStyle), View.OnTouchListener {
    /**
     * onTouch checks this gate first. While it is false the listener returns false, so no later
     * events of the gesture reach it. initBarHeight sets it to true during construction.
     */
    private var canTouch = false

    /**
     * Finger count kept by this listener: 1 on DOWN, raised and lowered by pointer down and up,
     * and 0 on UP. MOVE pans only at 1 and zooms only at 2.
     */
    private var pointerCount = 0
    /**
     * Spacing at the previous zoom step, or the spacing taken on POINTER_DOWN. It is 0 when that
     * event did not have exactly two pointers.
     */
    private var startDistance = 0.0
    private var currentDistance = 0.0

    private var lastX = 0.0
    private var lastY = 0.0

    /**
     * After the first MOVE these hold the previous MOVE position, not the down point, and serve as
     * the reference for the next pan offset.
     */
    private var downX = 0.0
    private var downY = 0.0


    private var lastRawX = 0.0

    private var lastRawY = 0.0

    private var downRawX = 0.0

    private var downRawY = 0.0

    /**
     * Action bar plus status bar height. It is subtracted both from the raw Y of a tap and from
     * each item's screen top, so the two are compared in the same frame.
     */
    private var titleBarHeight: Float = 0f

    /**
     * Receives the index of the section child under R.id.linear and the index of the hit item
     * inside that section.
     */
    var onItemClickCallBack: ((Int, Int) -> Unit)? = null

    private var downTime:Long=0


    /**
     * @Description: 设置缩放
     */
    private fun setScale(scale: Float) {
        scaleX = scale.toFloat()
        scaleY = scale.toFloat()
    }

    /**
     * @Description: 根据点击的位置 遍历判断是否在 指定的控件区域内
     * @Param: x,y是点击的位置  左边是向右为正 右边是向下为正 左上角就是 0 0
     * 命中时回调 分段index 以及是index下的第几个textview
     */
    fun checkItemClick(x: Float, y: Float) {
        try {
            // Expects R.id.linear to be a LinearLayout whose children are RelativeLayouts, each
            // holding a LinearLayout of items at index 0. Any other shape throws a cast exception,
            // which the catch below logs.
            val rl = findViewById<View>(R.id.linear) as LinearLayout
            val count = rl.childCount
            for (num in 0 until count) {
                val child: View = rl.getChildAt(num)
                val singleRl = (child as RelativeLayout).getChildAt(0) as LinearLayout
                val singleCount = singleRl.childCount
                for (childNum in 0 until singleCount) {
                    val textView: View = singleRl.getChildAt(childNum)
                    //获取子视图控件在屏幕上的坐标，并赋值给int数组
                    //左上角是 0 0 为起点 向右向下是正
                    val textViewLocationInScreen = IntArray(2)
                    textView.getLocationOnScreen(textViewLocationInScreen)
                    val left = textViewLocationInScreen[0].toFloat()
                    val top = textViewLocationInScreen[1] - titleBarHeight
                    // getLocationOnScreen already reflects this layout's scale, but View.width
                    // does not, so the size is scaled here. These values are the right and bottom
                    // edges. Example: left 100, width 50 and scaleX 2 give a right edge of 200, so
                    // a tap at x 150 hits.
                    val width = left + textView.width * this.scaleX
                    val height = top + textView.height * this.scaleY
                    logWarning("---------left = $left top = $top width = ${width + left} height = ${height + top} pointX = $x topPoint = $y")
                    if (left <= x && x <= width && top <= y && y <= height){
                        //在控件上 直接更换选中位置
                        onItemClickCallBack?.invoke(num,childNum)
                    }
                }
            }
        } catch (e: Exception) {
            logWarning("计算点击生效的控件 : ${e.message}")
        }
    }

    //状态栏和toolbar 的高度
    private fun initBarHeight() {
        // Read once, when the view is constructed.
        titleBarHeight = (BarUtils.getActionBarHeight()+ BarUtils.getStatusBarHeight()).toFloat()
        setIsCanTouch(true)
    }

    init {
        setOnTouchListener(this)
        initBarHeight()
    }

    /**
     * @Description: 恢复默认缩放
     */
    open fun resetScale() {
        setScaleX(1f)
        setScaleY(1f)
        // If this runs before layout, width and height are 0 and the pivot lands at (0, 0).
        setPivot(this.width / 2f, this.height / 2f)
    }

    //设置中心点坐标
    private fun setPivot(x: Float, y: Float) {
        pivotX = x
        pivotY = y
    }

    private fun clampPivot(diffX: Float, diffY: Float){
        // 获取当前轴点
        var setPivotX: Float = diffX + getPivotX()
        var setPivotY: Float = diffY + getPivotY()
        Log.e("lawwingLog", "setPivotX:" + setPivotX + "  setPivotY:" + setPivotY + "  getWidth:" + this.width + "  getHeight:" + this.height)
        if (setPivotX < 0 && setPivotY < 0) {
            setPivotX = 0f
            setPivotY = 0f
        } else if (setPivotX >= 0 && setPivotY < 0) {
            if (setPivotX > this.width) setPivotX = this.width.toFloat()
            setPivotY = 0f
        } else if (setPivotX < 0 && setPivotY >= 0) {
            if (setPivotY > this.height) setPivotY = this.height.toFloat()
            setPivotX = 0f
        } else {
            //要设置的轴点不能大于控件宽高
            if (setPivotX > this.width) {
                setPivotX = this.width.toFloat()
            }
            if (setPivotY > this.height) {
                setPivotY = this.height.toFloat()
            }
        }
        setPivot(setPivotX, setPivotY)
    }

    /**
     * 获取两指的距离
     *
     * @param event
     * @return Math.sqrt(x*x+y*y)
     */
    private fun getFingerSpacing(event: MotionEvent): Double {
        var result = 0.0
        // Returns 0 unless exactly two pointers are down.
        if (event.pointerCount == 2) {
            val x = event.getX(0) - event.getX(1)
            val y = event.getY(0) - event.getY(1)
            result = sqrt((x * x + y * y).toDouble())
        }
        return result
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!canTouch) return false
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                //down
                downTime=System.currentTimeMillis()
                pointerCount = 1
                downX = event.x.toDouble()
                downY = event.y.toDouble()
                downRawX = event.rawX.toDouble()
                downRawY = event.rawY.toDouble()
            }
            MotionEvent.ACTION_UP -> {
                // Offsets are measured from the down point in raw coordinates. It counts as a tap
                // only if both are under 10 px.
                val diffX: Float = (downRawX - event.rawX).toFloat()
                val diffY: Float = (downRawY - event.rawY).toFloat()
                // Shifted by the bar height so it matches the frame checkItemClick uses for item
                // tops.
                val topPoint = (event.rawY-titleBarHeight)
                val minXY = 10
                val lessX = Math.abs(diffX) < minXY
                val lessY = Math.abs(diffY) < minXY

                println("--------- lessX = ${event.rawX} scaleX = ${scaleX}")
                //是否点击不可以移动
                if (lessX && lessY) {
                    checkItemClick(event.rawX,topPoint)
                }
                pointerCount = 0
                downX = 0.0
                downY = 0.0
                downRawX = 0.0
                downRawY = 0.0
            }
            MotionEvent.ACTION_MOVE -> {

                if (pointerCount == 1) {
                    // The offset is the reference minus the current position, so a finger moving
                    // right by 30 px lowers pivotX by 30.
                    val diffX: Float = (downX - event.x).toFloat()
                    val diffY: Float = (downY - event.y).toFloat()
                    lastX = event.x.toDouble()
                    lastY = event.y.toDouble()

                    lastRawX = event.rawX.toDouble()
                    lastRawY = event.rawY.toDouble()
                    // The offset is measured from the previous MOVE, so each MOVE adds only the
                    // movement since the last event to the current pivot.
                    clampPivot(diffX, diffY)
                    downX = event.x.toDouble()
                    downY = event.y.toDouble()
                }

                if (pointerCount == 2) {
                    currentDistance = getFingerSpacing(event)
                    val diff = currentDistance - startDistance
                    // Spread change is taken relative to the view width. Example: width 1000 and
                    // fingers 200 px further apart than at the previous event adds 0.2. startDistance
                    // is moved to the current spread, so each MOVE adds only its own change.
                    val s = (scaleX + diff / width).toFloat()
                    startDistance = currentDistance
                    // A value strictly inside the range is applied and a value below MIN_SCALE is
                    // clamped up to it. A value of exactly MIN_SCALE, or MAX_SCALE and above,
                    // leaves the scale unchanged.
                    if (s > MIN_SCALE && s < MAX_SCALE) {
                        setScale(s)
                    } else if (s < MIN_SCALE) {
                        setScale(MIN_SCALE)
                    }
                    // A two-finger move also pans the pivot, using pointer 0's position.
                    val diffX: Float = (downX - event.x).toFloat()
                    val diffY: Float = (downY - event.y).toFloat()
                    clampPivot(diffX, diffY)
                    downX = event.x.toDouble()
                    downY = event.y.toDouble()
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                startDistance = getFingerSpacing(event)
                pointerCount++
            }
            MotionEvent.ACTION_POINTER_UP -> pointerCount--
            else -> {}
        }
        // Returning true consumes every event of the gesture once touch is enabled.
        return true
    }


    /**
     * @Description: 设置能否触摸
     */
    fun setIsCanTouch(isCanTouch: Boolean) {
        canTouch = isCanTouch
    }



    companion object {
        const val MAX_SCALE = 5f
        const val MIN_SCALE = 1f
    }
}

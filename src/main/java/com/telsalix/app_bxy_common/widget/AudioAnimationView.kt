/*
 * A LinearLayout that consumes every touch and paints fixed content. Each constructor installs a
 * touch listener that accepts all events. Each draw pass strokes a diagonal from (0,0) to
 * (100,100) in a color resolved from R.color.color_855C5C. draw and onDraw share one Paint, so
 * each resets it before use.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.telsalix.app_bxy_common.R
import app.util.dpToPx
import app.util.toTopActivityPx

class AudioAnimationView : LinearLayout {
    constructor(context: Context) : super(context) {
        initTouchListener()
    }

    /**
     * Returning true marks every touch reaching this listener as consumed, so it is not passed on
     * to views underneath.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListener() {
        // 返回 true 表示事件已被消费
        setOnTouchListener { _, _ -> true }
    }

    // 触摸位置
    private var touchX = 0f
    private var touchY = 0f

    fun setTouchPosition(x: Float, y: Float) {
        touchX = x
        touchY = y
    }

    // 画笔对象
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 配置参数
    private var barSpacing = 10f.dpToPx() // 条形之间的间隔

    // 振幅数据列表
    private val amplitudes = ArrayList<Float>()
    private var barHeight: Float = -1.0F

    /**
     * super.draw runs first, so this line lands over the background and children; its stroke is 2
     * raw pixels, while onDraw uses 2 dp.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)

        // 设置画笔属性
        paint.isAntiAlias = true
        paint.color = R.color.color_855C5C.toTopActivityPx() // 设置画笔颜色
        paint.style = Paint.Style.STROKE // 设置样式为描边
        paint.strokeWidth = 2f // 设置描边宽度为 2 px
        canvas?.drawLine(0f, 0f, 100f, 100f, paint)

    }

    /**
     * The paint is reset here because draw overwrites its settings after every pass.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.isAntiAlias = true
        paint.color = R.color.color_855C5C.toTopActivityPx() // 设置画笔颜色
        paint.style = Paint.Style.STROKE // 设置样式为描边
        paint.strokeWidth = 2f.dpToPx().toFloat() // 设置描边宽度为 2 dp

        canvas?.drawText("sssss", 100F, 100F, paint)
        canvas?.drawLine(0f, 0f, 100f, 100f, paint) // 绘制线条

    }

    fun setCurrentValue(value: Float) {
        invalidate()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initTouchListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initTouchListener()
    }

    var paint2: ViewGroup.LayoutParams?=null
    var touchListenerSetup: View?=null


}

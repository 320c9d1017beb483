/*
 * Horizontal progress bar. A full-width track in the primary color is drawn first, then a fill in
 * the secondary color covers the given percentage of the width. Both are recomputed from the
 * current width on each draw. By default both colors come from the same resource, so the fill only
 * stands out after setColors is given different ones.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telsalix.app_bxy_common.R
import app.util.dpToPx
import app.util.toTopActivityPx

class CustomProgressView @kotlin.jvm.JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context!!, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var primaryColor: Int = R.color.color_855C5C.toTopActivityPx()
    private var secondaryColor: Int = R.color.color_855C5C.toTopActivityPx()

    private var progress: Int = 0
    private fun setDraw(canvas: Canvas?) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = primaryColor
            isAntiAlias = true
            style = Paint.Style.FILL
            // Each bar is a line along y = 0 with a 200 dp stroke. Because the stroke is centered
            // on the line, only its lower 100 dp fall inside the view.
            strokeWidth = 200f.dpToPx().toFloat()
        }
        canvas?.drawLine(
            0f,
            0f,
            width.toFloat(), 0f, paint
        )
        fillPaint.apply {
            color = secondaryColor
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeWidth = 200f.dpToPx().toFloat()
        }
        // The fill ends at progress percent of the width, with no clamping: a width of 400 and
        // progress 30 end at x = 120.
        canvas?.drawLine(0f, 0f, (progress.toFloat() / 100.0 * width).toFloat(), 0f, fillPaint)
    }

    init {
        // 布局默认不绘制自身，清除该标记后 onDraw 才会被调用
        setWillNotDraw(false)
    }

    /**
     * The bars are drawn in onDraw, after the background and before any children.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        setDraw(canvas)
    }

    fun setProgress(progress: Int) {
        // 记录百分比，填充宽度在绘制时按当前宽度计算
        this.progress = progress
        invalidate() // 重绘
    }

    fun setColors(primary: Int, secondary: Int) {
        this.primaryColor = primary.toTopActivityPx()
        this.secondaryColor = secondary.toTopActivityPx()
        invalidate() // 重绘
    }


}

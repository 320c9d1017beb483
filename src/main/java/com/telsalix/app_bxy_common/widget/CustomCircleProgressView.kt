/*
 * Draws a circular progress ring: a full track and, on top of it, a colored arc whose length
 * follows the last setProgress value. Both arcs start at 90°, the bottom of the circle, and sweep
 * clockwise. Colors are kept as resource ids and passed through toTopActivityPx on each draw.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.telsalix.app_bxy_common.R
import app.util.toTopActivityPx

@SuppressLint("ViewConstructor")
class CustomCircleProgressView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressColor: Int = R.color.color_855C5C


    private var sweepAngle: Float = 0f
    private val startAngle = 90f
    /**
     * Used in pixels as is; it sets both the stroke width and the inset of the drawing rectangle.
     */
    private var strokeWidth = 18f
    private var trackColor: Int = R.color.color_F2F2F2


    fun drawTrack(canvas: Canvas?){
        val enableColorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isAntiAlias = true
            color = trackColor.toTopActivityPx()
            style = Paint.Style.STROKE // 设置为描边模式
            strokeWidth = this@CustomCircleProgressView.strokeWidth // 描边宽度
            strokeCap = Paint.Cap.ROUND // 设置圆角
        } // 画笔
        // Inset by half the stroke on every side so the round-capped stroke is not cut off
        // at the edges.
        val rect: RectF = RectF(
            strokeWidth / 2, strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        ) // 圆形区域
        canvas?.drawArc(rect, startAngle, 360f, false, enableColorPaint) // 绘制弧线
    }

    /**
     * Overriding draw rather than onDraw makes this run even though a LinearLayout skips onDraw by
     * default. Only the two arcs are painted.
     */
    override fun draw(canvas: Canvas?) {
        drawTrack(canvas)
        arcPaint.isAntiAlias = true
        arcPaint.color = progressColor.toTopActivityPx()
        arcPaint.style = Paint.Style.STROKE // 设置为描边模式
        arcPaint.strokeWidth = strokeWidth // 描边宽度
        arcPaint.strokeCap = Paint.Cap.ROUND // 设置圆角
        val rect: RectF = RectF(
            strokeWidth / 2, strokeWidth / 2,
            width - strokeWidth / 2,
            height - strokeWidth / 2
        ) // 圆形区域

        canvas?.drawArc(rect, startAngle, sweepAngle, false, arcPaint) // 绘制弧线
    }

    fun setProgress(progress: Int) {
        // Maps a percentage to degrees without clamping: 25 gives 90°, 100 gives a full circle,
        // and values above 100 overlap the ring.
        sweepAngle = ((progress.toFloat() / 100.0) * 360f).toFloat()
        invalidate()
    }

}

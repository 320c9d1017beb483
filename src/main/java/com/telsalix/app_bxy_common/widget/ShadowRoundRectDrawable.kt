/*
 * Draws a rounded rectangle with a blurred shadow and an optional border, sized from the host
 * view's current width and height. Callers set it up through setStyle and setShadow, which convert
 * dp values to pixels and resolve colors. No geometry is computed until draw, which rebuilds the
 * corner radii and the inset bounds through updateLayout and then paints. Painting is two passes
 * over the same path: a stroke that carries the shadow layer, then a fill with the optional
 * shader, after which the canvas is clipped to the shape.
 */
package com.telsalix.app_bxy_common.widget

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import app.util.toTopActivityPx

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.R

/**
 * 阴影圆角
 */
class ShadowRoundRectDrawable(val view: View) : Drawable() {

    private var radiusTopLeft: Float = 0F
    private var radiusTopRight: Float = 0F
    private var radiusBottomLeft: Float = 0F
    private var radiusBottomRight: Float = 0F

    private var gradient: LinearGradient? = null
    private var shader: Shader? = null
    private var radii = floatArrayOf()
    private var shadowColor = ColorUtils.getColor(R.color.colorPrimaryDark)
    private var bounds = RectF()
    private var shadowRadius = 0F
    private var strokeWidth = 0F
    private var strokeColor = ColorUtils.getColor(R.color.color_999999)
    private var fillColor = ColorUtils.getColor(R.color.white)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun updateLayout() {
        // Path.addRoundRect expects eight values as x/y pairs going clockwise from top-left, so
        // bottom-right comes before bottom-left here.
        radii = floatArrayOf(
            radiusTopLeft, radiusTopLeft,
            radiusTopRight, radiusTopRight,
            radiusBottomRight, radiusBottomRight,
            radiusBottomLeft, radiusBottomLeft
        )
        // Each side is inset by the shadow radius plus the stroke width so the blur and border
        // stay inside the view; a 100×50 view with a 4 px shadow and a 2 px stroke gives bounds
        // from 6,6 to 94,44.
        bounds = RectF(
            shadowRadius + strokeWidth, shadowRadius + strokeWidth,
            view.width.toFloat() - shadowRadius - strokeWidth,
            view.height.toFloat() - shadowRadius - strokeWidth
        )
    }

    fun invalidate() {
        invalidateSelf()
    }

    private fun drawRoundRect(canvas: Canvas) {
        paint.color = strokeColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        // When the fill and stroke colors differ, the stroke is drawn at double width; the fill
        // pass then covers its inner half, leaving one strokeWidth visible outside the fill.
        paint.strokeWidth = strokeWidth + if (fillColor != strokeColor) strokeWidth else 0F
        // Only the stroke pass casts the shadow, centered under the shape with no offset.
        paint.setShadowLayer(shadowRadius, 0F, 0F, shadowColor)

        val path = Path()
        path.addRoundRect(bounds, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        // Reset clears the shadow layer and the stroke settings, so the fill pass draws no second
        // shadow.
        paint.reset()
        paint.color = fillColor
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.strokeWidth = strokeWidth
        shader?.let {
            paint.shader = it
        }

        path.reset()
        path.addRoundRect(bounds, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
        // Clipping after both passes affects only later drawing on this canvas, confining it to
        // the rounded shape.
        canvas.clipPath(path)
    }

    override fun draw(canvas: Canvas) {
        // Layout is recomputed on every draw, so the bounds follow the view's size even after a
        // resize.
        updateLayout()
        drawRoundRect(canvas)
    }

    //可设置全部大小 也可设置单个点
    fun setStyle(
        @ColorRes fillColor: Int = R.color.white,
        strokeWidth: Float = 0F,
        @ColorRes strokeColor: Int = R.color.color_B3B3B3,
        radiusTopLeft: Float = 0F,
        radiusTopRight: Float = 0F,
        radiusBottomRight: Float = 0F,
        radiusBottomLeft: Float = 0F,
        shader: Shader?
    ) {
        this.radiusTopLeft = ConvertUtils.dp2px(radiusTopLeft).toFloat()
        this.radiusTopRight = ConvertUtils.dp2px(radiusTopRight).toFloat()
        this.radiusBottomLeft = ConvertUtils.dp2px(radiusBottomLeft).toFloat()
        this.radiusBottomRight = ConvertUtils.dp2px(radiusBottomRight).toFloat()
        this.strokeWidth = ConvertUtils.dp2px(strokeWidth).toFloat()
        this.strokeColor = strokeColor.toTopActivityPx()
        this.fillColor = fillColor.toTopActivityPx()
        this.shader = shader
    }

    fun setShadow(shadowRadius: Float = 0F, @ColorRes shadowColor: Int = R.color.color_B3B3B3) {
        this.shadowRadius = ConvertUtils.dp2px(shadowRadius).toFloat()
        this.shadowColor = ColorUtils.getColor(shadowColor)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    /**
     * Shadows and rounded corners leave transparent pixels, so the drawable reports itself as
     * translucent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}

/*
 * An ImageView that draws its image inside a rounded rectangle with an optional border and shadow.
 * setBorderAndCorners and setShadow turn dp sizes and color resources into stored pixel values.
 * Each onDraw rebuilds the corner array and content rectangle, strokes the outline with a shadow
 * layer and clips the canvas to the same path. Only then does ImageView draw the image.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.telsalix.app_bxy_common.R
import app.util.dpToPx
import app.util.toTopActivityPx

@SuppressLint("AppCompatCustomView")
class CustomImageView : ImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    private var topLeftRadius: Float = 0.0f
    private var topRightRadius: Float = 0.0f
    private var bottomLeftRadius: Float = 0.0f
    private var bottomRightRadius: Float = 0.0f
    private var borderWidth: Float = 0f
    private var borderColor: Int = R.color.transparent.toTopActivityPx()
    /**
     * Only compared with borderColor to choose the stroke width; it is never painted.
     */
    private var backgroundColor: Int = R.color.white.toTopActivityPx()
    private var shadowRadius: Float = 0f
    private var shadowColor: Int = R.color.colorPrimaryDark.toTopActivityPx()

    private var contentRect: RectF = RectF()
    private var cornerRadii: FloatArray = FloatArray(0)

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private fun getRadius() {
        // Path.addRoundRect reads eight values as x and y radius pairs, clockwise from the
        // top-left corner, so each radius appears twice.
        cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        // Insets by shadow plus border on every side so the shadow and the outer part of the
        // stroke fit inside the view.
        contentRect = RectF(
            (shadowRadius + borderWidth), (shadowRadius + borderWidth),
            width - shadowRadius - borderWidth, height - shadowRadius - borderWidth
        )
    }

    private fun setDraw(canvas: Canvas?) {
        strokePaint.color = borderColor.toInt()
        strokePaint.isAntiAlias = true
        strokePaint.style = Paint.Style.STROKE
        // The stroke is centered on the path. When the two colors differ the width is doubled, so
        // a 4 px border becomes an 8 px stroke whose outer 4 px fill the border inset.
        strokePaint.strokeWidth = borderWidth + if (backgroundColor != borderColor) {
            borderWidth
        } else
            0.0f

        strokePaint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor.toInt())
        val path = Path()
        path.addRoundRect(contentRect, cornerRadii, Path.Direction.CW)
        canvas?.drawPath(path, strokePaint)
        // Clipping after stroking keeps the image drawn by super.onDraw inside the rounded shape,
        // where it covers the inner half of the stroke.
        canvas?.clipPath(path)
    }

    fun setBorderAndCorners(
        backgroundRes: Int = R.color.white,
        borderSize: Float = 0.0f,
        borderRes: Int = R.color.color_B3B3B3,
        topLeft: Float = 0.0f,
        topRight: Float = 0.0f,
        bottomRight: Float = 0.0f,
        bottomLeft: Float = 0.0f
    ) {
        // The values are only stored; nothing calls invalidate here, so changes show on the next
        // draw.
        this.clearColorFilter()
        this.bottomLeftRadius = bottomLeft.dpToPx().toFloat()
        this.topLeftRadius = topLeft.dpToPx().toFloat()
        this.topRightRadius = topRight.dpToPx().toFloat()
        this.bottomRightRadius = bottomRight.dpToPx().toFloat()
        this.borderWidth = borderSize.dpToPx().toFloat()
        this.borderColor = borderRes.toTopActivityPx().toInt()
        this.backgroundColor = backgroundRes.toTopActivityPx().toInt()

    }

    fun setShadow(
        shadow: Float = 0f,
        shadowColor: Int = R.color.color_B3B3B3,
    ) {
        this.shadowRadius = shadow.dpToPx().toFloat()
        this.shadowColor = shadowColor.toTopActivityPx().toInt()
    }


    override fun onDraw(canvas: Canvas?) {
        getRadius()
        setDraw(canvas)
        super.onDraw(canvas)
    }


}

/*
 * Draws a text string as vertical columns inside a TextView, sizing the text from its length.
 * setContent stores the string and triggers a redraw. onDraw then picks a size with
 * computeTextSize, copies the TextView paint's color onto verticalPaint, and hands the string to
 * drawTextInRect. Stroke width and style reach verticalPaint only through syncPaintStyle.
 */
package com.telsalix.app_bxy_main.ui.newBook.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.util.dpToPx
import app.util.drawTextInRect
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.extension.OrientationDirectionEnum
import com.telsalix.app_bxy_common.extension.TextGravityDirectionEnum

class BookVerticalTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null) {
        syncPaintStyle()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    val maxTextSize: Float = 16f
    val minTextSize: Float = 10f
    val verticalPaint: TextPaint = TextPaint()

    /**
     * Shrinks linearly from maxTextSize with each character beyond baseWordCount, floored at
     * minTextSize. For example, with base 5 the unit is 5/16 = 0.3125, so 6 characters give 16 ×
     * 0.6875 = 11. Seven characters give 6, which is raised to 10.
     */
    fun computeTextSize(baseWordCount: Int = 5): Float {
        // Line breaks do not count toward the length.
        val originContent = content.replace("\n", "")
        if (originContent.length <= baseWordCount) return maxTextSize
        val unitSize = baseWordCount / maxTextSize

        var computedSize = maxTextSize * (1 - (originContent.length - baseWordCount) * unitSize)

        if (computedSize < minTextSize) computedSize = minTextSize

        return computedSize
    }

    /**
     * Color is not copied here; onDraw copies it on every draw.
     */
    fun syncPaintStyle() {
        verticalPaint.strokeWidth = paint.strokeWidth
        verticalPaint.style = paint.style
    }

    private var content: String = ""

    fun setContent(content: String) {
        this.content = content
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (content.isEmpty()) return
        // Uses a base of 7 (unit 0.4375), so 8 or more characters already fall to the 10 floor.
        // The result is in sp and is converted to pixels.
        val textSize = ConvertUtils.sp2px(computeTextSize(7)).toFloat()
        verticalPaint.textSize = textSize
        verticalPaint.color = paint.color
        canvas?.drawTextInRect(
            content,
            Rect(4, 4f.dpToPx(), width, height),
            columnSpacing = 4f,
            lineSpacing = 4f,
            textPaint = verticalPaint,
            orientationDirectionEnum = OrientationDirectionEnum.VERTICAL,
            textGravityDirectionEnum = TextGravityDirectionEnum.LEFT,
            maxLines = 3,
            isEllipsis = true
        )
    }
}

/*
 * Draws strings one character at a time into boxes laid out from a rectangle's top-left corner,
 * either as a row or as a column, then can shift every box to centre the group in the rectangle.
 * drawText copies size and colour from the caller's paint into a shared module-level TextPaint,
 * styles it through PageLayoutConfig, and swaps in a fresh paint when done. drawTitle uses
 * drawText to centre a title in a band at the top of the page area and returns the height it used.
 * drawDebugRect outlines boxes only when PageLayoutConfig.debug is set.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import com.blankj.utilcode.util.ConvertUtils

private val titlePaint = TextPaint()

private var drawPaint = TextPaint()

private val digits = arrayListOf("0","1","2","3","4","5","6","7","8","9")

private val rectPaint = Paint()

/**
 * Shifts every box by the gap between the rectangle's centre and the centre the content would have
 * if placed at the rectangle's left edge. Example: left 0 and width 100 give centerX 50; content
 * width 40 gives r = 20, so s = 30 and each box moves 30px right.
 */
fun alignHorizontalCenter(originalRect: Rect, contentWidth: Int, charRects: Map<Rect, String>){
    val r = (originalRect.left + (contentWidth / 2))
    val s = (originalRect.centerX()) - r
    for (key in charRects){
        key.key.left += s
        key.key.right += s
    }
}

/**
 * Vertical counterpart of alignHorizontalCenter: it shifts top and bottom by the gap between the
 * rectangle's centerY and top + contentHeight / 2.
 */
fun alignVerticalCenter(originalRect: Rect, contentHeight: Int, charRects: Map<Rect, String>){
    val r = (originalRect.top + (contentHeight / 2))
    val s = (originalRect.centerY()) - r
    for (key in charRects){
        key.key.top += s
        key.key.bottom += s
    }
}

/**
 * 1.字号大小
 * 2.字体
 * 3.颜色
 * 4.字重
 * 5.字型 轮廓
 * 6.位置，居中，这里的居中指的是字的中心和给定的矩形的中心对齐
 */
fun drawText(canvas: Canvas?, textPaint: Paint, rect: Rect, text:String, bold:Boolean = false, outline:Boolean = false, outlineWidth:Float = 0f,  position: Position = Position.NORMAL, direction: Direction = Direction.HORIZONTAL){
    drawPaint.apply {
        textSize = (textPaint.textSize)
        color = textPaint.color
        isAntiAlias = true // 开启文字抗锯齿
        typeface = PageLayoutConfig.typeface
    }
    if (outlineWidth != 0f){
        drawPaint.strokeWidth = outlineWidth
    }
    // When outline is set, the whole rectangle is stroked using any outlineWidth applied above,
    // and then the paint is switched back to fill for the glyphs.
    if (outline){
        drawPaint.style = Paint.Style.STROKE // 描边样式
        canvas?.drawRect(rect,drawPaint)
        drawPaint.style = Paint.Style.FILL // 恢复填充样式
    }


    PageLayoutConfig.applyTextStyle(drawPaint, bold)


    val charH = PageLayoutConfig.measureTextHeight(drawPaint.textSize.toInt(),bold)
    // Every non-digit box is one "你" wide and digits are half that; horizontal centring uses
    // the laid-out box width.
    val charW = PageLayoutConfig.measureTextWidth("你",drawPaint.textSize.toInt())
    val stringWidth = PageLayoutConfig.measureTextWidth(text,drawPaint.textSize.toInt())
    // Assumes every character is charH tall; this is the column height used for vertical centring.
    val textHeight = text.length * charH
    // mutableMapOf keeps insertion order, so characters are drawn in text order.
    var drawItem: MutableMap<Rect,String> = mutableMapOf()

    var offsetX = rect.left
    var offsetY = rect.top
    // 计算起始绘制位置（基于 Rect 的左上角）
    for (i in text.indices){
        val ch = text[i]
        var charWidth = charW
        // 数字宽度取汉字宽度的一半
        if (digits.contains(ch.toString())){
            charWidth = charW / 2
        }
        val newRect = Rect(offsetX,offsetY,charWidth+offsetX,offsetY + charH)
        drawItem[newRect] = ch.toString()

        // Each box's right or bottom edge becomes the next box's origin, while the other
        // coordinate stays fixed, so a vertical string forms one column that starts at rect.left.
        if (direction == Direction.HORIZONTAL){
            offsetX = newRect.right
        }
        if (direction == Direction.VERTICAL){
            offsetY = newRect.bottom
        }
    }
    when(position){
        Position.HORIZONTAL_CENTER -> {
            // For a row, the content width is the sum of the box widths (offsetX - rect.left); a
            // column is centred using one full character width.
            alignHorizontalCenter(rect,if (direction == Direction.HORIZONTAL) (offsetX - rect.left) else charW,drawItem)
        }
        Position.VERTICAL_CENTER -> {
            alignVerticalCenter(rect,if (direction == Direction.VERTICAL) textHeight else charH,drawItem)
        }
        Position.CENTER -> {
            alignHorizontalCenter(rect,if (direction == Direction.HORIZONTAL) (offsetX - rect.left) else charW,drawItem)
            alignVerticalCenter(rect,if (direction == Direction.VERTICAL) textHeight else charH,drawItem)
        }
        else -> {

        }
    }
    for (item in drawItem){
        // The baseline is placed at the box's bottom edge, so glyphs sit on that edge.
        canvas?.drawText(item.value,item.key.left.toFloat(),item.key.top.toFloat() + item.key.height(),drawPaint)
        drawDebugRect(item.key,canvas,Color.GREEN)
    }
    drawDebugRect(rect,canvas,Color.RED)
    // A fresh paint stops the stroke width and any style set by applyTextStyle from carrying into
    // the next call.
    drawPaint = TextPaint()
}

/**
 * 绘制调试矩形框（文本框）
 * @param rect 要绘制的矩形
 * @param canvas 画布对象
 * @param color 矩形颜色
 */
fun drawDebugRect(rect: Rect, canvas: Canvas?,color:Int = Color.RED) {
    if (!PageLayoutConfig.debug) return
    rectPaint.apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f
        this.color = color
    }
    canvas?.drawRect(rect, rectPaint)
}

fun drawTitle(title: String, canvas: Canvas?):Int {
    // 标题
    val textSize = ConvertUtils.sp2px(16f).toFloat()
    titlePaint.textSize = textSize
    // A blank title draws nothing and returns 0, so the caller reserves no vertical space for it.
    if (!title.isBlank()) {
        titlePaint.apply {
            isAntiAlias = true // 开启文字抗锯齿
            typeface = PageLayoutConfig.typeface
        }
        // The title band spans the full page width and is one paragraphHeight tall; the text is
        // centred in both directions.
        drawText(canvas,titlePaint,Rect(PageLayoutConfig.pageRect.left,PageLayoutConfig.pageRect.top,PageLayoutConfig.pageRect.right,PageLayoutConfig.pageRect.top + PageLayoutConfig.paragraphHeight),title,position = Position.CENTER)
        return PageLayoutConfig.paragraphHeight
    }else{
        return 0
    }
}

// 添加工具方法供外部使用
fun getRectPaint(): Paint {
    // This returns the shared instance, so changes made by a caller also affect later debug
    // rectangles.
    return rectPaint
}

// 添加工具方法供外部使用
fun getTitlePaint(): TextPaint {
    return titlePaint
}

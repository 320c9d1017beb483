/*
 * Draws one family-tree book page from a list of positioned text blocks. Each draw first strokes
 * full-width horizontal rules at the y values held in a list shared by every instance, then draws
 * each block. Plain blocks are drawn in their own rectangle and color. Highlighted blocks are
 * drawn as white vertical text centered on a filled rounded box. Page geometry comes from
 * PageLayoutConfig, and text layout is done by drawText from the base class.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_main.model.GenModel

/**
 * models is read on every draw, so blocks added or changed later appear on the next redraw.
 */
class OuStylePageData(
    val models: MutableList<TextBlock>
) : BaseMenuView(TreeBookMenu.SX) {
    //线
    private val linePaint = Paint()
    private val fillPaint = Paint()
    private val strokePaint = Paint()
    private val textPaint2 = TextPaint()
    /**
     * The page top plus the header height, moved up by 5dp.
     */
    private val topOffset: Int =
        PageLayoutConfig.pageRect.top + ThreoMaker.headerHeight - ConvertUtils.dp2px(
            5f
        )

    // 存储横线y坐标的列表
    companion object {
        // Lives in the companion object, so all pages draw the same rules until the list is
        // changed. Values are absolute canvas y coordinates.
        val lines: MutableList<Int> = mutableListOf()
    }

    /**
     * One piece of page text with the rectangle it is drawn in, its pixel text size, orientation
     * and alignment. When highlighted is true, drawPage ignores color, direction and position.
     */
    class TextBlock(
        val rect: Rect,
        var text: String,
        val textSize: Int,
        val direction: Direction,
        val position: Position,
        val item: GenModel.Item? = null,
        val wrapped: Boolean = false,
        val highlighted: Boolean = false
    ) {
        /**
         * When set, overrides the default black for plain blocks.
         */
        var color: Int? = null
        var layoutIndex: Int = -1
        var layoutOffset: Int = -1
    }

    /**
     * Text size and color for textPaint2 are converted from sp and parsed once here rather than on
     * every draw.
     */
    init {
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = 1f

        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = 1f

        fillPaint.isAntiAlias = true
        fillPaint.style = Paint.Style.FILL
        fillPaint.strokeWidth = 1f

        textPaint2.isAntiAlias = true
        textPaint2.textSize = ConvertUtils.sp2px(14f).toFloat()
        textPaint2.color = Color.parseColor("#666666")
    }

    /**
     * 绘制所有文本块到指定的Canvas对象上。
     * 该函数首先绘制每个页面的线条，然后根据文本块的是否被高亮显示来决定绘制普通文本还是带有特殊视觉效果的文本。
     *
     * @param canvas 用于绘制的Canvas对象。
     */
    override fun drawPage(canvas: Canvas?) {
        // The base page is painted first, so the rules and text below appear on top of it.
        super.drawPage(canvas)
        // A fresh paint per draw means color changes made for one page do not leak into another.
        // Within the loop, the color is reset for each block.
        val textPaint = TextPaint()
        val lineYData = lines

        // 当lineYData非空时，遍历其中的每个y坐标
        if (!lineYData.isNullOrEmpty()) {

            // Each rule runs from the page rectangle's left edge to its right edge.
            for (y in lineYData) {
                canvas?.drawLine(
                    PageLayoutConfig.pageRect.left.toFloat(),
                    y.toFloat(),
                    PageLayoutConfig.pageRect.right.toFloat(),
                    y.toFloat(),
                    linePaint
                )
            }
        }
        // 遍历模版数据中的每个文本块
        models.forEach { t ->
            // 根据文本块的属性设置画笔的文本大小
            textPaint.textSize = t.textSize.toFloat()

            // 如果文本块未被高亮显示，则绘制普通文本
            if (!t.highlighted) {
                textPaint.color = Color.BLACK
                t.color?.let {
                    textPaint.color = it
                }
                // Plain blocks keep their own alignment, orientation and wrapped flag.
                drawText(canvas, textPaint, t.rect, t.text, t.wrapped, false, position = t.position, direction = t.direction)
            } else {
                // 如果文本块被高亮显示，则绘制带有特殊效果的文本
                var alternativeHeight =
                    PageLayoutConfig.measureTextHeight(textPaint.textSize.toInt(), true) * t.text.length + ConvertUtils.dp2px(16f)
                // The box height is kept between half the block's height (sj) and the block's
                // height minus 8dp (maxH). For example, with a 300px block at density 3, a base
                // height of 168 stays 168, and 448 is cut to 276.
                val sj: Int = t.rect.height() / 2
                val maxH = t.rect.height() - ConvertUtils.dp2px(8f)

                if (alternativeHeight > maxH) {
                    alternativeHeight = maxH
                }
                // The lower bound is applied last, so it wins if maxH is smaller than sj.
                alternativeHeight = if (alternativeHeight < sj) sj else alternativeHeight

                // 绘制背景矩形和文字
                linePaint.style = Paint.Style.STROKE
                // left and right span half the block's width, centered horizontally.
                val left = (t.rect.centerX() - t.rect.width() / 4).toFloat() // 左边界
                val right = (left + t.rect.width() / 2).toFloat() // 右边界
                // This reduces to centerY minus half the box height, so the box is centered
                // vertically.
                val starY = (t.rect.top + (t.rect.centerY() - (t.rect.top + alternativeHeight / 2))).toFloat() // 上边界
                val end = (starY + alternativeHeight).toFloat() // 下边界
                val rectF = RectF(left, starY, right, end)
                canvas?.drawRoundRect(rectF, 5f, 5f, linePaint)
                // The inner box is inset 4px on each side and filled with linePaint's color, which
                // leaves a thin gap inside the outline. The paint stays in FILL style afterwards.
                linePaint.style = Paint.Style.FILL
                val rect = RectF(
                    minOf(rectF.left, rectF.right) + 4f, // 确保矩形创建正确，并留出4像素的内边距
                    rectF.top + 4f,
                    maxOf(rectF.left, rectF.right) - 4f,
                    rectF.bottom - 4f
                )
                canvas?.drawRoundRect(rect, 5f, 5f, linePaint)
                // 设置文本颜色为白色,绘制高亮文本
                textPaint.color = Color.WHITE
                // The text is always centered and vertical inside the inner box, whatever the
                // block's own settings.
                drawText(
                    canvas,
                    textPaint,
                    Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()),
                    t.text,
                    t.wrapped,
                    false,
                    position = Position.CENTER,
                    direction = Direction.VERTICAL
                )
            }
        }
    }

    /**
     * 创建一个代表页面的视图对象
     * 该函数覆盖了父类的方法，旨在创建一个自定义视图，用于在页面上绘制内容
     *
     * @param context 上下文环境
     * @return 返回一个代表页面的视图对象
     */
    override fun createView(context: Context): View {
        // Each page view renders through drawPage whenever it is invalidated.
        return object : View(context) {
            override fun onDraw(canvas: Canvas?) {
                drawPage(canvas)
            }
        }
    }
}

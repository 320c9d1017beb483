/*
 * Draws a page of plain book text: the page title first, then each TextLine in its precomputed
 * rectangle. Title lines use 20sp and are centred horizontally. Body lines use 14sp; when the book
 * cover setting is VERTICAL they are centred and laid out vertically, otherwise drawn normally.
 * createView wraps drawPage in a View pinned to the page size.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum

/**
 * 描述：制作书籍的文本内容的页面数据模型
 */
class PageDataTextModel : BaseMenuView {
    /**构造函数*/
    constructor(bookCategory: TreeBookMenu, lines: MutableList<TextLine>) : super(bookCategory) {
        // Keeps the caller's list itself, and each line's rect must already be laid out.
        this.lines = lines
    }

    /**
     * 当前这个模型的额外文字
     */
    var text: String? = null
    val lines: MutableList<TextLine>

    /**
     * 页面绘制
     */
    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)
        val paint = TextPaint()
        paint.typeface = PageLayoutConfig.typeface
        paint.textSize = ConvertUtils.sp2px(14f).toFloat()
        // A null or empty text draws an empty title.
        drawTitle(if (text.isNullOrEmpty()) "" else text ?: "", canvas)
        lines.forEach {
            // Set again for every line because one paint is shared by all of them.
            paint.textSize =
                if (it.isTitle) ConvertUtils.sp2px(20f).toFloat() else ConvertUtils.sp2px(14f)
                    .toFloat()
            // Titles always centre horizontally. Body text is fully centred only for a VERTICAL
            // cover setting, and a null genInfo counts as not vertical, giving NORMAL and
            // HORIZONTAL.
            drawText(
                canvas,
                paint,
                it.rect,
                it.content,
                it.isTitle,
                position = if (it.isTitle) Position.HORIZONTAL_CENTER else if (PageLayoutConfig.genInfo?.bookCoverEnum == BookCoverTypeSettingEnum.VERTICAL) Position.CENTER else Position.NORMAL,
                direction = if (PageLayoutConfig.genInfo?.bookCoverEnum == BookCoverTypeSettingEnum.VERTICAL) Direction.VERTICAL else Direction.HORIZONTAL
            )
        }
    }


    /**
     * 创建内容页面界面
     */
    override fun createView(context: Context): View {
        return object : View(context) {
            override fun draw(canvas: Canvas?) {
                super.draw(canvas)
                drawPage(canvas)
            }

            /**
             * Ignores the given bounds and always takes pageWidth by pageRect height at the
             * origin.
             */
            override fun layout(l: Int, t: Int, r: Int, b: Int) =
                super.layout(
                    0,
                    0,
                    PageLayoutConfig.pageWidth,
                    PageLayoutConfig.pageRect.height()
                )

            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(
                    PageLayoutConfig.pageWidth,
                    ScreenUtils.getAppScreenHeight() - PageLayoutConfig.pageRect.height()
                )
            }
        }
    }

    /**
     * 涂层的线
     * rect：线的位置
     * content 内容
     */
    class TextLine {
        val rect: Rect//内容位置
        val content: String
        /**
         * Set after construction. When true, drawPage uses 20sp and horizontal centring.
         */
        var isTitle: Boolean = false //是否是标题，标题内容大一些
        constructor(rect: Rect, str: String) {
            this.rect = rect
            this.content = str
        }
    }
}

/*
 * Draws a book's table-of-contents page and turns taps on its entries into page jumps. Each
 * MenuItem2 pairs a BookModel.Menu with a rectangle and a target page. drawPage stacks the entry's
 * wrapped title lines inside that rectangle. For entries below level 0, it also prints the page
 * number at the right edge, with a dashed leader line running from the end of the last title line.
 * createView wraps drawPage in a page-sized View whose touch handler hit-tests the same
 * rectangles.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import app.util.dpToPx
import app.util.drawTextInRect
import com.telsalix.app_bxy_main.utils.book.c_maker.MenuCMaker.Companion.bodyPaint
import com.telsalix.app_bxy_main.utils.book.c_maker.MenuCMaker.Companion.pageNumberWidth
import com.telsalix.app_bxy_main.utils.book.c_maker.MenuCMaker.Companion.titleLineHeight
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.extension.OrientationDirectionEnum
import com.telsalix.app_bxy_common.extension.TextGravityDirectionEnum
import com.telsalix.app_bxy_common.model.BookModel

/**
 * 描述：菜单页的模型
 */
class PageDataMenuModel : BaseMenuView {
    /**
     * Filled from outside. Each item's rect is both its drawing area and its tap target. Its data
     * must be a BookModel.Menu, or the cast in drawPage fails.
     */
    var items = mutableListOf<MenuItem2>()

    constructor() : super(TreeBookMenu.MENU)

    /**
     * 页面绘制
     */
    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)
        // Rebuilt on every draw, which also sets the lateinit field before the leader line reads
        // it.
        linePaint = createLinePaint()
        items.forEach {
            val menu = it.data as BookModel.Menu
            // Taking 3dp off the right keeps the page number clear of the item's edge.
            val itemRect = Rect(
                it.rect.left,
                it.rect.top,
                it.rect.right - ConvertUtils.dp2px(3f),
                it.rect.bottom
            )
            // Fixed-width page-number column at the right. Only its left edge is used, as the end
            // point of the leader line.
            val pageNumberRect = Rect(
                itemRect.right - pageNumberWidth - ConvertUtils.dp2px(4f),
                itemRect.top,
                itemRect.right,
                itemRect.bottom
            )

            //单选项
            var top = itemRect.top
            // Each wrapped title line gets its own band: level-0 entries use paragraphHeight and
            // deeper ones use titleLineHeight. top advances by that height, so the lines stack
            // downward.
            menu.lineTitleList.forEach { lineStr ->
                val itemLineHeight =
                    if (menu.level == 0) PageLayoutConfig.paragraphHeight else titleLineHeight
                val rect =
                    Rect(itemRect.left, top, itemRect.right, top + itemLineHeight)
                menu.paintText?.color = Color.BLACK
                canvas?.drawTextInRect(
                    originalText = lineStr,
                    rect = rect,
                    textPaint = menu.paintText ?: bodyPaint,
                    isEllipsis = true,
                    orientationDirectionEnum = OrientationDirectionEnum.HORIZONTAL,
                    textGravityDirectionEnum = TextGravityDirectionEnum.LEFT,
                )
                top = rect.bottom
            }

            // getTextBounds supplies the ink height used to place the leader vertically, then
            // measureText's advance width replaces the width. With no paintText, the rect stays
            // empty, so the leader starts 5dp from the item's left edge and y gets no height
            // correction.
            val lastLineWidthRect = Rect()
            // last() throws on an empty list, so every menu needs at least one title line.
            val lastLineStr = menu.lineTitleList.last()
            menu.paintText?.getTextBounds(
                lastLineStr,
                0,
                lastLineStr.length,
                lastLineWidthRect
            )
            menu.paintText?.let { textPaint ->
                val lastWidth = textPaint.measureText(lastLineStr)
                lastLineWidthRect.right = lastLineWidthRect.left + lastWidth.toInt()
            }
            if (menu.level != 0) {
                //只有二级目录才需要引言
                val pageNumberStr = it.page.toString()
                val pageNumberWidth_ = Rect()
                menu.paintText?.getTextBounds(
                    pageNumberStr,
                    0,
                    pageNumberStr.length,
                    pageNumberWidth_
                )
                // Uses measureText when paintText exists; otherwise it uses the bounds width,
                // which is 0 because getTextBounds did not run.
                val itemRectPageNumberWidth =
                    if (menu.paintText != null) menu.paintText?.measureText(pageNumberStr)
                        ?: pageNumberWidth_.width().toFloat()
                    else pageNumberWidth_.width().toFloat()
                // Right-aligned 4dp inside itemRect and one titleLineHeight tall at the item's
                // bottom, so the number sits beside the last title line. For example, right 600,
                // 4dp as 12px and a 30px number give left 558.
                val itemRectPageNumberRect = Rect(
                    itemRect.right - ConvertUtils.dp2px(4f) - itemRectPageNumberWidth.toInt(),
                    itemRect.bottom - titleLineHeight,
                    itemRect.right,
                    itemRect.bottom
                )
                // After the number is drawn, the leader's y is the number band's bottom minus half
                // its height, plus half the last line's ink height, minus 1dp. For example, a 48px
                // band ending at 900 with 20px ink gives 900 − 24 + 10 − 1dp, using integer
                // halves. The dashes run from 5dp past the last title line to pageNumberRect.left,
                // starting 1dp higher than they end.
                canvas?.drawTextInRect(
                    originalText = pageNumberStr,
                    rect = itemRectPageNumberRect,
                    textPaint = menu.paintText ?: bodyPaint,
                    isEllipsis = true,
                    orientationDirectionEnum = OrientationDirectionEnum.HORIZONTAL,
                    textGravityDirectionEnum = TextGravityDirectionEnum.LEFT,
                )
                //页码的位置
                val y =
                    itemRectPageNumberRect.bottom.toFloat() - itemRectPageNumberRect.height() / 2 + lastLineWidthRect.height() / 2 - dpToPx(
                        1f
                    )
                //点的开始线
                val startX =
                    itemRect.left + lastLineWidthRect.width() + dpToPx(5f);
                //绘制
                canvas?.drawLine(startX.toFloat(), y - dpToPx(1f), pageNumberRect.left.toFloat(), y, linePaint);
            }
        }
    }

    /**
     * Only assigned in drawPage, so reading it before the first draw throws.
     */
    lateinit var linePaint: Paint

    /**
     * 创建线画笔
     */
    fun createLinePaint(): Paint {
        // Dashes of 10px on and 10px off, 2px wide, used for the leader lines.
        val paint = Paint()
        paint.setPathEffect(DashPathEffect(floatArrayOf(10f, 10f), 0f))
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = 2f
        paint.color = Color.BLACK
        return paint
    }

    override fun createView(context: Context): View {
        return object : View(context) {
            override fun draw(canvas: Canvas?) {
                super.draw(canvas)
                drawPage(canvas)
            }

            init {
                setLayerType(LAYER_TYPE_SOFTWARE, null)
            }

            /**
             * The given bounds are ignored; the view always sits at the origin with pageWidth by
             * pageRect height.
             */
            override fun layout(l: Int, t: Int, r: Int, b: Int) =
                super.layout(
                    0,
                    0,
                    PageLayoutConfig.pageWidth,
                    PageLayoutConfig.pageRect.height()
                )

            /**
             * The incoming specs are ignored, and pageWidth and screen height minus page height
             * are passed on in their place.
             */
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(
                    PageLayoutConfig.pageWidth,
                    ScreenUtils.getAppScreenHeight() - PageLayoutConfig.pageRect.height()
                )
            }

            override fun onTouchEvent(event: MotionEvent?): Boolean {
                if (event == null) return false
                // a tap acts once, when the finger lifts
                if (event.action != MotionEvent.ACTION_UP) return true
                // Event coordinates are view-local, the same space the item rects are drawn in.
                val x = event.x.toInt()
                val y = event.y.toInt()
                this@PageDataMenuModel.items.forEach { item ->
                    if (item.rect.contains(x, y)) {
                        // A page of 0 or less, which is MenuItem2's default, jumps to page 1.
                        // Nothing happens when pageLoader is null.
                        if (item.page <= 0) {
                            pageLoader?.skipToPage(1)
                        } else {
                            pageLoader?.skipToPage(item.page)
                        }
                    }
                }
                // Every non-null event is consumed, and on the lift each item containing the point
                // triggers its own jump.
                return true
            }
        }
    }

    /**
     * 获取需要在第几页展示
     */
    class MenuItem2 {
        val data: Any
        /**
         * Mutable, so the target page can be set after the item is built.
         */
        var page: Int = 0;
        val rect: Rect

        /**
         * 初始化数据
         */
        constructor(any: Any, rect: Rect, page: Int = 0) {
            this.data = any
            this.rect = rect
            this.page = page
        }
    }

}

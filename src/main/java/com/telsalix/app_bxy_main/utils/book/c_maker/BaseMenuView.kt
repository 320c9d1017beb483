/*
 * Draws a page: a screen-sized cover image, a black screen border and a gray content border, then
 * a side column split into four stacked blocks. Subclasses supply their Android view through
 * createView and may override drawPage. All rectangles and the genInfo text come from the shared
 * PageLayoutConfig. drawPage passes columnRect and pageNumber to drawSide, which moves down the
 * column with a running y offset and draws the name, the branch or menu title, the villageNumber
 * and the page number in turn.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import app.util.PaddingModel
import app.util.dpToPx
import app.util.drawTextInRect
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.extension.OrientationDirectionEnum
import com.telsalix.app_bxy_common.extension.TextGravityDirectionEnum
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_main.utils.book.page.view.CPageLoader

abstract class BaseMenuView(val type: TreeBookMenu) {
    /**
     * Read by drawSide: when this menu's category is SX or DJ, block 2 shows the menu's title
     * instead of the branch.
     */
    var menu: BookModel.Menu? = null
    var pageLoader: CPageLoader? = null
    var selected = false
    /**
     * Drawn by drawPage as the number in the column's bottom block.
     */
    var pageNumber = 0
    var label: String = ""
    var menuId: String = ""
    var editable = false
    /**
     * Both paints are kept across drawSide calls. Each call resets their color and stroke, but
     * each block sets textPaint's size and style itself, so a block's settings carry into the
     * blocks after it.
     */
    private val borderPaint: Paint = Paint()
    private val textPaint: TextPaint = TextPaint()
    private val defaultTextSize: Float = 18f
    private val minTextSize: Float = 10f

    // shrinks the text size for texts longer than singleCharSize, never below minTextSize
    fun calcTextSize(text: String, singleCharSize: Int = 5): Float {
        return if (text.length <= singleCharSize)
            defaultTextSize
        else {
            // k is the fraction of size lost per extra character. With singleCharSize 7, k = 7/18
            // ≈ 0.39, so 8 characters give 18 × 0.61 ≈ 11. Nine characters give about 4, which is
            // clamped to 10.
            var k = singleCharSize / defaultTextSize
            var result = defaultTextSize * (1 - k * (text.length - singleCharSize))
            if (result < minTextSize)
                minTextSize
            else
                result
        }
    }

    fun attachPageLoader(pageLoader: CPageLoader) {
        this.pageLoader = pageLoader
    }

    abstract fun createView(context: Context): View
    open fun drawPage(canvas: Canvas?) {
        // The background goes first so that the borders and column text land on top of it.
        canvas?.drawBitmap(CoverBitmapHolder.coverBitmap, 0f, 0f, Paint())
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ConvertUtils.dp2px(1f).toFloat()
        // The screen border is black, the content border gray, and both use a 1dp stroke.
        canvas?.drawRect(PageLayoutConfig.screenRect, paint)
        paint.color = Color.GRAY
        canvas?.drawRect(PageLayoutConfig.contentRect, paint)

        val layoutConfig = PageLayoutConfig
        drawSide(
            canvas,
            layoutConfig.columnRect.left,
            layoutConfig.columnRect.top,
            layoutConfig.columnRect.width(),
            layoutConfig.columnRect.height(),
            pageNumber
        )
    }

    fun drawSide(
        canvas: Canvas?,
        start_x: Int,
        start_y: Int,
        originalWidth: Int,
        originalHeight: Int,
        index: Int = 1,
    ) {
        // This is the top edge of the next block. Each block adds its share of originalHeight.
        var lastYEnd = start_y.toFloat()

        borderPaint.color = Color.BLACK
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = 4f

        textPaint.color = Color.BLACK
        textPaint.strokeWidth = 4f

        // rectangle

        canvas?.drawRect(
            Rect(
                start_x,
                start_y,
                start_x + originalWidth,
                start_y + originalHeight
            ), borderPaint
        )

        val layoutConfig = PageLayoutConfig

        // block 1

        val shallHeightPercent1 = 0.3f
        // These are the block heights as fractions of originalHeight. Block 3 reuses the block 2
        // share, so 0.3 + 0.3 + 0.3 + 0.1 fills the column exactly.
        val shallHeightPercent2 = 0.3f
        val shallHeightPercent3 = 0.1f
        val geoMargin = dpToPx(8f)

        // Block 1 is empty when genInfo or its name is null.
        val text = layoutConfig.genInfo?.name ?: ""

        // Newlines are removed only for sizing, so a multi-line text is sized by its total
        // character count. The sp result is then converted to pixels.
        textPaint.textSize = ConvertUtils.sp2px(calcTextSize(text.replace("\n", ""), 7)).toFloat()

        canvas?.drawTextInRect(
            text,
            Rect(
                start_x,
                lastYEnd.toInt(),
                start_x + originalWidth,
                (lastYEnd + originalHeight * shallHeightPercent1).toInt()
            ),
            4F,
            4F,
            textPaint,
            orientationDirectionEnum = OrientationDirectionEnum.VERTICAL,
            textGravityDirectionEnum = TextGravityDirectionEnum.LEFT,
            maxLines = 3,
        )

        lastYEnd += (originalHeight * shallHeightPercent1)

        // invert rect
        textPaint.style = Paint.Style.FILL

        // This is a filled wedge below block 1: its top edge lies 20px above lastYEnd, and its
        // lower edge slopes from lastYEnd at the right down to lastYEnd + 20 at the left, so it is
        // 20px tall on the right and 40px on the left.
        val path = Path()
        path.moveTo(start_x.toFloat(), (lastYEnd.toInt() - 20).toFloat())
        path.lineTo((start_x + originalWidth).toFloat(), (lastYEnd.toInt() - 20).toFloat())
        path.lineTo((start_x + originalWidth).toFloat(), lastYEnd.toInt().toFloat())
        path.lineTo(start_x.toFloat(), (lastYEnd.toInt() + 20).toFloat())
        canvas?.drawPath(path, textPaint)

        // block 2


        val isEmptyBranch = (layoutConfig.genInfo?.branch.orEmpty()).isEmpty()
        // Other menus show genInfo's branch. They get the fixed fallback text when the branch is
        // null or empty.
        val txt =
            if (menu?.category == TreeBookMenu.SX.name || menu?.category == TreeBookMenu.DJ.name) {
                menu?.title ?: "暂无支系"
            } else if (isEmptyBranch) "暂无支系" else layoutConfig.genInfo?.branch ?: "暂无支系"

        textPaint.textSize = ConvertUtils.sp2px(calcTextSize(txt.replace("\n", ""), 7)).toFloat()


        canvas?.drawTextInRect(
            txt,
            Rect(
                start_x,
                lastYEnd.toInt(),
                (start_x + originalWidth),
                (lastYEnd + (originalHeight * shallHeightPercent2)).toInt()
            ),
            4F,
            4F,
            textPaint,
            orientationDirectionEnum = OrientationDirectionEnum.VERTICAL,
            textGravityDirectionEnum = TextGravityDirectionEnum.LEFT,
            padding = PaddingModel(0f, 20f, 0f, geoMargin.toFloat()),
            maxLines = 3,
        )

        lastYEnd += (originalHeight * shallHeightPercent2)

        // invert rect
        textPaint.style = Paint.Style.FILL
        // This is a solid 16dp bar centred on the boundary between blocks 2 and 3.
        val height = ConvertUtils.dp2px(16f)
        canvas?.drawRect(
            start_x.toFloat(),
            (lastYEnd.toInt() - height / 2).toFloat(),
            (start_x + originalWidth).toFloat(),
            (lastYEnd.toInt() + height / 2).toFloat(),
            textPaint
        )


        // block 3

        val text3 = layoutConfig.genInfo?.villageNumber ?: "暂无堂号"
        // Block 3 shows villageNumber, or the fixed fallback when genInfo or the value is null.
        // Its size starts shrinking only above 10 characters.
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = ConvertUtils.sp2px(calcTextSize(text3.replace("\n", ""), 10)).toFloat()

        canvas?.drawTextInRect(
            text3,
            Rect(
                start_x,
                lastYEnd.toInt(),
                (start_x + originalWidth),
                (lastYEnd + originalHeight * shallHeightPercent2).toInt()
            ),
            4F,
            4F,
            textPaint,
            orientationDirectionEnum = OrientationDirectionEnum.VERTICAL,
            textGravityDirectionEnum = TextGravityDirectionEnum.LEFT,
            padding = PaddingModel(0f, dpToPx(16f).toFloat(), 0f, 0f),
            maxLines = 3,
        )

        lastYEnd += (originalHeight * shallHeightPercent2)

        // block 4

        var indexStr = index.toString()

        // The page number's size is the column width split evenly per digit, capped at the 18sp
        // default. With a 60px column and page 123, each digit gets 20px, which is used whenever
        // 18sp converts to more than 20px. This reads columnRect's width, which matches
        // originalWidth when drawSide is called from drawPage.
        val width = layoutConfig.columnRect.width().div(indexStr.length).toFloat()

        textPaint.textSize =
            if (width > ConvertUtils.sp2px(defaultTextSize)
                    .toFloat()
            ) ConvertUtils.sp2px(defaultTextSize)
                .toFloat() else width

        drawText(
            canvas = canvas,
            textPaint = textPaint,
            rect = Rect(
                start_x,
                lastYEnd.toInt(),
                (start_x + originalWidth),
                (lastYEnd + originalHeight * shallHeightPercent3).toInt()
            ),
            text = indexStr,
            position = Position.CENTER,
            direction = Direction.HORIZONTAL
        )
    }
}

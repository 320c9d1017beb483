/*
 * Holds shared page geometry and text measuring helpers for book pages. Rectangles nest from the
 * screen inward: screenRect, then contentRect, then a column strip and the pageRect text area on
 * opposite sides, chosen by genInfo's read order. Most sizes are properties computed once, in
 * declaration order, on first use, and the first use reads the title height from the top
 * activity's resources. columnRect and pageRect are getters rebuilt on every access. All measuring
 * shares one TextPaint, and each measuring call sets its text size first.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_main.utils.book.page.view.PageWebView
import kotlin.math.floor
import app.util.configureWebView

@SuppressLint("StaticFieldLeak")
object PageLayoutConfig {

    /**
     * Only textSizeBody is used here, as the default size for measuring and for the row character
     * count.
     */
    const val title = 20f
    const val textSize = 20f
    const val textSizeBody = 14f
    const val textSizeSmall = 16f
    const val textSizeTiny = 10f
    const val textSizeMini = 6f

    val debug: Boolean = false        //是否开启调试模式


    var genInfo: BookModel.GenInfo? = null
    /**
     * A missing genInfo reads as RIGHT_OPEN.
     */
    val bookReadOrder: BookReadOrderEnum
        get() = this.genInfo?.bookReadEnum ?: BookReadOrderEnum.RIGHT_OPEN

    const val minParagraph = 5
    const val maxParagraph = 5
    var webView: PageWebView? = null


    // 按页面内容区域创建（或强制重建）WebView
    fun initWebView(context: Context, force: Boolean) {
        // The existing view is reused unless force is set. A new view is sized to pageRect and
        // offset by its left and top.
        if (webView == null || force) {
            webView = PageWebView(context)
            val layoutParams = LinearLayout.LayoutParams(pageRect.width(), pageRect.height())
            layoutParams.setMargins(pageRect.left, pageRect.top, 0, 0)
            webView?.layoutParams = layoutParams
            webView?.configureWebView()
            webView?.loadData("", "text/html", "UTF-8")
        }
    }

    // 基准间隙
    val baseGap = ConvertUtils.dp2px(8f).toFloat()
    val miniGap = ConvertUtils.dp2px(4f).toFloat()
    val typeface: Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

    // 动态 barTop: 使用 StatusBarHeight + TitleBar Height
    val barTop = ActivityUtils.getTopActivity().resources.getDimension(R.dimen.title_height)
        .toInt() + BarUtils.getStatusBarHeight()

    // 书籍屏幕边距
    @SuppressLint("StaticFieldLeak")
    val screenRect = Rect(
        baseGap.toInt(),
        baseGap.toInt(),
        (ScreenUtils.getAppScreenWidth() - baseGap).toInt(),
        (ScreenUtils.getScreenHeight() - barTop - baseGap).toInt(),
    )

    // 书籍内容边距
    val contentRect = Rect(
        screenRect.left + 10,
        screenRect.top + 10,
        screenRect.right - 10,
        screenRect.bottom - 10
    )

    // 栏目宽度
    val columnWidth = ConvertUtils.dp2px(40f)

    // 栏目高度与内容高度一致
    val columnRect: Rect
        get() = if (genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN)
            /**
             * RIGHT_OPEN puts the column just inside the content's left edge. Any other order, and
             * a missing genInfo, puts it at the right edge.
             */
            Rect(
                contentRect.left + 10,
                contentTop,
                contentRect.left + 10 + columnWidth,
                contentBottom
            )
        else
            Rect(
                contentRect.right - 10 - columnWidth,
                contentTop,
                contentRect.right - 10,
                contentBottom
            )

    // 内容高度
    val contentTop = contentRect.top + 10
    /**
     * contentTop and contentBottom, 10px inside contentRect, bound the column and the text area
     * vertically.
     */
    val contentBottom = contentRect.bottom - 10

    // 页面内容区域（显示内容区域）
    val pageRect: Rect
        get() = if (this.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN)
            /**
             * The text area takes the side away from the column and ends 26dp above the column
             * bottom. Both branches give the same width and height, so only the horizontal
             * position changes.
             */
            Rect(
                (columnRect.right + baseGap).toInt(),
                contentTop,
                (contentRect.right - miniGap.toInt()),
                (columnRect.bottom - ConvertUtils.dp2px(26f))
            )
        else
            Rect(
                (contentRect.left + baseGap).toInt(),
                contentTop,
                (columnRect.left - miniGap.toInt()),
                (columnRect.bottom - ConvertUtils.dp2px(26f))
            )

    // 内容区与栏目的宽度差
    val pageWidthDiff = pageRect.width() - columnRect.width()

    //页面阅读顺序
    var readOrder = BookReadOrderEnum.RIGHT_OPEN

    //  40 行
    val lineHeight = pageRect.height() / 40/*countOfLine*/
    /**
     * Integer division, e.g. a 1200px page gives 30px lines and 90px paragraphs. This runs on
     * first use while genInfo is still null, but the size is the same for either read order.
     */
    val paragraphHeight = lineHeight * 3

    // 内容宽度
    val pageWidth = pageRect.width()
    /**
     * measureTextWidth does not reset the paint style, so it keeps whatever stroke setting
     * measureTextHeight last applied.
     */
    private val measurePaint = TextPaint()

    /**
     * measureTextRect returns this same instance, so each call overwrites the values an earlier
     * caller got.
     */
    var tempRect = Rect()

    // 计算每行的字符数
    val charsPerLine = computeCharsPerLine()


    // 计算每行的字符数
    private fun computeCharsPerLine(): Int {
        // 使用一个示例文本来计算平均字符宽度
        val exampleText = "你"
        // The width of one CJK glyph at 14sp is used for every character.
        val charWidth = measureTextWidth(exampleText, ConvertUtils.sp2px(textSizeBody))

        // Int division already truncates, e.g. a 600px page and a 37px glyph give 16.
        return floor((pageWidth / charWidth).toDouble()).toInt()
    }

    // 文本块高度
    val textBlockHeight = measureTextHeight() + ConvertUtils.dp2px(8f)

    // 简化统一的文字样式方法
    fun applyTextStyle(paint: Paint, useStroke: Boolean) {
        paint.style = if (useStroke) {
            paint.strokeWidth = 2f
            Paint.Style.FILL_AND_STROKE
        } else {
            paint.strokeWidth = 0f
            Paint.Style.FILL
        }
    }

    /**
     * Cuts text into vertical columns. pageHeight is the column height, and each column holds
     * pageHeight divided by the line height in characters. Columns are one glyph wide and run left
     * to right from x 0 with no gap. Example: 30 characters at 12 per column give columns of 12,
     * 12 and 6.
     */
    fun splitText(
        text: String,
        pageHeight: Int,
        fontSizePx: Int,
    ): List<Pair<String, Rect>> {
        val result = ArrayList<Pair<String, Rect>>()
        val availableWidth = pageHeight + 0
        val fontWidth = measureTextWidth("你", fontSizePx) // 使用平均宽度

        // 计算每列大约能放多少字
        val columnHeight = availableWidth + 0
        val charHeight = measureTextHeight(fontSizePx)  // 像素
        val maxChars = columnHeight / charHeight
        val totalColumns =
            text.length / maxChars + (if (text.length % maxChars > 0) 1 else 0)

        var currentX = 0
        for (colIdx in 0 until totalColumns) {
            val start = colIdx * maxChars
            val end =
                (start + maxChars).coerceAtMost(text.length)

            val segmentText = text.substring(start, end)

            // Each column Rect has the full height, even when its segment is shorter.
            val rect = Rect(
                currentX,
                0,
                currentX + fontWidth,
                availableWidth
            )

            result.add(Pair(segmentText, rect))
            currentX += fontWidth
        }
        return result
    }

    // 构建 StaticLayout 的统一方法
    fun buildStaticLayout(
        text: String,
        textPaint: TextPaint,
        availableWidth: Int = pageWidth,
        alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    ): StaticLayout {
        // A negative width is treated as 0. Padding is off and spacing is single, so the height
        // covers the lines alone.
        val finalWidth = if (availableWidth < 0) 0 else availableWidth

        return StaticLayout.Builder.obtain(text, 0, text.length, textPaint, finalWidth)
            .setAlignment(alignment)
            .setIncludePad(false)
            .setLineSpacing(0f, 1f)
            .build()
    }

    // 简化计算文本高度方法 - 默认14sp
    fun measureTextHeight(
        textSizeSp: Int = ConvertUtils.sp2px(textSizeBody),
        useStroke: Boolean = false
    ): Int {
        // The argument is used as a pixel size, which is why the default converts 14sp first.
        measurePaint.textSize = textSizeSp.toFloat()
        measurePaint.isAntiAlias = true
        applyTextStyle(measurePaint, useStroke)

        val layout = buildStaticLayout(
            text = "你",
            textPaint = measurePaint
        )

        // This is the height of one line holding one glyph, and textBlockHeight builds on it.
        return layout.height
    }

    fun measureTextRect(
        text: String,
        textSizeSp: Int,
        direction: Direction,
        useStroke: Boolean = false
    ): Rect {
        // Horizontal text is one line high and as wide as the summed glyphs. Vertical text is one
        // glyph wide and one line per character, and only the vertical branch passes useStroke.
        var height = measureTextHeight(textSizeSp)
        var width = measureTextWidth(text, textSizeSp)
        if (direction == Direction.VERTICAL) {
            height = measureTextHeight(textSizeSp, useStroke = useStroke) * text.length
            width = measureTextWidth("你", textSizeSp)
        }

        tempRect.left = 0
        tempRect.top = 0
        tempRect.right = width + 0
        tempRect.bottom = 0 + height

        return tempRect
    }

    // 计算文本宽度的方法
    fun measureTextWidth(text: String, textSize: Int): Int {
        // Sums each character's own glyph bounds, so spacing between glyphs is not counted. Empty
        // text gives 0.
        measurePaint.textSize = textSize.toFloat()
        measurePaint.isAntiAlias = true
        var width = 0
        for (c in text) {
            val rect = Rect()
            measurePaint.getTextBounds(c.toString(), 0, c.toString().length, rect)
            width += rect.width()
        }
        return width
    }
}

/*
 * Wraps a string into rows or columns that fit a Rect, caps them at a line count with an optional
 * trailing "...", and draws every character one by one on a Canvas. drawTextInRect drives the
 * pipeline: layoutLines wraps through wrapLinesHorizontal or wrapLinesVertical and truncates,
 * computeTextPadding works out centring offsets, padLinesToCenter pads the last line with
 * full-width spaces, and copyLinesForGravity may reverse the line order. Every step sizes a cell
 * from the bounds of one reference glyph measured with the paint, so wrapping, centring and
 * drawing line up only when they get the same paint and spacing values. padLinesToCenter rewrites
 * the last element of the list it is given instead of copying it.
 */
package app.util

import android.graphics.Canvas
import android.graphics.Rect
import android.text.TextPaint
import com.telsalix.app_bxy_common.extension.OrientationDirectionEnum
import com.telsalix.app_bxy_common.extension.TextGravityDirectionEnum
import java.util.regex.Pattern
import kotlin.math.floor

// 匹配单个汉字的正则
var chinesePattern: Pattern = Pattern.compile("[\\u4e00-\\u9fa5]")

/**
 * 在Canvas上指定Rect范围内绘制文本，支持水平/垂直排列、居中和字符级居中。
 *
 * @receiver 画布对象，为null时直接返回
 * @param originalText 要绘制的原始文本字符串
 * @param rect 指定的矩形绘制区域
 * @param columnSpacing 列间距
 * @param lineSpacing 行间距
 * @param textPaint 文本绘制画笔
 * @param isEllipsis 文本超长时是否应用省略号
 * @param isCenter 最后一行是否用全角空格补齐居中
 * @param isHorizontalCenter 文本是否水平居中
 * @param isVerticalCenter 文本是否垂直居中
 * @param orientationDirectionEnum 文本方向：水平 / 垂直
 * @param textGravityDirectionEnum 文本重力方向，非 LEFT 时行顺序反转
 * @param padding 内边距，如为null则用默认值
 * @param maxLines 最大绘制行数，不传则默认用矩形最多能放的行数
 * @param isCharCenter 垂直排列时是否每个字符在其格内居中
 */
fun Canvas?.drawTextInRect(
    originalText: String?,
    rect: Rect,
    columnSpacing: Float = 0f,
    lineSpacing: Float = 0f,
    textPaint: TextPaint,
    isEllipsis: Boolean = false,
    isCenter: Boolean = false,
    isHorizontalCenter: Boolean = false,
    isVerticalCenter: Boolean = false,
    orientationDirectionEnum: OrientationDirectionEnum = OrientationDirectionEnum.HORIZONTAL,
    textGravityDirectionEnum: TextGravityDirectionEnum = TextGravityDirectionEnum.LEFT,
    padding: PaddingModel? = null,
    maxLines: Int? = null,
    isCharCenter: Boolean = false,
) {
    // Null or empty text returns before anything is measured. A null receiver also draws nothing,
    // but it is checked after the text.
    if (originalText == null || originalText.isEmpty()) return
    if (this == null) return

    // 1. 折行分行
    val originLineList: ArrayList<String> = originalText.layoutLines(
        rect = rect,
        padding = padding,
        textPaint = textPaint,
        columnSpacing = columnSpacing,
        lineSpacing = lineSpacing,
        isEllipsis = isEllipsis,
        maxLines = maxLines,
        orientationDirectionEnum = orientationDirectionEnum
    )

    // 2. 计算字符基准尺寸
    val baseBounds = Rect()
    // These bounds are the cell size for vertical stepping, row advance and centring. layoutLines
    // measures the same glyph, so both agree only when the same paint is passed.
    textPaint.getTextBounds("你", 0, 1, baseBounds)

    // 3. 居中padding处理
    val textPadding = computeTextPadding(
        rect, baseBounds, padding, isHorizontalCenter, isVerticalCenter, columnSpacing, lineSpacing, originLineList,
        orientationDirectionEnum
    )
    // Without centring and with a null padding, computeTextPadding returns null, and each side
    // falls back to the same spacing defaults the wrap functions used. With centring, left and
    // right both receive the one centring offset.
    val leftPadding = textPadding?.leftPadding ?: columnSpacing
    val rightPadding = textPadding?.rightPadding ?: columnSpacing
    val topPadding = textPadding?.topPadding ?: lineSpacing
    val bottomPadding = textPadding?.bottomPadding ?: lineSpacing

    // 4. 最后一行补全角空格居中
    val centeredLineList = padLinesToCenter(
        isCenter = isCenter,
        rect = baseBounds,
        availableWidth = rect.width() - leftPadding - rightPadding,
        availableHeight = rect.height() - topPadding - bottomPadding,
        columnSpacing = columnSpacing,
        lineSpacing = lineSpacing,
        lineList = originLineList,
        orientation = orientationDirectionEnum
    )

    // 5. gravity方向处理
    val gravityLineList = copyLinesForGravity(textGravityDirectionEnum, centeredLineList)

    // Vertical mode treats each line as a column, drawn left to right with its characters stacked
    // top to bottom. After gravity reversal, the last wrapped column is drawn leftmost.
    if (orientationDirectionEnum == OrientationDirectionEnum.VERTICAL) {
        // 垂直分栏
        var charOrigX = rect.left + leftPadding
        for (lineStr in gravityLineList) {
            // drawText takes a baseline, so the first baseline sits one glyph height below the
            // padded top. For example, top 100, topPadding 4 and glyph height 20 give a first
            // baseline of 124.
            var y = rect.top + topPadding + baseBounds.height()
            // 按字符处理
            for (i in 0 until lineStr.length) {
                val char = lineStr[i]
                // 默认单字符宽高就是baseBounds
                var offsetX = 0
                var offsetY = 0
                // A character smaller than the reference glyph is shifted by half the size
                // difference, with integer division dropping any odd pixel. For example, a 20×20
                // cell and a 10×14 character give offsetX 5 and offsetY 3. offsetY is subtracted,
                // which raises the baseline.
                if (isCharCenter) {
                    val charSizeRect = Rect()
                    textPaint.getTextBounds(char.toString(), 0, 1, charSizeRect)
                    offsetX = (baseBounds.width() - charSizeRect.width()) / 2
                    offsetY = (baseBounds.height() - charSizeRect.height()) / 2
                }
                // 字符居中偏移
                val drawY = y - offsetY
                val drawX = charOrigX + offsetX
                drawText(
                    String(charArrayOf(char)),
                    drawX.toFloat(), drawY.toFloat(), textPaint
                )
                // The step is the fixed cell height plus lineSpacing, whatever the character's own
                // height, which is the same pitch wrapLinesVertical counted.
                y += lineSpacing + baseBounds.height() // 单字累加
            }
            // Each column starts one cell width plus columnSpacing to the right of the previous
            // one, matching the column limit in wrapLinesVertical.
            charOrigX += baseBounds.width() + columnSpacing
        }
    } else {
        // 水平分行
        var charOrigY = rect.top + topPadding + baseBounds.height()
        for (lineStr in gravityLineList) {
            var x = rect.left + leftPadding
            // All rows start at one x, so horizontal centring comes only from leftPadding. Each
            // character is followed by the column spacing that wrapping reserved for it.
            for (char in lineStr) {
                drawText(char.toString(), x, charOrigY.toFloat(), textPaint)
                x += textPaint.measureText(char.toString()) + columnSpacing
            }
            // Rows advance by the reference glyph height plus lineSpacing, the pitch
            // wrapLinesHorizontal assumed for its row limit.
            charOrigY += baseBounds.height() + lineSpacing
        }
    }
}

/**
 * 横排（自左而右）／逐字换行拆分文本为可绘制行，支持字符间隔与行间距
 */
fun String.wrapLinesHorizontal(
    rect: Rect,
    charRect: Rect,
    textPaint: TextPaint? = null,
    padding: PaddingModel? = null,
    columnSpacing: Float = 0f, lineSpacing: Float = 0f
): Pair<ArrayList<String>, Int> {
    // A null padding uses columnSpacing on the left and right and lineSpacing on the top and
    // bottom, so each side still loses one spacing. For example, width 200 with columnSpacing 4
    // leaves 192.
    val leftPadding = padding?.leftPadding ?: columnSpacing
    val rightPadding = padding?.rightPadding ?: columnSpacing
    val topPadding = padding?.topPadding ?: lineSpacing
    val bottomPadding = padding?.bottomPadding ?: lineSpacing

    var textWidth: Int = rect.width()
    val availableWidth = rect.width() - leftPadding - rightPadding
    val availableHeight = rect.height() - topPadding - bottomPadding

    val lines = ArrayList<String>()
    var currentLineWidth = 0f
    var currentLine = ""
    for (i in indices) {
        val char = this[i]
        // 关键：用逐字宽度，无画笔时沿用上一次的宽度
        if (textPaint != null) {
            textWidth = textPaint.measureText(char.toString()).toInt()
        }
        val cw = textWidth.toFloat()
        // The running width already holds one columnSpacing after each earlier character, but only
        // the new character's width is tested. For example, with availableWidth 100, 20-wide
        // characters and spacing 5, widths run 25, 50, 75, 100. The fifth character needs 120, so
        // it starts a new line, and each full line holds four characters.
        if (currentLineWidth + cw <= availableWidth) {
            currentLine += char
            currentLineWidth += cw + columnSpacing   // 当前行累计宽度要加上下一个字符间距
        } else {
            lines.add(currentLine)
            currentLine = char.toString()
            currentLineWidth = cw + columnSpacing    // 下一行也加列距
        }
    }
    // Only a non-empty trailing line is kept, so an empty receiver yields an empty list.
    if (currentLine.isNotEmpty()) lines.add(currentLine)

    // 最大可绘制行数，考虑行间距
    val maxLines =
        floor((availableHeight + lineSpacing) / (charRect.height() + lineSpacing)).toInt()
    // n rows need n·h + (n−1)·lineSpacing, so one lineSpacing is added to the height before
    // dividing. For example, availableHeight 100, glyph height 20 and spacing 5 give floor(105/25)
    // = 4 rows.
    return Pair(lines, maxLines)
}

/**
 * 竖排（自上而下）拆分文本，支持行间距
 */
fun String.wrapLinesVertical(
    rect: Rect,
    charRect: Rect,
    padding: PaddingModel? = null,
    columnSpacing: Float = 0f, lineSpacing: Float = 0f
): Pair<ArrayList<String>, Int> {
    val leftPadding = padding?.leftPadding ?: columnSpacing
    val rightPadding = padding?.rightPadding ?: columnSpacing
    val topPadding = padding?.topPadding ?: lineSpacing
    val bottomPadding = padding?.bottomPadding ?: lineSpacing

    val availableHeight = rect.height() - topPadding - bottomPadding
    val availableWidth = rect.width() - leftPadding - rightPadding

    val lines = ArrayList<String>()
    var currentLineHeight = 0f
    var currentLine = ""
    for (i in indices) {
        val char = this[i]
        // 每多加一个字要加上行距
        if (currentLineHeight + charRect.height() < availableHeight) {
            currentLine += char
            currentLineHeight += charRect.height() + lineSpacing
        } else {
            lines.add(currentLine)
            currentLine = char.toString()
            currentLineHeight = charRect.height() + lineSpacing
        }
    }
    if (currentLine.isNotEmpty()) lines.add(currentLine)
    // The column limit uses the same formula as the horizontal row limit, with glyph width and
    // columnSpacing in place of height and lineSpacing.
    val maxLines = floor((availableWidth + columnSpacing) / (charRect.width() + columnSpacing)).toInt()
    return Pair(lines, maxLines)
}

/**
 * 处理居中padding策略
 */
fun computeTextPadding(
    rect: Rect,
    charRect: Rect,
    padding: PaddingModel?,
    isHorizontalCenter: Boolean = false,
    isVerticalCenter: Boolean = false,
    columnSpacing: Float = 0f, lineSpacing: Float = 0f, lineList: ArrayList<String>,
    orientation: OrientationDirectionEnum
): PaddingModel? {
    // Without centring the caller's padding is kept, as wrapping used it; a null one makes the caller fall back to the
    // spacing values.
    if (!isHorizontalCenter && !isVerticalCenter) return padding

    // 竖排时每行是一列：宽按行数×(字宽+列距)，高按最长行字数×(字高+行距)；横排时反之
    val isVertical = orientation == OrientationDirectionEnum.VERTICAL
    // Line length is counted in characters, and an empty list gives 0.
    val longestLine = lineList.maxOfOrNull { it.length } ?: 0
    // The block size counts every character as one reference cell, even in horizontal mode. For
    // example, 3 horizontal lines with a longest line of 5, a 20×20 glyph, columnSpacing 4 and
    // lineSpacing 6 give a width of 5·24−4 = 116 and a height of 3·26−6 = 72.
    val originLineWidth =
        (if (isVertical) lineList.size else longestLine) * (charRect.width() + columnSpacing) - columnSpacing // 总宽度扣掉最后一个间隔
    val originLineHeight =
        (if (isVertical) longestLine else lineList.size) * (charRect.height() + lineSpacing) - lineSpacing

    var tempLeftPadding: Float
    if (isHorizontalCenter) {
        // Half the leftover width becomes the offset, clamped to 0 when the text is wider than the
        // rect. For example, a 200-wide rect and a 116-wide block give 42. Without horizontal
        // centring the offset is 0, not the caller's left padding.
        tempLeftPadding = (rect.width() - originLineWidth) / 2
        if (tempLeftPadding < 0) tempLeftPadding = 0f
    } else {
        tempLeftPadding = 0f
    }
    var tempTopPadding: Float
    if (isVerticalCenter) {
        tempTopPadding = (rect.height() - originLineHeight) / 2
        if (tempTopPadding < 0) tempTopPadding = 0f
    } else {
        // Without vertical centring, the caller's topPadding is kept, or 0 if there is none.
        tempTopPadding = padding?.topPadding ?: 0f
    }
    // The right side reuses the left offset, and the bottom keeps the caller's bottom padding or
    // 0.
    return PaddingModel(tempLeftPadding, tempTopPadding, tempLeftPadding, padding?.bottomPadding ?: 0f)
}

/**
 * 最后一行不够填满一行时，两侧补全角空格使其居中
 */
private fun padLinesToCenter(
    isCenter: Boolean,
    rect: Rect,
    availableWidth: Float,
    availableHeight: Float,
    columnSpacing: Float = 0f, lineSpacing: Float = 0f,
    orientation: OrientationDirectionEnum,
    lineList: ArrayList<String>
): ArrayList<String> {
    if (!isCenter) return lineList
    // 以最后一行为基准，补空格（全角空格居中）
    val oneLineCharCount = if (orientation == OrientationDirectionEnum.VERTICAL) {
        // The cell capacity of one line uses the same floor formula as the wrap limits, applied to
        // the padded space drawTextInRect passes in.
        floor((availableHeight + lineSpacing) / (rect.height() + lineSpacing)).toInt()
    } else {
        floor((availableWidth + columnSpacing) / (rect.width() + columnSpacing)).toInt()
    }
    // An empty lineList (a line limit of 0, or a rect smaller than a glyph) has nothing to centre.
    val lastLine = lineList.lastOrNull() ?: return lineList
    if (lastLine.length < oneLineCharCount) {
        // The same number of spaces goes on both sides. For example, a capacity of 10 and a
        // 5-character last line give 2 spaces per side, for 9 characters in total.
        val leftPadding = (oneLineCharCount - lastLine.length) / 2
        var blankSpace = ""
        for (i in 0 until leftPadding) {
            blankSpace += "　"
        }
        val centeredLast = blankSpace + lastLine + blankSpace
        // This replaces the last element of the passed list itself, so drawTextInRect's
        // originLineList changes too.
        lineList.removeLast()
        lineList.add(centeredLast)
    }
    return lineList
}

/**
 * gravity非LEFT时，行顺序反转
 */
fun copyLinesForGravity(
    textGravityDirectionEnum: TextGravityDirectionEnum,
    list: ArrayList<String>
): ArrayList<String> {
    // LEFT returns the same list instance. Any other gravity returns a new reversed copy, so
    // drawing starts from the last line.
    if (textGravityDirectionEnum == TextGravityDirectionEnum.LEFT) return list
    val finalList = ArrayList<String>()
    // 行顺序反转
    for (line in list.reversed()) {
        finalList.add(line)
    }
    return finalList
}

/**
 * 判断字符是否为汉字
 */
private fun isChineseChar(str: String): Boolean {
    return chinesePattern.matcher(str).matches()
}

/**
 * 判断字符是否为数字
 */
private fun isDigitChar(str: String): Boolean {
    val digitRange = listOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    return digitRange.contains(str)
}

/**
 * 主排版方法：折行后按最大行数截取，需要时在末行加省略号
 */
fun String.layoutLines(
    rect: Rect,
    padding: PaddingModel? = null,
    textPaint: TextPaint,
    columnSpacing: Float = 0f,
    lineSpacing: Float = 0f,
    isEllipsis: Boolean = false,
    maxLines: Int? = null,
    orientationDirectionEnum: OrientationDirectionEnum = OrientationDirectionEnum.HORIZONTAL,
): ArrayList<String> {
    val baseBounds = Rect()
    textPaint.getTextBounds("你", 0, 1, baseBounds)
    // Only horizontal wrapping receives the paint. Vertical wrapping counts every character as one
    // reference cell.
    val wrapResult: Pair<ArrayList<String>, Int> = if (orientationDirectionEnum == OrientationDirectionEnum.HORIZONTAL) {
        wrapLinesHorizontal(rect, baseBounds, textPaint, padding, columnSpacing, lineSpacing)
    } else {
        wrapLinesVertical(rect, baseBounds, padding, columnSpacing, lineSpacing)
    }
    val maxRect = wrapResult.second // 最大行数
    val limitLines = maxLines ?: maxRect
    var isCanShowEllipsis = false
    // An ellipsis is possible only when the wrapped lines overflow what fits in the rect. Cutting
    // lines with maxLines alone does not enable it.
    if (wrapResult.first.size > wrapResult.second) {
        isCanShowEllipsis = true
    }
    val currentResult = wrapResult.first
    // maxLines can only lower the limit, never raise it. For example, with 4 lines fitting,
    // maxLines 6 keeps 4 and maxLines 2 keeps 2.
    val limitLine = minOf(maxRect, limitLines)
    val limitLineList = ArrayList<String>()
    for (line in currentResult.take(limitLine)) {
        limitLineList.add(line)
    }

    // 加省略号
    if (isEllipsis && isCanShowEllipsis) {
        // An empty result, as with a limit of 0, is returned unchanged.
        var lastElement = limitLineList.lastOrNull() ?: return limitLineList
        // Lines of three characters or fewer keep their text and get no "...". Longer lines keep
        // their length, so "ABCDEFG" becomes "ABCD...".
        if (lastElement.length > 3) {
            logWarning("---------test limitLineList.size = ${limitLineList.size}, pair.first.size = ${wrapResult.first.size}, pair.second = ${wrapResult.second}, isEllipsis = $isEllipsis, isCanShowEllipsis = $isCanShowEllipsis,  $lastElement ")

            // 去掉末尾3个字符，给省略号腾位置
            lastElement = lastElement.removeRange(IntRange(lastElement.lastIndex - 2, lastElement.lastIndex)).toString()
            logWarning("---------test limitLineList.size = ${limitLineList.size}, pair.first.size = ${wrapResult.first.size}, pair.second = ${wrapResult.second}, isEllipsis = $isEllipsis, isCanShowEllipsis = $isCanShowEllipsis,  $lastElement ")

            lastElement = "$lastElement..."
            limitLineList.removeLast()
            limitLineList.add(lastElement)
        }
        logWarning("---------test limitLineList.size = ${limitLineList.size}, pair.first.size = ${wrapResult.first.size}, pair.second = ${wrapResult.second}, isEllipsis = $isEllipsis, isCanShowEllipsis = $isCanShowEllipsis,  $lastElement ")
    }
    return limitLineList
}

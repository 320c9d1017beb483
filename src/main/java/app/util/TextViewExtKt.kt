/*
 * Provides TextView helpers that work on laid-out lines or measured widths. The listener-based
 * helpers wait for a global-layout or pre-draw pass before reading the view's Layout line by line,
 * and most of them remove their listener in the first callback. Their results come back through a
 * callback, a log, or by setting the view's text. The other helpers measure strings with a
 * separate TextPaint sized from an sp value, and cut or pad text so that a suffix or a row width
 * fits.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.extension.Triple

/**
 * 根据第 maxLines 行的内容截取文本。
 * 布局完成后，若总行数少于 maxLines，则直接回调完整文本；
 * 否则逐字保留该行中累计宽度小于 (宽度 - content) 的字符，
 * 并与该行起始位置之前（去掉最后一个字符）的文本拼接后回调。
 *
 * @param maxLines 目标行数（从 1 开始）。
 * @param content 最后一行需要预留的宽度。
 * @param onSuccess 回调函数。当截断文本完成时，将截断后的文本内容返回给调用者。
 *
 */
fun TextView.trimTextToLines(maxLines: Int, content: Int, onSuccess: (String) -> Unit) {
    // Waits for layout, because layout and getWidth() only hold real values once the view has been
    // measured and laid out.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed at once, so later layout passes don't repeat the trim or call onSuccess
            // again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // With fewer lines than maxLines there is nothing to cut, so the full text is
            // returned. For example, 2 lines with maxLines 3 go straight to onSuccess.
            if (layout.lineCount < maxLines) {
                onSuccess.invoke(text.toString())
                return
            }
            // maxLines is counted from 1, so line maxLines - 1 is the target line. start and end
            // are its character offsets in text.
            val start = layout.getLineStart(maxLines - 1)
            val end = layout.getLineEnd(maxLines - 1)
            val lastText = text.subSequence(start, end).toString()

            var text = ""
            var width: Float = 0f
            for (i in 0..lastText.length - 1) {
                val txt = lastText[i].toString()
                val w = txt.measureCharWidthSum(textSize.pxToSp())
                // Each character is measured alone at the view's text size converted back to sp.
                // For example, with a width of 300 and content 60, characters are kept while the
                // running total stays under 240.
                if (width + w < getWidth() - content) {
                    width += w
                    text += txt
                } else {
                    break
                }
            }
            // The prefix ends one character before the target line starts, which drops the last
            // character of the line above. maxOf keeps the end at 0 when the target line is the
            // first.
            val finalText = this@trimTextToLines.getText().subSequence(0, maxOf(0, start - 1)).toString() + text
            onSuccess.invoke(finalText)
        }
    })
}

/**
 * Measures the view's current text with a separate paint at spSize, so the view's own typeface and
 * letter spacing are not applied.
 */
fun TextView.measureTextViewWidth( spSize: Float):Float {
    val textPaint = TextPaint().apply {
        textSize = ConvertUtils.sp2px(spSize).toFloat()  // 设置字体大小
        isAntiAlias = true  // 抗锯齿
    }
    // 计算文本的实际宽度
    return textPaint.measureText(this.text, 0, this.text.length)
}


fun TextView.logLinesOnPreDraw() {
    var lines = 0
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // The listener is removed only once text is non-empty. With empty text it keeps
            // running on every pre-draw.
            if (text.length > 0) {
                viewTreeObserver.removeOnPreDrawListener(this)
            }
            lines = lineCount
            var start = 0
            val string = text.toString()
            for (i in 0..lineCount - 1) {
                // 获取每一行的结束索引
                val end = layout.getLineEnd(i)
                // start carries over the previous line's end, so the substrings cover the text
                // line after line without gaps.
                val lineContent = string.substring(start, end)
                logWarning("-----lineContent = ${lineContent}")
                start = end
            }

            // Returning true lets this drawing pass proceed.
            return true
        }
    })

}



fun TextView.logLineContents(onSuccess: (ArrayList<String>) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 当视图布局完成时执行
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            val list = ArrayList<String>()

            // 获取 TextView 的布局
            val layout = layout
            val textLines = layout.lineCount

            // Prints every laid-out line, including any trailing line break it holds.
            for (i in 0 until textLines) {
                // 获取每一行的起始和结束索引
                val start = layout.getLineStart(i)
                val end = layout.getLineEnd(i)
                // 获取每一行的内容
                val lineContent = text.subSequence(start, end).toString()

                println("---------------content = ${lineContent}")
            }
        }
    })
}



/**
 * Simulates wrapping str into rows of available_width pixels at spSize. Each explicit line break
 * is replaced with full-width spaces that fill the rest of its row, and the loop stops once the
 * line count reaches chineseCharCount - 1. Returns the wrapped text, the pixels left on the
 * current row and the lines counted.
 */
@SuppressLint("Range")
fun TextView.wrapTextToLines(str: String, spSize: Float, chineseCharCount: Int, available_width: Int): Triple<String, Int, Int> {
    val paint = TextPaint().apply {
        textSize = ConvertUtils.sp2px(spSize).toFloat()  // 设置字体大小
        isAntiAlias = true  // 抗锯齿
    }

    /**
     * 匹配到换行符存在空格
     */
    val text1 = str
    // 'n' is only a starting value that differs from '\n', so the first character never counts as
    // a repeated line break.
    var current_char = 'n'
    var previous_char: Char
    val textLength = text1.length
    var lineBuffer = ""
    var wrappedText = ""
    var currentLineWidth = 0f
    var currentLineCount = 0
    for (i in 0 until textLength) {
        previous_char = current_char
        current_char = text1[i]
        var charToDraw = current_char.toString()
        if (current_char == '\n') {
            // Two line breaks in a row mean an empty row, so the row is reset before it is padded.
            if (previous_char == '\n') {
                currentLineWidth = 0f
                lineBuffer = ""
            }
            if (lineBuffer == ("")) {
                currentLineWidth = 0f
            }

            val spaceCharWidth = paint.measureText("　", 0, 1) // 全角空格的宽度
            val rowWidth = paint.measureText(lineBuffer, 0, lineBuffer.length)
            // Counts the spaces that fit in the rest of the row. For example, available 300, row
            // 120 and space 30 give 6; the loop adds spaces while the width stays within 300, so 6
            // are appended.
            val spaceNum = ((available_width - rowWidth) / spaceCharWidth).toInt()
            var spaceStr = ""
            if (spaceNum >= 0) {
                // 用全角空格补齐当前行剩余宽度
                var width = rowWidth
                for (space in 0..spaceNum) {
                    width += spaceCharWidth
                    if (width > available_width){
                        break
                    }
                    spaceStr += "　"
                }
            }
            // The line break itself becomes the padding, so wrappedText holds spaces rather than
            // '\n'.
            charToDraw = spaceStr
        }
        val charWidth = paint.measureText(charToDraw, 0, charToDraw.length)
        currentLineWidth += charWidth
        // A character that fits joins the row. A padded line break also closes the row and counts
        // one line.
        if (currentLineWidth <= available_width) {
            lineBuffer += charToDraw
            if (current_char == '\n') {
                currentLineCount++
                currentLineWidth = 0f
                lineBuffer = ""
            }
            wrappedText += charToDraw
        } else {
            // On overflow, the character starts a new row unless the line limit is reached. In
            // that case it is dropped and the loop ends.
            currentLineCount++
            if (currentLineCount < chineseCharCount) {
                wrappedText += charToDraw
                currentLineWidth = charWidth
                lineBuffer = charToDraw
            } else {
                currentLineWidth = 0f
                break
            }
        }
        if (currentLineCount >= chineseCharCount - 1) {
            break
        }
    }
    // The second value is the width still free on the current row. It equals available_width
    // whenever the width was just reset to 0.
    return Triple(wrappedText, available_width - currentLineWidth.toInt(), currentLineCount)
}


/**
 * Joins the text of lines from startLine up to, but not including, endLine, capped at lineCount. A
 * zero line count, which also covers a view not yet laid out, returns "".
 */
fun TextView.getTextOfLines(startLine: Int = 0, endLine: Int = 1): String {
    val count = lineCount
    if (count == 0) return ""
    val lines = mutableListOf<String>()
    (startLine until Math.min(endLine, lineCount)).forEach { line ->
        val end = layout.getLineEnd(line)
        val lineContent = text.subSequence(layout.getLineStart(line), end).toString()
        lines.add(lineContent)
    }
    return lines.joinToString(separator = "")
}

/**
 * Measures str with a new paint at spSize, separate from this view's own paint.
 */
fun TextView.measureStringWidth(str: String, spSize: Float):Float {
    val textPaint = TextPaint().apply {
        textSize = ConvertUtils.sp2px(spSize).toFloat()  // 设置字体大小
        isAntiAlias = true  // 抗锯齿
    }
    // 计算文本的实际宽度
    return textPaint.measureText(str, 0, str.length)
}

/**
 * Counts characters back from the end of content while their summed width stays below the width of
 * more, then cuts them off. For example, with more at 40 px and trailing characters 15 px each, 15
 * and 30 pass and 45 fails, so two are removed. When both strings are non-empty, the last
 * character is always removed.
 */
fun TextView.truncateWithSuffix(more:String,content: String,spSize:Float): String {
    val textPaint = TextPaint().apply {
        textSize = ConvertUtils.sp2px(spSize).toFloat()  // 设置字体大小
        isAntiAlias = true  // 抗锯齿
    }
    val suffixWidth = textPaint.measureText(more, 0, more.length)
    var removeCount = 0
    var totalWidth = 0f
    for (i in more.indices) {
        val index1 = content.length - i - 1
        val index2 = content.length - i
        if (index1 >= 0 && index2 >= 0 && index2 > index1) {
            val subtext = content.substring(index1, index2)
            val width = textPaint.measureText(subtext, 0, 1) + totalWidth
            if (width < suffixWidth || totalWidth == 0f) {
                removeCount++
                totalWidth = width
            }
        }
    }

    return content.substring(0, content.length - removeCount)
}

fun TextView.setEllipsizedText(
    context:Context,
    maxLines: Int,
    content: CharSequence,
    endText: String,
    colorRes:Int,
    isFullText: Boolean
) {
    // Empty content leaves the text unchanged and adds no listener.
    if (content.length == 0){
        return
    }
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // 确保只执行一次
            if (isFullText) {
                text = content
            } else {
                val textPaint = paint
                // The budget is the inner width times maxLines, less one text-size width per
                // endText character. For example, inner width 300, maxLines 2, text size 40 and a
                // two-character endText give 520 px.
                val targetWidth = (width - paddingLeft - paddingRight) * maxLines - (textSize * endText.length)
                val ellipsized = TextUtils.ellipsize(content, textPaint, targetWidth, TextUtils.TruncateAt.END)
                // A shorter result means ellipsize cut the text, so endText is appended in color.
                // Otherwise the content is shown as it is.
                text = if (ellipsized.length < content.length) {
                    val displayedText = ellipsized.toString() + endText
                    val spannable = SpannableStringBuilder(displayedText).apply {
                        val colorSpan = ForegroundColorSpan(context.resources.getColor(colorRes))
                        // The span covers only the endText characters at the end of displayedText.
                        setSpan(colorSpan, displayedText.length - endText.length, displayedText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    spannable
                } else {
                    content
                }
            }
            // Removed at the end of the first callback, so the text is set once for each call of
            // setEllipsizedText.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

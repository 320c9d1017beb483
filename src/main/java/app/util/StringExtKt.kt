/*
 * Provides String helpers that measure text with a new TextPaint sized from an sp value, and that
 * turn HTML markup into a Spanned.
 */
package app.util

import android.graphics.Rect
import android.text.Html
import android.text.Spanned
import android.text.TextPaint
import com.blankj.utilcode.util.ConvertUtils

/**
 *
 * @Description: String扩展函数
 */


/**
 * 测量字符串宽度
 */

fun String.measureStringWidth(spSize: Float): Float {
    val textPaint = TextPaint().apply {
        textSize = ConvertUtils.sp2px(spSize).toFloat()  // 设置字体大小
        isAntiAlias = true  // 抗锯齿
    }
    // 计算文本的实际宽度
    return textPaint.measureText(this, 0, this.length)
}

/**
 * Adds up the tight glyph bounds of each character, so the sum leaves out side bearings and
 * spacing and can differ from measureStringWidth. An empty string gives 0.
 */
fun String.measureCharWidthSum( spSize: Float):Float {
    val textPaint = TextPaint().apply {
        textSize = ConvertUtils.sp2px(spSize).toFloat()  // 设置字体大小
        isAntiAlias = true  // 抗锯齿
    }
    val bounds = Rect()
    var totalWidth = 0f
    for (i in this.indices) {
        textPaint.getTextBounds(this[i].toString(), 0, 1, bounds)
        totalWidth += bounds.width()
    }
    return totalWidth
}

/**
 * 扩展函数，将字符串转换为 Spanned 对象
 */
fun String.fromHtml(): Spanned {
    // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the one-argument
    // overload.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

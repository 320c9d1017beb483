package core.text

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * 解析 HTML 标签文本
 *
 * @param flags 解析标志
 * @param imageGetter 支持图像加载回调
 * @param tagHandler 支持开发者自定义标签回调
 */
fun String.fromHtml2(
    flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY,
    imageGetter: Html.ImageGetter? = null,
    tagHandler: Html.TagHandler? = null,
): Spanned = HtmlCompat.fromHtml(this, flags, imageGetter, tagHandler)

/**
 * 将富文本转换为 HTML 标签文本
 *
 * @param option 段落换行方式
 */
fun Spanned.toHtml2(option: Int = HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE): String =
    HtmlCompat.toHtml(this, option)

/*
 * Holds a positioned text item for a special page, adding its style, its wrapped text lines and a
 * lazily built underline paint. The underline paint reads style on its first access, so style must
 * be set before linePaint is first used; later changes to style do not reach it.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Color
import android.graphics.Paint
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.model.ContentItemSub
import com.telsalix.app_bxy_common.model.ContentItemSubStyle

// 特殊页的文字项数据
class SpecialPageDataItemDataForText(
    startX: Int,
    startY: Int,
    indent: Int,
    height: Int,
    paint: Paint,
    data: ContentItemSub
) : PositionedItem(startX, startY, indent, height, paint, data) {
    var style: ContentItemSubStyle? = null
    var lineCount = 1
    var textLines = mutableListOf<String>()
    val linePaint by lazy {
        Paint().apply {
            strokeWidth = ConvertUtils.dp2px(2f).toFloat()
            style = Paint.Style.FILL_AND_STROKE
            // 有下划线时按样式中的下划线颜色设置画笔颜色
            if (this@SpecialPageDataItemDataForText.style?.isUnderLine == true) {
                isAntiAlias = true
                if (!this@SpecialPageDataItemDataForText.style!!.underLineColor.isNullOrEmpty()) {
                    if (this@SpecialPageDataItemDataForText.style!!.underLineColor?.contains("#") == true) {
                        // The colour is parsed only when the underline colour text contains '#';
                        // otherwise the paint keeps its default colour.
                        color = Color.parseColor(this@SpecialPageDataItemDataForText.style!!.underLineColor)
                    }
                }
            }
        }
    }
}

/*
 * Adds optional left and right limits and a text string to a positioned item.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Paint
import com.telsalix.app_bxy_common.model.ContentItemSub

open class LimitedTextItem(
    startX: Int, // x point
    startY: Int, // y point
    indent: Int,
    height: Int,
    paint: Paint,
    data: ContentItemSub
) : PositionedItem(startX, startY, indent, height, paint, data) {
  private var leftEndValue: Int? = null
    /**
     * Falls back to indent while unset, and assigning null restores that fallback.
     */
    var leftLimit: Int?
        get() = leftEndValue ?: indent
        set(value) {
            leftEndValue = value
        }

    private var rightEndValue: Int? = null
    /**
     * Falls back to height while unset, and miniGap is subtracted either way: height 300 with
     * miniGap 8 gives 292.
     */
    var rightLimit: Int?
        get() = (rightEndValue ?: height) - PageLayoutConfig.miniGap.toInt()
        set(value) {
            rightEndValue = value
        }

    var text: String? = null
}

/*
 * Holds an item's start point, indent, height, paint and data. endY is recomputed from startY +
 * height on each read.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Paint
import com.telsalix.app_bxy_common.model.ContentItemSub

open class PositionedItem(
    var startX: Int, // x point
    var startY: Int, // y point
    var indent: Int,
    var height: Int,
    var paint: Paint,
    var data: ContentItemSub
){
    val endY: Int
        get() = startY + height
}

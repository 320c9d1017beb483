/*
 * A positioned item carrying strings with column and row counts, plus an optional highlight paint
 * and optional child lines.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Paint
import com.telsalix.app_bxy_common.model.ContentItemSub

class StringListItem(
  startX: Int, // x point
  startY: Int, // y point
  indent: Int,
  height: Int,
  paint: Paint,
  val strs: List<String>,
  val columns: Int, val rows: Int,
  data: ContentItemSub, children: ArrayList<LineModel>? = null,
) : PositionedItem(startX, startY, indent, height, paint, data) {
  var highlightPaint: Paint? = null
  var children: ArrayList<LineModel>? = children
}

package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Rect
import android.text.TextPaint

//单行内容模型
data class LineModel(
    var content:String,
    var rect:Rect,
    var textPaint:TextPaint = TextPaint(),
    var isUnderLine:Boolean = false
)

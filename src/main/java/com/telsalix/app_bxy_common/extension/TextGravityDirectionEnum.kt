/*
 * Eleven icon placements around a text view, with no extra data.
 */
package com.telsalix.app_bxy_common.extension

// textview 旁边的icon方向索引
enum class TextGravityDirectionEnum{
    RIGHT,TOP,LEFT,TOP_RIGHT,TOP_LEFT,BOTTOM_RIGHT,BOTTOM_LEFT,LEFT_CENTER,RIGHT_CENTER,TOP_CENTER,BOTTOM_CENTER
}

/*
 * Describes one group entry with its count and display text, and maps the group's number to a
 * fixed background color.
 */
package com.telsalix.app_bxy_common.model.wufu

import android.graphics.Color

class WuFuChildrenModel(
    //对应的人数
    var count: Int = 0,

    //是否获取等字段（字段）
    var filed: String = "",

    //组名
    var groupName: String,

    //1：可以新增
    var isCanAdd: String,

    //对应的数字
    var number: Int,

    //组的显示数量
    var numberText: String = ""
) {
    /**
     * Returns a packed ARGB int from Color.parseColor; numbers 0 to 4 each get their own color,
     * while any other number, such as 7 or -1, gets #E4E5E2.
     */
    fun getBackGroundColor(): Int {
        return when (number) {
            0 -> {
                Color.parseColor("#CBA49D")
            }
            1 -> {
                Color.parseColor("#CDCBB9")
            }
            2 -> {
                Color.parseColor("#C6BBB6")
            }
            3 -> {
                Color.parseColor("#D7CCB9")
            }
            4 -> {
                Color.parseColor("#BDC0C8")
            }
            else -> {
                Color.parseColor("#E4E5E2")
            }
        }
    }
}

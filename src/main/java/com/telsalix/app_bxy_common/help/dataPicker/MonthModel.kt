/*
 * Describes one lunar month: how many days it has and whether it is a leap month.
 */
package com.telsalix.app_bxy_common.help.dataPicker

data class MonthModel(
    /** 该月天数 */
    var days: Int = 0,
    /** 是否闰月 */
    var isLeap: Boolean = false

) {
}

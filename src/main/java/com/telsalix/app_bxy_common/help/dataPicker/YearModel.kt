/*
 * Pairs a lunar year with its months; the converter reads them by index, so their order matters.
 */
package com.telsalix.app_bxy_common.help.dataPicker

data class YearModel(
    /** 对应年份 */
    var year: Int = 0,
    /** 该年的农历月份列表 */
    var monthList: ArrayList<MonthModel> = ArrayList()

) {
}

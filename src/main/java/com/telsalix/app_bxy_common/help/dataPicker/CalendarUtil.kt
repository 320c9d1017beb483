/*
 * A singleton that other code calls for lunar conversion. It keeps one range converter and one
 * single-date converter and reuses them on every call. It passes label lookups on to
 * CalendarCommonUtil. yearCache is public; this object only clears it.
 */
package com.telsalix.app_bxy_common.help.dataPicker

object CalendarUtil {

    private var singleUtil: CalendarSolarToLunarSingleUtil = CalendarSolarToLunarSingleUtil()

    private var computeUtil: CalendarSolarToLunarComputeUtil = CalendarSolarToLunarComputeUtil()

    var yearCache = ArrayList<ArrayList<YearModel>>()


    /**
     * The annotation makes Java callers handle InterruptedException for this call.
     */
    @Throws(InterruptedException::class)
    fun getCalendarRange(
        solarYear: Int,
        solarMonth: Int,
        solarDay: Int,
        weeks: Int? = null,
        days: Int? = null,
        monthLimit: Int? = null
    ): ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>> {
        // All arguments are passed on unchanged, including null limits.
        return computeUtil.computeLunarRange(
            solarYear,
            solarMonth,
            solarDay,
            weeks,
            days,
            monthLimit
        )
    }

    /** 获取农历年字符串 */
    fun getYearLabel(year: Int): String {
        return CalendarCommonUtil.getYearGanZhi(year)
    }
    /** 获取农历月字符串 */
    fun getMonthLabel(month:Int): String {
            return CalendarCommonUtil.getShiftedGanZhi(month)
    }


    /** 公历转农历通法 */

    fun getLunarTriple(
        solarYear: Int,
        solarMonth: Int,
        solarDay: Int
    ): Triple<String, String, String>? {
        // Returns null when the date cannot be converted.
        return singleUtil.convertSolarToLunar(solarYear,solarMonth,solarDay)
    }

    fun clearCache() {
        yearCache.clear()
    }


}

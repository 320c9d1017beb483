package com.telsalix.app_bxy_common.help.dataPicker

import android.icu.util.ChineseCalendar
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Lunar calendar data for the converters. Solar dates are java.util.GregorianCalendar dates (Julian
 * before 15 October 1582, as the pickers count them); the lunar months come from ICU's
 * ChineseCalendar. A lunar year is numbered by the solar year in which it starts.
 */
object CalendarCommonUtil {

    private const val STEMS = "甲乙丙丁戊己庚辛壬癸"
    private const val BRANCHES = "子丑寅卯辰巳午未申酉戌亥"

    /** The lunar years covered, 0 to 2100 (the last index is the last year). */
    val lunarYearData: List<Int> = List(2101) { it }

    private val yearCache = HashMap<Int, YearModel>()

    /** The solar day a century's count starts from: 1 January of year century * 100 (year 1 for century 0). */
    private fun centuryStart(century: Int) = GregorianCalendar(maxOf(1, century * 100), 0, 1)

    /**
     * For each century (index = year / 100), the lunar date "YYYY-MM-DD" (month as its number) of the
     * century's first day.
     */
    val centuryDates: List<String> by lazy {
        List(22) { century ->
            val lunar = ChineseCalendar().apply { timeInMillis = centuryStart(century).timeInMillis }
            "%04d-%02d-%02d".format(lunarYear(lunar), lunar.get(Calendar.MONTH) + 1, lunar.get(Calendar.DAY_OF_MONTH))
        }
    }

    private fun lunarYear(lunar: ChineseCalendar) = lunar.get(ChineseCalendar.EXTENDED_YEAR) - 2637

    /** Days from the first day of the date's century to the date, counting both: the first day gives 1. */
    fun countDaysSince(year: Int, month: Int, day: Int): Int {
        val date = GregorianCalendar(year, month - 1, day).timeInMillis
        return Math.round((date - centuryStart(year / 100).timeInMillis) / 86_400_000.0).toInt() + 1
    }

    /** The months of a lunar year in order, a leap month right after the month it repeats; null outside 0..2100. */
    fun getLunarYear(year: Int): YearModel? {
        if (year !in lunarYearData.indices) return null
        synchronized(yearCache) { yearCache[year]?.let { return it } }
        val lunar = ChineseCalendar().apply {
            clear()
            set(ChineseCalendar.EXTENDED_YEAR, year + 2637)
            set(Calendar.MONTH, 0)
            set(ChineseCalendar.IS_LEAP_MONTH, 0)
            set(Calendar.DAY_OF_MONTH, 1)
        }
        val model = YearModel(year)
        while (lunarYear(lunar) == year) {
            model.monthList.add(MonthModel(lunar.getActualMaximum(Calendar.DAY_OF_MONTH), lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1))
            lunar.add(Calendar.MONTH, 1)
        }
        synchronized(yearCache) { yearCache[year] = model }
        return model
    }

    private fun ganZhi(index: Int) = "${STEMS[Math.floorMod(index, 10)]}${BRANCHES[Math.floorMod(index, 12)]}"

    /** The year's stem-branch name, e.g. 1984 → 甲子. */
    fun getYearGanZhi(year: Int): String = ganZhi(year - 4)

    /** The stem-branch name two places on from the number given: month 1 → 丙寅. */
    fun getShiftedGanZhi(month: Int): String = ganZhi(month + 1)

    /** Days in a solar month (month 1-12). */
    fun getDaysInMonth(year: Int, month: Int): Int =
        GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
}

/*
 * Pairs Gregorian dates with lunar dates, each as a solar (year, month, day) triple beside a (year
 * gan-zhi, month, day) string triple. computeLunarRange is the entry point. For one date it asks
 * the single-date converter. For a range it splits the dates into per-century batches, and
 * computeBatchList runs each batch through computeCenturyBatch in parallel. computeCenturyBatch
 * walks the lunar year models day by day from the century's reference date and keeps the days
 * whose count falls in the batch's range. It then pairs them in order with the solar days listed
 * by buildSolarToJuruEvents.
 */
package com.telsalix.app_bxy_common.help.dataPicker

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class CalendarSolarToLunarComputeUtil {

    /**
     * Used only for the start date in computeLunarRange, never by the batch path.
     */
    private val converter = CalendarSolarToLunarSingleUtil()

    /**
     * Each batch gets its own async on Dispatchers.Default, and the call blocks its thread until
     * all finish. Results are awaited in input order, so the output keeps century order whichever
     * batch ends first. An empty input gives an empty list.
     */
    fun computeBatchList(list: ArrayList<CenturyBatchModel>): ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>> {
        val tripleList: ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>> =
            ArrayList()
        val startTime = System.currentTimeMillis()

        runBlocking {
            val deferredList = ArrayList<Deferred<ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>>>>()
            list.forEach { cent ->
                val task: Deferred<ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>>> =
                    async(Dispatchers.Default) {
                        computeCenturyBatch(cent)
                    }
                deferredList.add(task)
            }
            val newList =
                ArrayList<ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>>>()
            deferredList.forEach { deferred ->
                val secondList: ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>> =
                    ArrayList()
                // If a batch throws, the exception comes out of runBlocking and nothing is
                // returned.
                secondList.addAll(deferred.await())
                newList.add(secondList)
            }
            // Flattens the per-century lists into one day-ordered list.
            newList.forEach { innerList ->
                tripleList.addAll(innerList)
            }
        }
        return tripleList
    }

    /**
     * 计算某个世纪的数据
     */
    fun computeCenturyBatch(centuryBatchModel: CenturyBatchModel): ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>> {
        // Works in day counts, not dates: the lunar walk and the solar list both begin at fixed
        // points, and position alone links a lunar day to its solar day.
        val dataList: ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>>
        val lunarTripleList: ArrayList<Triple<String, String, String>>

        dataList = ArrayList()
        lunarTripleList = ArrayList()
        val startTime = System.currentTimeMillis()
        //获取开始日期/结束日期间隔天数（公历日期）
        val startDayCount: Int = CalendarCommonUtil.countDaysSince(
            centuryBatchModel.startSolarYear,
            centuryBatchModel.startSolarMonth,
            centuryBatchModel.startSolarDay
        )
        // Both bounds are matched against dayCount below, which is 1 on the century reference
        // date, so the range is inclusive at both ends.
        val endDayCount: Int = CalendarCommonUtil.countDaysSince(
            centuryBatchModel.endSolarYear,
            centuryBatchModel.endSolarMonth,
            centuryBatchModel.endSolarDay
        )
        //开始年月日
        val centuryStr: String =
            CalendarCommonUtil.centuryDates[centuryBatchModel.startSolarYear / 100]
        // The reference is read at fixed positions: characters 0–3 give the year, 5–6 the month
        // and 8–9 the day. The index is the year divided by 100, so 1987 reads entry 19. These
        // values are treated as lunar, since they are matched against the lunar year models.
        val startYear: Int = centuryStr.take(4).toInt()
        var startMonth: Int = centuryStr.drop(5).take(2).toInt()
        val startDay: Int = centuryStr.drop(8).take(2).toInt()
        //公历日期列表，从阅读起始日期到世纪末
        val solarList = buildSolarToJuruEvents(
            centuryBatchModel.startSolarYear,
            centuryBatchModel.startSolarMonth,
            centuryBatchModel.startSolarDay
        )

        val lunarDataList = buildYearModels(startYear)
        // first throws if the model for startYear was left out by buildYearModels.
        lunarDataList.first { it.year == startYear }.let { yearModel ->
            //先找到闰月下标
            val d = yearModel.monthList.indexOfFirst { it.isLeap }
            //判断当前月份是否超过了闰月，闰月后当前月份次序+1
            if (d != -1 && d < startMonth) {
                // Turns the month number into its position in monthList, which has an extra leap
                // entry. For example, with the leap at index 4, month 6 sits at position 7, while
                // month 4 stays at 4.
                startMonth++
            }
            // Keeps the position at least 1 if the reference month parses as 0.
            if (startMonth < 1) {
                startMonth = 1
            }
            println("-----获取基本数据耗时 = ${System.currentTimeMillis() - startTime}")

            //自世纪起始日期起的天数计数
            var dayCount = 0
            // The label lets return@breaking leave all three nested loops at once, which a plain
            // break inside forEach lambdas cannot do.
            run breaking@{
                //世纪内年循环
                lunarDataList.forEach { yearModel ->
                    if (yearModel.year >= startYear) {
                        //世纪内月循环
                        yearModel.monthList.forEachIndexed { monthIndex_, monthModel ->
                            val monthIndex = monthIndex_ + 1
                            // A leap month is its own entry here, with its own day count.
                            val monthDaysCount = monthModel.days
                            //去掉起始年中起始月之前的月份
                            val condition1 =
                                yearModel.year == startYear && monthIndex < startMonth
                            // Skips months before the reference month in the reference year only;
                            // later years start from their first month.
                            if (!condition1) {
                                //世纪内日循环-计算日期
                                for (dayIndex in 1..monthDaysCount) {
                                    //去掉起始月中起始日之前的日期
                                    val condition2: Boolean =
                                        yearModel.year == startYear && monthIndex == startMonth && dayIndex < startDay
                                    if (condition2) {
                                        continue
                                    }

                                    // Counts only days from the reference date on, so the
                                    // reference day is 1.
                                    dayCount++
                                    //只保留阅读起止日期之间的阴历日期
                                    if (dayCount in startDayCount..endDayCount) {
                                        lunarTripleList.add(
                                            formatLunarDate(
                                                yearModel.year,
                                                monthIndex,
                                                dayIndex,
                                                yearModel.monthList
                                            )
                                        )
                                    }
                                    // Stops the walk once past the batch end rather than running
                                    // through all loaded years.
                                    if (dayCount > endDayCount) {
                                        //当前世纪结束
                                        return@breaking
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //公历日期与阴历日期按顺序对应
            lunarTripleList.forEachIndexed { index, triple ->
                dataList.add(Pair(solarList[index], triple))
            }
        }

        // Assumes that the nth kept lunar day and the nth solar day from the batch start are the
        // same day.
        return dataList
    }

    /**
     * Loads startYear through startYear + 100 inclusive, so 1900 gives 1900..2000. The range is
     * clipped to the last index of lunarYearData, and years for which getLunarYear returns null
     * are left out.
     */
    fun buildYearModels(startYear: Int): ArrayList<YearModel> {
        val yearList: ArrayList<YearModel> = ArrayList()
        //获取当前世纪日期范围
        var endYear: Int = startYear + 100
        if(endYear > CalendarCommonUtil.lunarYearData.size-1){
            endYear = CalendarCommonUtil.lunarYearData.size-1
        }
        //计算年
        (startYear..endYear).forEach { year ->
            CalendarCommonUtil.getLunarYear(year)?.let { yearModel ->
                yearList.add(yearModel)
            }
        }
        return yearList
    }

    /**
     * Lists every Gregorian day from the start date to the next multiple of 100 inclusive, so 1987
     * runs to 2000-12-31, clipped to the last index of lunarYearData. Century years 100 through
     * 1500 count as leap along with the usual rule, while 1700, 1800 and 1900 do not.
     * return@forEach skips only the current month or day.
     */
    fun buildSolarToJuruEvents(startYear: Int, startMonth: Int, startDay: Int): ArrayList<Triple<Int, Int, Int>> {
        val solarList: ArrayList<Triple<Int, Int, Int>> = ArrayList()
        //获取当前世纪日期范围
        val centuryStartYear: Int = startYear
        var centuryEndYear: Int = (centuryStartYear / 100) * 100 + 100
        if(centuryEndYear > CalendarCommonUtil.lunarYearData.size-1){
            centuryEndYear = CalendarCommonUtil.lunarYearData.size-1
        }
        (startYear..centuryEndYear).forEach { y ->
            val isLeap = (y % 4 == 0 && y % 100 != 0) || (y % 400 == 0) ||
                    (listOf(100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 2000).contains(y))
            (1..12).forEach { m ->
                //去掉起始年中起始月之前的月份
                val condition1: Boolean = (y == startYear && m < startMonth)
                if (condition1) {
                    return@forEach
                }
                // January, March, May, July, August, October and December get 31 days, February
                // gets 28 or 29, and the rest get 30.
                val daysInMonth = listOf(1, 3, 5, 7, 8, 10, 12).contains(m).let { is31 -> if (is31) 31 else 30 }.let { days ->
                    if (m == 2) if (isLeap) 29 else 28 else days
                }
                (1..daysInMonth).forEach { d ->
                    //去掉起始月中起始日之前的日期
                    val condition2: Boolean = (y == startYear && m == startMonth && d < startDay)
                    if (condition2) {
                        return@forEach
                    }
                    //跳过1582年10月5日至14日
                    if (y == 1582 && m == 10 && d in 5..14) return@forEach
                    //获取当前公历日期
                    solarList.add(Triple(y, m, d))
                }
            }
        }
        return solarList
    }

    /**
     * 计算农历日期范围
     * 执行指定日期计算（起始日期）
     * @return 按天
     */
    fun computeLunarRange(
        startYear: Int,
        startMonth: Int,
        startDay: Int,
        endYear: Int? = null,
        endMonth: Int? = null,
        endDay: Int? = null,
    ): ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>> {
        val dataList = ArrayList<Pair<Triple<Int, Int, Int>, Triple<String, String, String>>>()

        //起始日期对应的阴历携带的日期
        val pair: Triple<String, String, String>? =
            converter.convertSolarToLunar(
                fullYear = startYear,
                solarMonth = startMonth,
                solarDay = startDay
            )
        // A failed conversion returns an empty list even when an end date is given.
        if (pair == null) return dataList
        val solarPair = Pair(Triple(startYear, startMonth, startDay), pair)

        // Missing any one end part is treated as a single-date request.
        if (endYear == null || endMonth == null || endDay == null) {
            dataList.add(solarPair)
            return dataList
        } else {
            //执行批量计算
            var isFuture = true
            // An end date on or before the start skips batching, and only the start pair is
            // returned.
            if (startYear > endYear) isFuture = false
            if (startYear == endYear && startMonth > endMonth) isFuture = false
            if (startYear == endYear && startMonth == endMonth && startDay > endDay) isFuture = false
            if (startYear == endYear && startMonth == endMonth && startDay == endDay) isFuture =
                false
            if (isFuture) {
                //1-拆分世纪
                val startCentury = startYear / 100 + 1
                val endCentury = endYear / 100 + 1
                val centuryBatchList : ArrayList<CenturyBatchModel> = ArrayList()
                (startCentury..endCentury).forEachIndexed { index, century ->
                    val centuryBatchModel = CenturyBatchModel()
                    // Same table index that computeCenturyBatch derives from startSolarYear / 100.
                    val pair = CalendarCommonUtil.centuryDates[century - 1]
                    //根据世纪生成批次
                    if (index == 0) {
                        centuryBatchModel.startSolarYear = startYear
                        centuryBatchModel.startSolarMonth = startMonth
                        centuryBatchModel.startSolarDay = startDay
                    } else {
                        // Later batches start on January 1 of the hundred year, for example
                        // 2000-01-01 for century 21.
                        centuryBatchModel.startSolarYear = (century - 1) * 100
                        centuryBatchModel.startSolarMonth = 1
                        centuryBatchModel.startSolarDay = 1
                    }
                    if (century == endCentury) {
                        centuryBatchModel.endSolarYear = endYear
                        centuryBatchModel.endSolarMonth = endMonth
                        centuryBatchModel.endSolarDay = endDay
                    } else {
                        (if (century == 1) 99 else ((century - 1) * 100 + 99)).let {
                            centuryBatchModel.endSolarYear = it
                        }
                        centuryBatchModel.endSolarMonth = 12
                        // December's length comes from getDaysInMonth(endYear, 12).
                        CalendarCommonUtil.getDaysInMonth(
                            endYear,
                            12
                        ).let {
                            centuryBatchModel.endSolarDay = it
                        }
                    }
                    //记录该世纪的起始参考数据
                    centuryBatchModel.soloarToLunarReferenceValue = pair
                    centuryBatchList.add(centuryBatchModel)
                }
                //2-执行计算
                return computeBatchList(centuryBatchList)
            }
            dataList.add(solarPair)
        }
        return dataList
    }


    /**
     * 格式化阴历日期
     */
    fun formatLunarDate(
        year: Int,
        month: Int,
        day: Int,
        monthList: ArrayList<MonthModel>,
    ): Triple<String, String, String> {
        // month is a position in monthList that counts the leap entry. Positions before the leap
        // keep their number, the leap entry shows "闰" with the month it repeats, and positions
        // after it drop by one. With the leap at index 4, positions 3, 5 and 7 print "3", "闰4" and
        // "6".
        val monthIndex = month - 1
        val leapIndex = monthList.indexOfFirst { it.isLeap }
        var monthStr = month.toString()
        if (leapIndex != -1) {
            if (leapIndex > monthIndex) {
                //闰月之前月份
            } else {
                //闰月月份
                if (leapIndex == monthIndex) {
                    monthStr = "闰$monthIndex"
                } else {
                    //闰月之后月份
                    monthStr = monthIndex.toString()
                }
            }
        }
        return Triple(
            CalendarCommonUtil.getYearGanZhi(year),
            monthStr,
            day.toString()
        )
    }

}

/*
 * Converts one solar date to a lunar year, month and day by counting days forward from a stored
 * lunar start date for the date's century. It walks the month lists of YearModel day by day and
 * loads the next lunar year when a year runs out. It returns null when year data is missing.
 * formatLunarDate joins the three parts with dashes.
 */
package com.telsalix.app_bxy_common.help.dataPicker

class CalendarSolarToLunarSingleUtil {

    fun formatLunarDate(year: Int, month: Int, day: Int): String {
        // The parts are not zero-padded, so a result looks like "1990-5-12"; a leap month carries
        // its marker before the number.
        val result = convertSolarToLunar(year, month, day) ?: return "转换失败"
        val (yearLabel, monthLabel, dayLabel) = result
        return "$yearLabel-$monthLabel-$dayLabel"
    }

    /**
     * Returns null if the start year's data or any later year's data cannot be loaded.
     */
    fun convertSolarToLunar(
        fullYear: Int,   // 输入：完整年份 如 1990
        solarMonth: Int, // 输入：公历月份 1-12
        solarDay: Int    // 输入：公历日期 1-31
    ): Triple<String, String, String>? { // 输出：（年字符串，月字符串，日字符串）
        // --- 第 1 步：算世纪整数，比如 fullYear=1990 → 19 ---
        val centuryInt = fullYear / 100

        // --- 第 2 步：取这个世纪预存的起始日期 ---
        val centuryDates = CalendarCommonUtil.centuryDates     // 拿全部世纪数据
        val startSolarStr = centuryDates[centuryInt]  // 拿这个世纪的起始数据

        // --- 第 3 步：算 起始日期到 目标日期 一共隔了多少天 ---
        var cumulativeDaysFromCenturyStart = CalendarCommonUtil.countDaysSince(fullYear, solarMonth, solarDay)

        // --- 第 4 步：从 世纪起始日期 一路循环加到 现在月、现在日 的天数（精准累积） ---
        var batchStartLunarYear: Int = startSolarStr.take(4).toInt()                 // 从世纪起始日期拿出 起始农历年
        // The start string is read by fixed positions as YYYY-MM-DD; a month of "11" becomes index
        // 10.
        var batchStartLunarMonth: Int = startSolarStr.drop(5).take(2).toInt() - 1    // 拿出起始月 → 0 开始索引
        var batchStartLunarDay: Int = startSolarStr.drop(8).take(2).toInt()          // 拿出起始日

        // Because of the early return, yearData is non-null from here until the year changes.
        var yearData: YearModel? = CalendarCommonUtil.getLunarYear(batchStartLunarYear) ?: return null      // 拿起始农历年的预存数据
        var currentMonth: Int = batchStartLunarMonth
        var currentDayIdx = batchStartLunarDay - 1   // 索引是从 0 开始的，所以 - 1

// --- 闰月在起始月之前时，月索引要 + 1 ---
        val firstLeapIndex = yearData!!.monthList.indexOfFirst { it.isLeap }            // 找闰月位置
        // A leap month takes its own slot in monthList, so a month number after it sits one index
        // further on; for example, a leap at index 4 moves start index 10 to 11.
        if (firstLeapIndex != -1 // 这一年有闰月
            && firstLeapIndex < currentMonth // 闰月在当前月之前
        ) {
            currentMonth += 1              // 月索引 + 1
        }
// 月索引最小为 0
        if (currentMonth < 1) {
            currentMonth = 0
        }

// --- 一个月一个月地往后数天 ---
        var isLeap = false                 // 初始不是闰月
        // The counter drops once per day and the check comes before the index moves on, so a count
        // of N lands N-1 days after the start. For example, a count of 3 from day index 0 stops at
        // index 2, which is day 3. A count of zero or less skips the loop and returns the start
        // date.
        who@ while (cumulativeDaysFromCenturyStart > 0) { // 直到 累积天数烧光，不剩一天
            // 逐月遍历当年的月份
            while (currentMonth < yearData!!.monthList.size) {
                val monthItem = yearData.monthList[currentMonth]    // 先拿这个月的信息（几天/闰不闰）
                val totalDays = monthItem.days                       // 一个月具体天数

                // 烧一天，直到月末
                while (currentDayIdx < totalDays) {
                    // This is set on every day, so at the break it holds the flag of the month
                    // that contains the result.
                    isLeap = monthItem.isLeap                        // 记录是否闰月
                    cumulativeDaysFromCenturyStart--
                    if (cumulativeDaysFromCenturyStart == 0) {      // 天数烧光，不用找了
                        break@who
                    }
                    currentDayIdx++                                 // 下一天
                }
                currentMonth++               // 这个月烧完了，到下个月
                currentDayIdx = 0            // 下个月从第一天开始
            }

            // The year label moves forward together with the year data, so the returned year is
            // the lunar year in which counting stopped.
            batchStartLunarYear++     // 这个年烧完了，到下一年
            try {
                yearData = CalendarCommonUtil.getLunarYear(batchStartLunarYear) ?: return null // 取下一年的数据
                currentMonth = 0                 // 月、日索引归零
                currentDayIdx = 0
            } catch (e: Exception) {
                return null // 出错则返回 null
            }
        }

        // 天数已数完
        // --- 第 5 步：把索引转换成月份序号（考虑闰月） ---
        var outputMonth = currentMonth + 1     // 索引转月份序号
        val firstLeapIdx =  yearData?.monthList?.indexOfFirst { it.isLeap } ?: -1      // 找闰月的位置

        // This turns the slot index back into a month number. With a leap at index 4, index 4
        // gives 5, which becomes 4 and is shown as "闰4". Index 5 gives 5. Index 3 stays 4.
        if (firstLeapIdx != -1 // 有闰月
            && outputMonth > firstLeapIdx // 在闰月之后，序号 - 1
        ) {
            outputMonth = outputMonth - 1
        }

        val monthStr = if (isLeap) "闰$outputMonth" else outputMonth.toString()
        val dayStr = (currentDayIdx + 1).toString()

        return Triple(batchStartLunarYear.toString(), monthStr, dayStr)
    }






}

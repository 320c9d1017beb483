/*
 * Builds a four-level picker of Gregorian years, months, days and two-hour periods, half a century
 * at a time, where each entry also carries a lunar label. setYearData fills four index-aligned
 * nested lists and starts background jobs that compute lunar labels for one year; setDate and
 * refreshYearData hand those lists to the picker view and show it. Listeners registered in init
 * rebuild wheel adapters and lunar labels as the user scrolls. On submit, the selection is
 * formatted as a solar text and a lunar text and sent to the listener that setDate stored, so
 * setDate must run before a selection reaches any caller.
 */
package com.telsalix.app_bxy_common.help.dataPicker

import android.annotation.SuppressLint
import android.content.Context

import androidx.core.content.ContextCompat

import com.contrarywind.adapter.ArrayWheelAdapter
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.widget.wheelView.MyPickerOptionsPickerView
import com.telsalix.app_bxy_common.widget.wheelView.PickerOptionsBuilder

import java.util.ArrayList
import java.util.Calendar

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import app.util.logWarning

//时间选择器工具类
@SuppressLint("SuspiciousIndentation")
class PickerHelp(val context: Context, val coroutineScope: CoroutineScope) {
    /**
     * Stored by setDate. It receives the picker type, the solar year, month and day as integers,
     * and the hour's lunar name. The last two parameters receive the formatted solar text and the
     * lunar text, in that order.
     */
    private var onSelectedListener: ((
        type: Int,
        year: Int, month: Int, day: Int, hour: String,
        lunarYearOptions: String, lunarMonthOptions: String
    ) -> Unit)? = null

    /**
     * Assigned in init, so it is ready before any public method runs.
     */
    lateinit var option: MyPickerOptionsPickerView<CalendarModel>
    private val calendar = Calendar.getInstance()
    /**
     * Index-aligned with solarTimesList: the entry at each index names the same two-hour period,
     * starting with the one that begins at 23:00.
     */
    private val lunarTimesList = arrayListOf(
        "子时",
        "丑时",
        "寅时",
        "卯时",
        "辰时",
        "巳时",
        "午时",
        "未时",
        "申时",
        "酉时",
        "戌时",
        "亥时"
    )


    private val solarTimesList = arrayListOf(
        "23:00-00:59",
        "01:00-02:59",
        "03:00-04:59",
        "05:00-06:59",
        "07:00-08:59",
        "09:00-10:59",
        "11:00-12:59",
        "13:00-14:59",
        "15:00-16:59",
        "17:00-18:59",
        "19:00-20:59",
        "21:00-22:59",
    )

    /**
     * The index must be 0..11. A new model is built on every call, so each day owns its own twelve
     * hour entries.
     */
    private fun createHourItem(index: Int): CalendarModel {
        return CalendarModel().apply {
            typeEnum = CalendarEnum.HOUR
            solarTitle = solarTimesList[index]
            lunarTitle = lunarTimesList[index]
        }
    }

    /**
     * These lists share indices. lunarMonthList[y] holds the months of lunarYearList[y],
     * lunarDayList[y][m] holds the days of that month, and lunarHourList[y][m][d] holds that day's
     * twelve hour items. Solar titles are Gregorian numbers; lunar titles are filled in later.
     */
    var lunarYearList: ArrayList<CalendarModel> = ArrayList()
    var lunarMonthList: ArrayList<ArrayList<CalendarModel>> = ArrayList()
    var lunarDayList: ArrayList<ArrayList<ArrayList<CalendarModel>>> = ArrayList()
    var lunarHourList: ArrayList<ArrayList<ArrayList<ArrayList<CalendarModel>>>> = ArrayList()

    init {
        // Submit callback. The four wheel indices address the nested lists directly.
        option = PickerOptionsBuilder(context) { options1, option2, options3, option4 ->
            val lunarYear = lunarYearList[options1]
            val lunarMonth = lunarMonthList[options1][option2]
            val lunarDay = lunarDayList[options1][option2][options3]
            val lunarHour = lunarHourList[options1][option2][options3][option4]

            // The text is the chosen day's own lunar date: the year and month wheels are labelled by
            // their first day, and background jobs may not have filled the labels yet.
            val lunarTriple = CalendarUtil
                .getLunarTriple(
                    lunarYear.solarTitle.toInt(),
                    lunarMonth.solarTitle.toInt(),
                    lunarDay.solarTitle.toInt()
                )
            // When the lookup returns null, the label already stored on the year model is used.
            val lunarYearTitle = lunarTriple?.first ?: lunarYear.lunarTitle

            // If the year title is not numeric, toInt throws. The raw title is then logged and
            // shown unchanged.
            val lunarYearText = try {
                CalendarUtil.getYearLabel(lunarYearTitle.toInt())
            } catch (e: Exception) {
                logWarning(lunarYearTitle)
                lunarYearTitle
            }
            val lunarMonthText = lunarMonth.lunarMonthName(lunarTriple?.second ?: lunarMonth.lunarTitle)
            val lunarDayText = lunarDay.lunarDayName(lunarTriple?.third ?: lunarDay.lunarTitle)
            val lunarHourText = lunarHour.lunarTitle
            // For 2023, 1, 1 and the second period, this gives "公历:2023年1月1日01:00-02:59".
            var solarText =
                "公历:${lunarYear.solarTitle}年${lunarMonth.solarTitle}月${lunarDay.solarTitle}日${lunarHour.solarTitle}"
            var solarUnknowText =
                "农历:${lunarYearText}年${lunarMonthText}月${lunarDayText}${lunarHourText}"

            // Type 3 replaces both texts with 不详, but the numeric date and the hour name are still
            // sent.
            if (option.pickerType == 3) {
                solarText = "不详"
                solarUnknowText = "不详"
            }


            onSelectedListener?.invoke(
                option.pickerType,
                lunarYear.solarTitle.toInt(),
                lunarMonth.solarTitle.toInt(),
                lunarDay.solarTitle.toInt(),
                lunarHour.lunarTitle,
                solarText,
                solarUnknowText,
            )
        }
            .setTitleSize(16)
            .setGravity(6)
            .setLayoutRes(ContextCompat.getColor(context, R.color.color_F0D9A8))
            .setLineSpacingMultiplier(3.6f)//行间距
            .build<CalendarModel>()


        //切换年份时刷新该年的农历并重建年、月、日滚轮
        option.wheelOptions?.firstLevelListener = { options1 ->
            option.wheelOptions?.options1Items?.get(options1)?.also {
                // updateLunarFromSolar only launches jobs and returns, so this block ends once
                // they are queued, not when the labels are ready.
                runBlocking {
                    updateLunarFromSolar(it.solarTitle.toInt())
                }
                // The year adapter is rebuilt so it shows the refreshed labels, then restored to
                // the same index. The month wheel takes its items from the year wheel's index, and
                // the day wheel takes its items from options1 and the month wheel's index.
                option.wheelOptions?.yearWheel?.setAdapter(
                    ArrayWheelAdapter(lunarYearList))
                option.wheelOptions?.yearWheel?.setCurrentItem(options1)
                option.wheelOptions?.monthWheel?.setAdapter(
                    ArrayWheelAdapter(option.wheelOptions?.options2Items?.get(option.wheelOptions?.yearWheel?.getCurrentItem() ?: 0)))
                option.wheelOptions?.dayWheel?.setAdapter(
                    ArrayWheelAdapter(option.wheelOptions?.options3Items?.get(options1)?.get(option.wheelOptions?.monthWheel?.getCurrentItem() ?: 0)))
            }
        }

        //月份联动时同步农历年
        option.wheelOptions?.linkageListener = { yearWheelView, monthWheelView, dayWheelView ->
            logWarning("-------monthChangeCallBack")
            val lunarYear = option.wheelOptions?.options1Items?.get(yearWheelView.getCurrentItem())
            val lunarMonth = option.wheelOptions?.options2Items?.get(yearWheelView.getCurrentItem())?.get(monthWheelView.getCurrentItem())
            val lunarDay = option.wheelOptions?.options3Items?.get(yearWheelView.getCurrentItem())?.get(monthWheelView.getCurrentItem())?.get(dayWheelView.getCurrentItem())
            val yearSolar = lunarYear?.solarTitle?.toInt() ?: 1
            val monthSolar = lunarMonth?.solarTitle?.toInt() ?: 0
            val daySolar = lunarDay?.solarTitle?.toInt() ?: 0

            coroutineScope.launch(Dispatchers.IO) {
                // The lookup runs on the IO dispatcher, and a null result drops the update.
                // Missing items earlier give the fallback date 1-0-0, and the null checks below
                // then stop the job.
                val lunarTriple =
                    CalendarUtil.getLunarTriple(yearSolar, monthSolar, daySolar) ?: return@launch
                if (lunarMonth == null) return@launch
                if (lunarYear == null) return@launch
                logWarning("-------dayChangeCallBack ${lunarTriple.first} ${lunarTriple.second} ${lunarTriple.third}")

                // Changes to the models and adapters happen on the main thread.
                withContext(Dispatchers.Main) {
                    // The adapter is rebuilt only when the label has changed; the wheel keeps its
                    // position.
                    if (lunarYear.lunarTitle != lunarTriple.first) {
                        lunarYear.lunarTitle = lunarTriple.first
                        option.wheelOptions?.yearWheel?.setAdapter(
                            ArrayWheelAdapter(option.wheelOptions?.options1Items))
                        option.wheelOptions?.yearWheel?.setCurrentItem(yearWheelView.getCurrentItem())
                    }
                }
            }
        }


        //日期变化时同步农历年、月
        option.wheelOptions?.dayChangeListener = { yearWheelView, monthWheelView, dayWheelView, _ ->
            val lunarYear = option.wheelOptions?.options1Items?.get(yearWheelView.getCurrentItem())
            val lunarMonth = option.wheelOptions?.options2Items?.get(yearWheelView.getCurrentItem())?.get(monthWheelView.getCurrentItem())
            val lunarDay = option.wheelOptions?.options3Items?.get(yearWheelView.getCurrentItem())?.get(monthWheelView.getCurrentItem())?.get(dayWheelView.getCurrentItem())
            val yearSolar = lunarYear?.solarTitle?.toInt() ?: 1
            val monthSolar = lunarMonth?.solarTitle?.toInt() ?: 0
            val daySolar = lunarDay?.solarTitle?.toInt() ?: 0

            coroutineScope.launch(Dispatchers.IO) {
                // Same lookup as in the month listener, but here both the month label and the year
                // label can change.
                val lunarTriple =
                    CalendarUtil.getLunarTriple(yearSolar, monthSolar, daySolar) ?: return@launch
                if (lunarMonth == null) return@launch
                if (lunarYear == null) return@launch

                withContext(Dispatchers.Main) {
                    run {
                        // The month label is checked first, then the year label. Each adapter is
                        // rebuilt only when its label differs, and the wheel is put back at the
                        // index it had before.
                        if (lunarMonth.lunarTitle != lunarTriple.second) {
                            lunarMonth.lunarTitle = lunarTriple.second
                            option.wheelOptions?.monthWheel?.setAdapter(
                                ArrayWheelAdapter(option.wheelOptions?.options2Items?.get(option.wheelOptions?.yearWheel?.getCurrentItem() ?: 0)))
                            option.wheelOptions?.monthWheel?.setCurrentItem(monthWheelView.getCurrentItem())
                        }
                        if (lunarYear.lunarTitle != lunarTriple.first) {
                            lunarYear.lunarTitle = lunarTriple.first
                            option.wheelOptions?.yearWheel?.setAdapter(
                                ArrayWheelAdapter(option.wheelOptions?.options1Items))
                            option.wheelOptions?.yearWheel?.setCurrentItem(yearWheelView.getCurrentItem())
                        }
                    }
                }
            }
        }

        // The isIncrease value is passed as the wheel mode's type, and every wheel index is reset
        // to 0 after the chosen century half is loaded.
        option.yearSelectListener = { isIncrease, centuryNum, isFront ->
            setYearData(centuryNum, isFront)
            this.option.setFourLevelData(
                lunarYearList,
                lunarMonthList,
                lunarDayList,
                lunarHourList,
                false,
            )
            option.setWheelMode(
                isIncrease,
                0,
                0,
                0,
                0
            )
            option.show()
        }

    }

    /**
     * 按世纪及前后半段生成年、月、日、时数据
     */
    fun setYearData(centuryNum: Int, isFront: Boolean = true, integer: Int? = null) {
        // The reference year is the explicit integer if one is given, otherwise the first listed
        // year, or -1 when the list is empty.
        var currentYear = integer ?: lunarYearList.firstOrNull()?.solarTitle?.toInt() ?: -1
        val currentCentury = currentYear / 100
        // Without an explicit year, the rebuild is skipped if the list already shows the requested
        // half. Example: the first year is 1950, so currentCentury is 19 and a request for
        // centuryNum 20 matches. Since 1900 + 50 > 1950 is false, this matches isFront false, and
        // the method returns.
        if (integer == null && centuryNum == currentCentury + 1 && ((currentYear / 100) * 100 + 50 > currentYear) == isFront && lunarYearList.isNotEmpty()) return
        // Requests below the first century and for the second half of the 21st century are
        // ignored.
        if (centuryNum < 1) return
        if (centuryNum == 21 && !isFront) return

        // Worked ranges: century 20 front gives 1900..1949, and century 20 back gives 1950..1999.
        // Century 21 front gives 2000 up to the current year. Century 1 front starts at 1 instead
        // of 0.
        var temYear = (centuryNum - 1) * 100
        val nowYear = calendar.get(Calendar.YEAR)
        var maxYear = min(temYear + 49, nowYear)
        if (!isFront) {
            temYear = maxYear + 1
            maxYear += 50
        }
        if (centuryNum == 1 && isFront) {
            temYear = 1//年份从1开始
        }

        // The existing list objects are cleared and refilled, so anything holding these same
        // references sees the new content.
        lunarYearList.clear()
        lunarMonthList.clear()
        lunarDayList.clear()
        lunarHourList.clear()
        for (year in temYear..maxYear) {
            val yearModel = CalendarModel(year.toString(), typeEnum = CalendarEnum.YEAR)
            yearModel.lunarTitle = CalendarUtil.getYearLabel(year)
            lunarYearList.add(yearModel)
            val monthList = ArrayList<CalendarModel>()

            val currentMonthList = ArrayList<ArrayList<CalendarModel>>()
            val currentDayList = ArrayList<ArrayList<ArrayList<CalendarModel>>>()
            // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
            var isRule = (year % 4 == 0) && (year % 100 != 0)
            if (year % 400 == 0) {
                isRule = true
            }
            // The listed century years also count as leap years, so only 1700, 1800 and 1900 get a
            // 28-day February among century years up to 2000.
            val YUZHISI = arrayListOf(100, 200, 300, 400, 500, 600, 700, 800, 900, 1000, 1100, 1200, 1300, 1400, 1500, 1600, 2000)
            if (YUZHISI.contains(year)) {
                isRule = true
            }

            for (month in 1..12) {
                // February has 29 or 28 days depending on isRule, the listed months have 31, and
                // the rest have 30.
                val day = if (month == 2) (if (isRule) 29 else 28) else if (listOf(1, 3, 5, 7, 8, 10, 12).contains(month)) 31 else 30
                val dayMonth = CalendarModel(month.toString(), typeEnum = CalendarEnum.MONTH)
                monthList.add(dayMonth)
                val currentDayMonthList = ArrayList<CalendarModel>()
                val currentDayHourDayList = ArrayList<ArrayList<CalendarModel>>()

                for (dd in 1..day) {
                    // 5–14 October 1582 is skipped, so that month has 21 entries and list index
                    // plus one no longer equals the day there. This is why selection code matches
                    // on solarTitle.
                    if (!(year == 1582 && month == 10 && dd in 5..14)) {
                        val dayDay = CalendarModel(dd.toString(), typeEnum = CalendarEnum.DAY)
                        currentDayMonthList.add(dayDay)
                        val currentDayHourList = ArrayList<CalendarModel>()
                        for (index in 0 until 12) {
                            val item = createHourItem(index)
                            currentDayHourList.add(item)
                        }

                        currentDayHourDayList.add(currentDayHourList)
                    }
                }
                currentDayList.add(currentDayHourDayList)
                currentMonthList.add(currentDayMonthList)
            }
            lunarMonthList.add(monthList)
            lunarDayList.add(currentMonthList)
            lunarHourList.add(currentDayList)
        }

        // If the reference year falls outside the new range, lunar labels are computed for the
        // first year of the range instead.
        if (currentYear !in temYear..maxYear) {
            currentYear = temYear
        }
        // This blocks the calling thread for an extra 300 ms after the jobs are queued, and jobs
        // on the Default dispatcher may run during the wait.
        runBlocking {
            updateLunarFromSolar(currentYear)
            delay(300)
        }
    }

    fun setDate(
        type: Int = 1,
        year: Int? = 2023,
        month: Int? = 1,
        day: Int? = 1,
        hour: String? = "",
        func: ((
            type: Int,
            year: Int, month: Int, day: Int, hour: String,
            lunarYearOptions: String, lunarMonthOptions: String
        ) -> Unit)? = null
    ) {
        // A null year falls back to the current calendar year.
        val yearInclude = year ?: calendar.get(Calendar.YEAR)
        onSelectedListener = func

        // Example: 2023 gives centuryNum 21, and since 2023 > 2049 is false, isFront is true. 1975
        // gives centuryNum 20, and 1975 > 1949 puts it in the back half.
        val centuryNum = yearInclude / 100 + 1
        val isFront = !(yearInclude > centuryNum * 100 - 51)
        setYearData(centuryNum, isFront, yearInclude)

        // Each lookup falls back to index 0 when nothing matches. A day missing from the month
        // selects day 1, and the default empty hour selects the first period.
        var yearIndex = lunarYearList.indexOfFirst { it.solarTitle.toInt() == yearInclude }
        if (yearIndex == -1) {
            yearIndex = 0
        }

        var monthIndex =
            lunarMonthList[yearIndex].indexOfFirst { it.solarTitle.toInt() == month }
        if (monthIndex == -1) {
            monthIndex = 0
        }

        var dayIndex =
            lunarDayList[yearIndex][monthIndex].indexOfFirst { it.solarTitle.toInt() == day }
        if (dayIndex == -1) {
            dayIndex = 0
        }

        var hourIndex =
            lunarHourList[yearIndex][monthIndex][dayIndex].indexOfFirst { it.lunarTitle == hour }
        if (hourIndex == -1) {
            hourIndex = 0
        }

        // false is passed as the last argument here, as in every other call of this method in this
        // class.
        option.setFourLevelData(
            lunarYearList,
            lunarMonthList,
            lunarDayList,
            lunarHourList,
            false
        )
        // The wheels are placed at the found indices before the century selection is shown.
        option.setWheelMode(type, yearIndex, monthIndex, dayIndex, hourIndex)
        option.selectCentury(centuryNum, isFront)
        option.show()
    }

    /**
     * The data is reloaded for the given half without changing the wheel mode or indices. The same
     * skip rule in setYearData applies.
     */
    fun refreshYearData(centuryNum: Int, isFront: Boolean = true) {
        setYearData(centuryNum, isFront)
        this.option.setFourLevelData(
            lunarYearList,
            lunarMonthList,
            lunarDayList,
            lunarHourList,
            false
        )
        option.show()
    }


    //按公历日期计算该年每一天的农历名称
    private fun updateLunarFromSolar(year: Int) {
        // The year must be in lunarYearList. Otherwise the index is -1 and the get throws. Callers
        // pass a year that setYearData has just listed.
        val yearIndex = lunarYearList.indexOfFirst { it.solarTitle == year.toString() }
        val yearModel = lunarYearList[yearIndex]
        for ((mon, lunarMonthModel) in lunarMonthList[yearIndex].withIndex()) {
            for (lunarDayModel in lunarDayList[yearIndex][mon]) {
                // One job per day runs on the Default dispatcher, and the method returns before
                // any of them finish. The year label comes from January 1, each month label from
                // its day 1, and each day label from its own date. A null lookup leaves that day
                // unchanged.
                coroutineScope.launch(Dispatchers.Default) {
                    coroutineScope.launch(Dispatchers.Default) {
                        val month = lunarMonthModel.solarTitle.toInt()
                        val day = lunarDayModel.solarTitle.toInt()
                        val lunarTriple = CalendarUtil
                            .getLunarTriple(
                                year, lunarMonthModel.solarTitle.toInt(), lunarDayModel.solarTitle.toInt()
                            ) ?: return@launch
                        if (month == 1 && day == 1) {
                            yearModel.lunarTitle = lunarTriple.first
                        }
                        if (day == 1) {
                            lunarMonthModel.lunarTitle = lunarTriple.second
                        }
                        lunarDayModel.lunarTitle = lunarTriple.third
                    }
                }
            }
        }
    }


}

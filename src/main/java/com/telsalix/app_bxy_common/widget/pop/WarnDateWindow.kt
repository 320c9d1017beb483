/*
 * Shows a bottom popup with year, month, day and hour wheels for picking a future time, plus a
 * public/private choice. The constructor builds nested year/month/day lists that start from the
 * moment one hour ahead. applyInitialTime installs the wheel adapters outer to inner and sets
 * their positions. Each change handler rebuilds the wheels that depend on it, then
 * refreshSelectedTime writes a "yyyy-MM-dd HH:mm" string into selectedTime and the binding title.
 * Confirm passes the visibility and a millisecond timestamp to the callback: the wheel value for
 * Private, the current time for Public. show must run before the wheels are usable, since the
 * adapters are installed there.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.WarnDateBinding
import app.util.applyBorder
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.model.evrotra.EvrotraVisibleTypeEnum
import com.contrarywind.adapter.ArrayWheelAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("NotifyDataSetChanged")
class WarnDateWindow(private val activity: AppCompatActivity) {

    private val binding: WarnDateBinding = WarnDateBinding.inflate(LayoutInflater.from(activity), null, false)

    /**
     * The popup wraps the binding's root view, which is inflated without a parent.
     */
    private val popupWindow = BasePopupWindow(activity, binding.root)

    /**
     * These hold the parts of the last refreshed selection as wheel strings, for example month "3"
     * and hour "14:00".
     */
    private var year = ""
    private var month = ""
    private var day = ""
    private var hour = ""
    /**
     * This is in the "yyyy-MM-dd HH:mm" form that onConfirmClick parses.
     */
    private var selectedTime = ""

    /**
     * These are parallel lists: years[i] pairs with months[i], and days[i][j] lists the days of
     * months[i][j].
     */
    private val years = arrayListOf<WarnDateModel>()
    private val months = arrayListOf<ArrayList<WarnDateModel>>()
    private val days = arrayListOf<ArrayList<ArrayList<WarnDateModel>>>()

    private var visibleType = EvrotraVisibleTypeEnum.Public

    /**
     * There are 24 entries. Hour h sits at index h - 1 for 1..23, and "00:00" comes last at index
     * 23.
     */
    private val allHours = arrayListOf(
        "01:00",
        "02:00",
        "03:00",
        "04:00",
        "05:00",
        "06:00",
        "07:00",
        "08:00",
        "09:00",
        "10:00",
        "11:00",
        "12:00",
        "13:00",
        "14:00",
        "15:00",
        "16:00",
        "17:00",
        "18:00",
        "19:00",
        "20:00",
        "21:00",
        "22:00",
        "23:00",
        "00:00"
    )
    /**
     * This is the suffix of allHours offered when the first day of the first month of the first
     * year is selected.
     */
    private val remainingHours = arrayListOf<String>()

    private var onDateSelected: ((EvrotraVisibleTypeEnum, Long) -> Unit)? = null

    init {
        // 设置弹窗
        popupWindow.setHeight(-2)
        popupWindow.setWidth(ScreenUtils.getScreenWidth())
        popupWindow.animationStyle = R.style.take_photo_anim
        // 设置监听
        bindListeners()
        // 圆角
        binding.root.applyBorder(R.color.white, topLeftRadius = 4f, topRightRadius = 4f)
        // 数据初始化

        // 获取当前时间哪一天的哪一点 再往后一小时
        val currentTime = System.currentTimeMillis()
        // All ranges start one hour ahead. At 14:40 the base is 15:40, hour 15, which can roll the
        // start into the next day, month or year.
        val oneHourLater = currentTime + (60 * 60 * 1000)
        val oneHourLaterDate = Date(oneHourLater)
        // 使用Calendar从Date对象获取年、月和日
        val oneHourLaterCal = Calendar.getInstance()
        oneHourLaterCal.time = oneHourLaterDate
        val oneHourLaterYear = oneHourLaterCal.get(Calendar.YEAR)
        val oneHourLaterMonth = oneHourLaterCal.get(Calendar.MONTH) + 1
        val oneHourLaterDay = oneHourLaterCal.get(Calendar.DAY_OF_MONTH)
        val oneHourLaterHour = oneHourLaterCal.get(Calendar.HOUR_OF_DAY).let {
            if (it > 24) {
                0
            } else {
                it
            }
        }
        remainingHours.clear()
        // The first hours are dropped. Hour 15 drops 14 entries, so the first entry is "15:00".
        // Hour 0 coerces to 0, so all 24 are kept.
        remainingHours.addAll(allHours.drop((oneHourLaterHour - 1).coerceAtLeast(0)))

        // 添加年份
        for (i in oneHourLaterYear..(oneHourLaterYear + 50)) {
            years.add(WarnDateModel(i.toString(), "年"))
        }
        // 添加对应月份，只有第一年从当前月开始，只有第一个月从当前日开始
        var tempMonth = oneHourLaterMonth
        var tempDay = oneHourLaterDay
        for (yearWarnDateModel in years) {
            val singleMonth = arrayListOf<WarnDateModel>()
            val singleMonthDays = arrayListOf<ArrayList<WarnDateModel>>()
            if (tempMonth == 0) {
                tempMonth = 1
            }
            for (month in tempMonth..12) {
                singleMonth.add(WarnDateModel(month.toString(), "月"))
                val yearValue = yearWarnDateModel.value.toInt()
                // Gregorian rule: divisible by 4 but not by 100, or divisible by 400.
                var isLeapYear =
                    (yearValue % 4 == 0 && yearValue % 100 !=
                            0)
                if (yearValue % 400 == 0) {
                    isLeapYear = true
                }
                val days = if (arrayListOf(1, 3, 5, 7, 8, 10, 12).contains(month)) {
                    31
                } else if (month == 2) {
                    if (isLeapYear) {
                        29
                    } else {
                        28
                    }
                } else {
                    30
                }
                val singleDays = arrayListOf<WarnDateModel>()
                // Only the first month starts at the base day. For example, base day 28 in a
                // 30-day month gives 28, 29, 30.
                for (d in tempDay..days) {
                    singleDays.add(WarnDateModel(d.toString(), "日"))
                }
                singleMonthDays.add(singleDays)
                tempDay = 1
            }
            days.add(singleMonthDays)
            months.add(singleMonth)
            tempMonth = 1
        }
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun bindListeners() {
        binding.cancelTextView.setOnClickListener { onCancelClick(it) }
        binding.yearRecyclerView.setOnItemSelectedListener { onYearChanged(it) }
        binding.monthRecyclerView.setOnItemSelectedListener { onMonthChanged(it) }
        binding.dayRecyclerView.setOnItemSelectedListener { onDayChanged(it) }
        binding.hourRecyclerView.setOnItemSelectedListener { onHourChanged(it) }
        binding.publicLayout.setOnClickListener { onPublicClick(it) }
        binding.publicLimitLayout.setOnClickListener { onPrivateClick(it) }
        binding.sureTextView.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * The month and day wheels are reset to their first entries, so the hour check below reduces
     * to whether the first year is selected.
     */
    internal fun onYearChanged(index: Int) {
        binding.monthRecyclerView.adapter = ArrayWheelAdapter(months[index])
        binding.monthRecyclerView.currentItem = 0
        binding.dayRecyclerView.adapter = ArrayWheelAdapter(days[index][0])
        binding.dayRecyclerView.currentItem = 0
        if (binding.yearRecyclerView.currentItem == 0 && binding.monthRecyclerView.currentItem == 0 &&
            binding.dayRecyclerView.currentItem == 0
        ) {
            binding.hourRecyclerView.adapter = ArrayWheelAdapter(remainingHours)
        } else {
            binding.hourRecyclerView.adapter = ArrayWheelAdapter(allHours)
        }
        binding.hourRecyclerView.currentItem = 0
        refreshSelectedTime()
    }

    /**
     * The day list comes from the currently selected year and the new month, and the day wheel
     * restarts at its first entry.
     */
    internal fun onMonthChanged(index: Int) {
        binding.dayRecyclerView.adapter = ArrayWheelAdapter(days[binding.yearRecyclerView.currentItem][index])
        binding.dayRecyclerView.currentItem = 0
        if (binding.yearRecyclerView.currentItem == 0 && binding.monthRecyclerView.currentItem == 0 &&
            binding.dayRecyclerView.currentItem == 0
        ) {
            binding.hourRecyclerView.adapter = ArrayWheelAdapter(remainingHours)
        } else {
            binding.hourRecyclerView.adapter = ArrayWheelAdapter(allHours)
        }
        binding.hourRecyclerView.currentItem = 0
        refreshSelectedTime()
    }

    /**
     * Only the hour wheel depends on the day. It gets the restricted list when the earliest
     * selectable day is chosen, and it returns to its first entry.
     */
    internal fun onDayChanged(index: Int) {
        if (binding.yearRecyclerView.currentItem == 0 && binding.monthRecyclerView.currentItem == 0 &&
            binding.dayRecyclerView.currentItem == 0
        ) {
            binding.hourRecyclerView.adapter = ArrayWheelAdapter(remainingHours)
        } else {
            binding.hourRecyclerView.adapter = ArrayWheelAdapter(allHours)
        }
        binding.hourRecyclerView.currentItem = 0
        refreshSelectedTime()
    }

    internal fun onHourChanged(index: Int) {
        refreshSelectedTime()
    }

    internal fun onPublicClick(it: View) {
        setVisibleType(EvrotraVisibleTypeEnum.Public)
    }

    internal fun onPrivateClick(it: View) {
        setVisibleType(EvrotraVisibleTypeEnum.Private)
    }

    /**
     * Public ignores the wheels and sends the current time. Private parses selectedTime, and a
     * null parse result returns without dismissing or calling back.
     */
    internal fun onConfirmClick(it: View) {
        var timeStamp = System.currentTimeMillis()
        if (visibleType == EvrotraVisibleTypeEnum.Private) {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            timeStamp = sdf.parse(selectedTime)?.time ?: return
        }
        popupWindow.dismiss()
        onDateSelected?.invoke(
            visibleType,
            timeStamp
        )
    }

    internal fun onCancelClick(it: View) {
        popupWindow.dismiss()
    }

    /**
     * Builds "year-MM-dd HH:mm" from the four wheel positions, zero-padding the month and day. For
     * example, month "3", day "7" and hour "14:00" give year + "-03-07 14:00". All four adapters
     * must already be set.
     */
    fun refreshSelectedTime() {
        var time = ""
        year = years[binding.yearRecyclerView.currentItem].value
        time += year
        time += "-"
        month = months[binding.yearRecyclerView.currentItem][binding.monthRecyclerView.currentItem].value
        time += if (month.toInt() < 10) "0$month" else month
        time += "-"
        day = days[binding.yearRecyclerView.currentItem][binding.monthRecyclerView.currentItem][binding.dayRecyclerView.currentItem].value
        time += if (day.toInt() < 10) "0$day" else day
        // The hour is read from the adapter, not from a list, because the wheel may hold either
        // remainingHours or allHours.
        hour = binding.hourRecyclerView.adapter.getItem(binding.hourRecyclerView.currentItem) as String
        time += " "
        setSelectedTime(time + hour)
    }

    fun dismissIfShowing() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    fun getActivity(): AppCompatActivity = activity

    fun getCallback(): ((EvrotraVisibleTypeEnum, Long) -> Unit)? = onDateSelected

    fun setCallback(callback: ((EvrotraVisibleTypeEnum, Long) -> Unit)?) {
        onDateSelected = callback
    }

    fun setSelectedTime(selectedTime: String) {
        this.selectedTime = selectedTime
        binding.title = selectedTime
    }

    fun setVisibleType(visibleType: EvrotraVisibleTypeEnum) {
        this.visibleType = visibleType
        binding.visibleType = visibleType
    }

    @SuppressLint("SimpleDateFormat")
    fun applyInitialTime(formatTimeStr: String? = null) {
        val calendar = Calendar.getInstance()
        val indexYear: Int
        val indexMonth: Int
        val indexDay: Int
        val indexHour: Int
        if (formatTimeStr != null) {
            // 不是有初始值嘛 解析出来赋值给UI
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val initDate = sdf.parse(formatTimeStr) ?: return
            calendar.time = initDate
            val y = calendar.get(Calendar.YEAR)
            val m = calendar.get(Calendar.MONTH) + 1
            val d = calendar.get(Calendar.DAY_OF_MONTH)
            val h = calendar.get(Calendar.HOUR_OF_DAY)
            // Indices are positions within the trimmed lists. If the lists start in month 5, then
            // month 7 is index 2. Any value that is not found falls back to index 0.
            indexYear = years.indexOfFirst { it.value.toInt() == y }.takeIf { it != -1 } ?: 0
            indexMonth = months[indexYear].indexOfFirst { it.value.toInt() == m }.takeIf { it != -1 } ?: 0
            indexDay = days[indexYear][indexMonth].indexOfFirst { it.value.toInt() == d }.takeIf { it != -1 } ?: 0
            // The same rule as the wheels picks which hour list the index refers to.
            val hours = if (indexYear == 0 && indexMonth == 0 && indexDay == 0) {
                remainingHours
            } else {
                allHours
            }
            // An hour of 9 in allHours matches "09:00" at index 8. An hour missing from
            // remainingHours gives "", which gives index -1, which becomes 0.
            val hourValue = hours.firstOrNull { it.split(":").firstOrNull()?.toInt() == h } ?: ""
            indexHour = hours.indexOfFirst { it == hourValue }.takeIf { it != -1 } ?: 0
        } else {
            indexYear = 0
            indexMonth = 0
            indexDay = 0
            indexHour = 0
        }
        // Adapters are set outer to inner because each inner list is looked up by the outer
        // wheel's currentItem.
        binding.yearRecyclerView.setIsLoop(false)
        binding.yearRecyclerView.adapter = ArrayWheelAdapter(years)
        binding.yearRecyclerView.currentItem = indexYear
        binding.monthRecyclerView.setIsLoop(false)
        binding.monthRecyclerView.adapter = ArrayWheelAdapter(months[binding.yearRecyclerView.currentItem])
        binding.monthRecyclerView.currentItem = indexMonth
        binding.dayRecyclerView.setIsLoop(false)
        binding.dayRecyclerView.adapter = ArrayWheelAdapter(days[binding.yearRecyclerView.currentItem][binding.monthRecyclerView.currentItem])
        binding.dayRecyclerView.currentItem = indexDay
        binding.hourRecyclerView.setIsLoop(false)
        if (binding.yearRecyclerView.currentItem == 0 && binding.monthRecyclerView.currentItem == 0 &&
            binding.dayRecyclerView.currentItem == 0
        ) {
            binding.hourRecyclerView.adapter = ArrayWheelAdapter(remainingHours)
        } else {
            binding.hourRecyclerView.adapter = ArrayWheelAdapter(allHours)
        }
        binding.hourRecyclerView.currentItem = indexHour
        refreshSelectedTime()
    }

    /**
     * The visibility type is applied first, then the popup is shown, and then the wheels are
     * rebuilt from overTime. Because overTime is non-null, the string is always parsed.
     */
    fun show(overTime: String, visibleType: EvrotraVisibleTypeEnum) {
        // 设置可见类型
        setVisibleType(visibleType)
        // 展示
        popupWindow.toggleWithAlphaNoClip(Gravity.BOTTOM)
        // 应用最新的值
        applyInitialTime(overTime)
    }
}

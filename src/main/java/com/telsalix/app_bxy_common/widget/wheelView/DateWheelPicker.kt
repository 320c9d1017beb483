/*
 * Runs four WheelView2 wheels, looked up by id in rootView as year, month, day and hour, as a
 * cascading picker of generic items. setLinkageItems stores nested lists where each level is
 * indexed by the selections above it. Selection listeners on the upper wheels then reload the
 * lower wheels' adapters from those lists, reset them to index 0 and report all four indices
 * through optionsSelectListener. setNonLinkageItems instead gives each wheel its own flat list,
 * and the styling setters apply one value to all four wheels. linked, and whether
 * optionsSelectListener is set, are read when setLinkageItems runs, so set them before calling it.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import com.contrarywind.adapter.ArrayWheelAdapter
import android.graphics.Typeface
import android.view.View
import com.telsalix.app_bxy_common.R
import com.contrarywind.listener.OnItemSelectedListener
import app.util.logWarning

class DateWheelPicker<T>(private var rootView: View, private val optionsMode: Boolean) {

    val yearWheel: WheelView2 = rootView.findViewById(R.id.year)
    val monthWheel: WheelView2 = rootView.findViewById(R.id.month)
    val dayWheel: WheelView2 = rootView.findViewById(R.id.day)
    val hourWheel: WheelView2 = rootView.findViewById(R.id.hour)
    /**
     * Read only by setLinkageItems, where it decides whether any cascade listeners are attached,
     * and by setCurrentItemsClamped, where it chooses between reloading adapters and only
     * positioning the wheels.
     */
    private var linked = true

    /**
     * Nested by selection: options2Items[y] holds the month items for year y, options3Items[y][m]
     * the days for that month, and options4Items[y][m][d] the hours. These fields are assigned
     * only by setLinkageItems.
     */
    var options1Items: List<T>? = null
    var options2Items: List<List<T>>? = null
    var options3Items: List<List<List<T>>>? = null
    private var options4Items: List<List<List<List<T>>>>? = null
    /**
     * Called with the new year index after the month wheel is reloaded, and only when
     * options2Items is non-null.
     */
    var firstLevelListener: ((Int) -> Unit)? = null
    /**
     * Called after a month change has reloaded the day wheel, so it sees the new day adapter.
     */
    var linkageListener: ((WheelView2, WheelView2, WheelView2) -> Unit)? = null
    /**
     * Called on every day change, before the hour wheel is reloaded, with the raw selected day
     * index.
     */
    var dayChangeListener: ((yearWheel: WheelView2, monthWheel: WheelView2, dayWheel: WheelView2, day: Int) -> Unit)? =
        null
    /**
     * Created in setLinkageItems and attached to the first three wheels only when linked is true
     * at that moment.
     */
    private var firstWheelListener: OnItemSelectedListener? = null
    private var secondWheelListener: OnItemSelectedListener? = null
    private var thirdWheelListener: OnItemSelectedListener? = null
    var optionsSelectListener: ((Int, Int, Int, Int) -> Unit)? = null

    fun setOnOptionsSelectListener(listener: ((options1: Int, options2: Int, options3: Int, options4: Int) -> Unit)? = null) {
        optionsSelectListener = listener
    }

    /**
     * Gates optionsSelectListener only in the first three cascade handlers and once when the hour
     * listener is attached. The non-linkage handlers and onFourthLevelScrolled do not check it.
     */
    private var notifyEnabled = true
    fun setNotifyEnabled(enabled: Boolean) {
        this.notifyEnabled = enabled
    }

    fun setLinked(linked: Boolean) {
        this.linked = linked
    }

    fun setDividerType(type: WheelView2.DividerType?) {
        yearWheel.setDividerType(type)
        monthWheel.setDividerType(type)
        dayWheel.setDividerType(type)
        hourWheel.setDividerType(type)
    }

    fun setDividerColor(dividerColor: Int) {
        yearWheel.setDividerColor(dividerColor)
        monthWheel.setDividerColor(dividerColor)
        dayWheel.setDividerColor(dividerColor)
        hourWheel.setDividerColor(dividerColor)
    }

    fun setTextColorOut(textColorOut: Int) {
        yearWheel.setTextColorOut(textColorOut)
        monthWheel.setTextColorOut(textColorOut)
        dayWheel.setTextColorOut(textColorOut)
        hourWheel.setTextColorOut(textColorOut)
    }

    fun setTextColorCenter(textColorCenter: Int) {
        yearWheel.setTextColorCenter(textColorCenter)
        monthWheel.setTextColorCenter(textColorCenter)
        dayWheel.setTextColorCenter(textColorCenter)
        hourWheel.setTextColorCenter(textColorCenter)
    }

    /**
     * The wheels take a Float size, so the Int is converted once and shared.
     */
    fun setTextSize(textSize: Int) {
        val size = textSize.toFloat()
        yearWheel.setTextSize(size)
        monthWheel.setTextSize(size)
        dayWheel.setTextSize(size)
        hourWheel.setTextSize(size)
    }

    fun setLineSpacingMultiplier(lineSpacingMultiplier: Float) {
        yearWheel.setLineSpacingMultiplier(lineSpacingMultiplier)
        monthWheel.setLineSpacingMultiplier(lineSpacingMultiplier)
        dayWheel.setLineSpacingMultiplier(lineSpacingMultiplier)
        hourWheel.setLineSpacingMultiplier(lineSpacingMultiplier)
    }

    fun setTypeface(font: Typeface?) {
        yearWheel.setTypeface(font)
        monthWheel.setTypeface(font)
        dayWheel.setTypeface(font)
        hourWheel.setTypeface(font)
    }

    /**
     * Each lower index falls back to 0 when it lies beyond the list chosen by the indices above
     * it. For example, with year index 1, options2Items[1] of size 3 and the month wheel at 5, 5 >
     * 2 gives month 0. The day lookup then uses that corrected month. With null or empty lists the
     * raw wheel index is used.
     */
    val currentIndices: IntArray
        get() {
            val indices = IntArray(4)
            indices[0] = yearWheel.getCurrentItem()
            if (options2Items != null && options2Items!!.isNotEmpty()) {
                indices[1] =
                    if (monthWheel.getCurrentItem() > options2Items!![indices[0]].size - 1) 0 else monthWheel.getCurrentItem()
            } else {
                indices[1] = monthWheel.getCurrentItem()
            }
            if (null != options3Items && options3Items!!.isNotEmpty()) {
                indices[2] =
                    if (dayWheel.getCurrentItem() > options3Items!![indices[0]][indices[1]].size - 1) 0 else dayWheel.getCurrentItem()
            } else {
                indices[2] = dayWheel.getCurrentItem()
            }
            if (null != options4Items && options4Items!!.isNotEmpty()) {
                indices[3] =
                    if (hourWheel.getCurrentItem() > options4Items!![indices[0]][indices[1]][indices[2]].size - 1) 0 else hourWheel.getCurrentItem()
            } else {
                indices[3] = hourWheel.getCurrentItem()
            }
            return indices
        }

    fun setTextXOffsets(xOffset1: Int, xOffset2: Int, xOffset3: Int, xOffset4: Int) {
        yearWheel.setTextXOffset(xOffset1)
        monthWheel.setTextXOffset(xOffset2)
        dayWheel.setTextXOffset(xOffset3)
        hourWheel.setTextXOffset(xOffset4)
    }

    /**
     * A null label leaves that wheel's existing label untouched rather than clearing it.
     */
    fun setLabels(label1: String?, label2: String?, label3: String?, label4: String?) {
        label1?.let { yearWheel.setLabel(it) }
        label2?.let { monthWheel.setLabel(it) }
        label3?.let { dayWheel.setLabel(it) }
        label4?.let { hourWheel.setLabel(it) }
    }

    fun setCenterLabelEnabled(enabled: Boolean) {
        yearWheel.enableCenterLabel(enabled)
        monthWheel.enableCenterLabel(enabled)
        dayWheel.enableCenterLabel(enabled)
        hourWheel.enableCenterLabel(enabled)
    }

    fun setCyclic(cyclic: Boolean) {
        yearWheel.setCyclic(cyclic)
        monthWheel.setCyclic(cyclic)
        dayWheel.setCyclic(cyclic)
        hourWheel.setCyclic(cyclic)
    }

    fun setCyclicEach(year: Boolean, month: Boolean, day: Boolean, hour: Boolean) {
        yearWheel.setCyclic(year)
        monthWheel.setCyclic(month)
        dayWheel.setCyclic(day)
        hourWheel.setCyclic(hour)
    }

    fun setAlphaGradient(isAlphaGradient: Boolean) {
        yearWheel.setAlphaGradient(isAlphaGradient)
        monthWheel.setAlphaGradient(isAlphaGradient)
        dayWheel.setAlphaGradient(isAlphaGradient)
        hourWheel.setAlphaGradient(isAlphaGradient)
    }

    fun setItemsVisibleCount(itemsVisibleCount: Int) {
        yearWheel.setItemsVisibleCount(itemsVisibleCount)
        monthWheel.setItemsVisibleCount(itemsVisibleCount)
        dayWheel.setItemsVisibleCount(itemsVisibleCount)
        hourWheel.setItemsVisibleCount(itemsVisibleCount)
    }

    /**
     * Used in non-linkage mode: the selected index is reported with the other wheels' current
     * items, and notifyEnabled is not checked.
     */
    private fun onYearSelected(year: Int) {
        optionsSelectListener?.invoke(year, monthWheel.getCurrentItem(), dayWheel.getCurrentItem(), hourWheel.getCurrentItem())
    }

    private fun onMonthSelected(month: Int) {
        optionsSelectListener?.invoke(yearWheel.getCurrentItem(), month, dayWheel.getCurrentItem(), hourWheel.getCurrentItem())
    }

    private fun onDaySelected(day: Int) {
        optionsSelectListener?.invoke(yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), day, hourWheel.getCurrentItem())
    }

    private fun onHourSelected(hour: Int) {
        optionsSelectListener?.invoke(yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem(), hour)
    }

    /**
     * Reloads the month wheel from options2Items[year], the day wheel from options3Items[year][0]
     * and the hour wheel from options4Items[year][0][0], setting each to 0. The day and hour
     * reloads happen only inside the options2Items check.
     */
    private fun onFirstLevelScrolled(year: Int) {
        var options2 = 0
        var options3 = 0
        var options4 = 0
        if (options2Items != null) {
            monthWheel.setAdapter(ArrayWheelAdapter(options2Items!![year]))
            monthWheel.setCurrentItem(0)
            firstLevelListener?.invoke(year)
            if (options3Items != null) {
                dayWheel.setAdapter(ArrayWheelAdapter(options3Items!![year][0]))
                dayWheel.setCurrentItem(0)
            }
            if (options4Items != null) {
                hourWheel.setAdapter(ArrayWheelAdapter(options4Items!![year][0][0]))
                hourWheel.setCurrentItem(0)
            }
        }
        // options2, options3 and options4 are never reassigned, so the report is always (year, 0,
        // 0, 0).
        if (optionsSelectListener != null && notifyEnabled) {
            optionsSelectListener!!.invoke(year, options2, options3, options4)
        }
    }

    /**
     * Combines the year wheel's current item with the new month. The days come from [year][month]
     * and the hours from the first day of that month, [year][month][0].
     */
    private fun onSecondLevelScrolled(month: Int) {
        var options3 = 0
        var options4 = 0
        if (options3Items != null) {
            logWarning("--------- monthWheelListener scorll")
            dayWheel.setAdapter(ArrayWheelAdapter(options3Items!![yearWheel.getCurrentItem()][month]))
            dayWheel.setCurrentItem(0)
            if (options4Items != null) {
                hourWheel.setAdapter(ArrayWheelAdapter(options4Items!![yearWheel.getCurrentItem()][month][0]))
                hourWheel.setCurrentItem(0)
            }
            if (linkageListener != null) {
                linkageListener!!.invoke(yearWheel, monthWheel, dayWheel)
            }
        }
        // The report is (year, month, 0, 0) because the two locals stay 0.
        if (optionsSelectListener != null && notifyEnabled) {
            optionsSelectListener!!.invoke(yearWheel.getCurrentItem(), month, options3, options4)
        }
    }

    /**
     * Looks up hours with the year and month wheels' current items and the new day, then reports
     * (year, month, day, 0).
     */
    private fun onThirdLevelScrolled(day: Int) {
        var options4 = 0
        logWarning("--------- dayWheelListener scorll")
        dayChangeListener?.invoke(yearWheel, monthWheel, dayWheel, day)
        if (options4Items != null) {
            hourWheel.setAdapter(ArrayWheelAdapter(options4Items!![yearWheel.getCurrentItem()][monthWheel.getCurrentItem()][day]))
            hourWheel.setCurrentItem(0)
        }
        if (optionsSelectListener != null && notifyEnabled) {
            optionsSelectListener!!.invoke(
                yearWheel.getCurrentItem(),
                monthWheel.getCurrentItem(),
                day,
                options4
            )
        }
    }

    /**
     * Attached only in linked mode. It reports all four current positions, and the ?. call means
     * that clearing optionsSelectListener later simply silences it.
     */
    private fun onFourthLevelScrolled(hour: Int) {
        optionsSelectListener?.invoke(
            yearWheel.getCurrentItem(),
            monthWheel.getCurrentItem(),
            dayWheel.getCurrentItem(),
            hour
        )
    }

    /**
     * Clamps out-of-range requests to 0 before positioning, and resets every level below the one
     * that overflowed. For example, with 3 years a request for year 5 gives (0, 0, 0, 0). A
     * request for month 4 when options2Items[y] has 4 entries gives 4 <= 4, so month, day and hour
     * become 0. The !! accesses throw NullPointerException unless options2Items, options3Items and
     * options4Items are all set.
     */
    fun setCurrentItemsClamped(year: Int, month: Int, day: Int, hour: Int) {
        var selectedYear = year
        var selectedMonth = month
        var selectedDay = day
        var selectedHour = hour
        // A lower index chosen under a different parent has no meaning, so all levels below the
        // year are reset as well.
        if (yearWheel.itemsCount <= year) {
            selectedYear = 0
            selectedMonth = 0
            selectedDay = 0
            selectedHour = 0
        }
        // Each level's list size is compared with the requested index for that level
        if (options2Items!![selectedYear].size <= selectedMonth) {
            selectedMonth = 0
            selectedDay = 0
            selectedHour = 0
        }
        if (options3Items!![selectedYear][selectedMonth].size <= selectedDay) {
            selectedDay = 0
            selectedHour = 0
        }
        if (options4Items!![selectedYear][selectedMonth][selectedDay].size <= selectedHour) {
            selectedHour = 0
        }
        // In linked mode the lower adapters must be swapped to the lists of the chosen parents.
        // Otherwise the current adapters stay and only the positions change.
        if (linked) {
            setCurrentItems(selectedYear, selectedMonth, selectedDay, selectedHour)
        } else {
            yearWheel.setCurrentItem(selectedYear)
            monthWheel.setCurrentItem(selectedMonth)
            dayWheel.setCurrentItem(selectedDay)
            hourWheel.setCurrentItem(selectedHour)
        }
    }

    /**
     * Each lower adapter is rebuilt from the given parent indices before it is positioned. The
     * year is used for indexing even when options1Items is null, and indices outside the nested
     * lists throw IndexOutOfBoundsException.
     */
    fun setCurrentItems(year: Int, month: Int, day: Int, hour: Int) {
        if (options1Items != null) {
            yearWheel.setCurrentItem(year)
        }
        if (options2Items != null) {
            monthWheel.setAdapter(ArrayWheelAdapter(options2Items!![year]))
            monthWheel.setCurrentItem(month)
        }
        if (options3Items != null) {
            dayWheel.setAdapter(ArrayWheelAdapter(options3Items!![year][month]))
            dayWheel.setCurrentItem(day)
        }
        if (options4Items != null) {
            hourWheel.setAdapter(ArrayWheelAdapter(options4Items!![year][month][day]))
            hourWheel.setCurrentItem(hour)
        }
    }

    /**
     * The parameters shadow the fields and are not stored, so currentIndices and setCurrentItems
     * keep working on whatever setLinkageItems stored earlier.
     */
    fun setNonLinkageItems(
        options1Items: List<T>?,
        options2Items: List<T>?,
        options3Items: List<T>?,
        options4Items: List<T>?
    ) {
        yearWheel.setAdapter(ArrayWheelAdapter(options1Items))
        yearWheel.setCurrentItem(0)
        if (options2Items != null) {
            monthWheel.setAdapter(ArrayWheelAdapter(options2Items))
        }
        // Reapplies the wheel's existing position after its adapter may have been replaced.
        monthWheel.setCurrentItem(monthWheel.getCurrentItem())
        if (options3Items != null) {
            dayWheel.setAdapter(ArrayWheelAdapter(options3Items))
        }
        dayWheel.setCurrentItem(dayWheel.getCurrentItem())
        if (options4Items != null) {
            hourWheel.setAdapter(ArrayWheelAdapter(options4Items))
        }
        hourWheel.setCurrentItem(hourWheel.getCurrentItem())
        yearWheel.setIsOptions(true)
        monthWheel.setIsOptions(true)
        dayWheel.setIsOptions(true)
        hourWheel.setIsOptions(true)
        yearWheel.setOnItemSelectedListener { index -> onYearSelected(index) }
        // A null list hides the wheel with GONE and attaches no listener to it, so that level is
        // never reported through its own handler.
        if (options2Items == null) {
            monthWheel.setVisibility(View.GONE)
        } else {
            monthWheel.setVisibility(View.VISIBLE)
            // Like the other wheels, the month wheel looks up the listener at selection time.
            monthWheel.setOnItemSelectedListener { index -> onMonthSelected(index) }
        }
        if (options3Items == null) {
            dayWheel.setVisibility(View.GONE)
        } else {
            dayWheel.setVisibility(View.VISIBLE)
            dayWheel.setOnItemSelectedListener { index -> onDaySelected(index) }
        }
        if (options4Items == null) {
            hourWheel.setVisibility(View.GONE)
        } else {
            hourWheel.setVisibility(View.VISIBLE)
            hourWheel.setOnItemSelectedListener { index -> onHourSelected(index) }
        }
    }

    /**
     * Stores the nested lists and shows the first branch of each level: [0], [0][0] and [0][0][0].
     * Each first element must exist when its level is non-null, or the index 0 lookup throws.
     */
    fun setLinkageItems(
        options1Items: List<T>?,
        options2Items: List<List<T>>?,
        options3Items: List<List<List<T>>>?,
        options4Items: List<List<List<List<T>>>>?
    ) {
        this.options1Items = options1Items
        this.options2Items = options2Items
        this.options3Items = options3Items
        this.options4Items = options4Items
        this.yearWheel.setAdapter(ArrayWheelAdapter(options1Items))
        this.yearWheel.setCurrentItem(0)
        if (this.options2Items != null) {
            this.monthWheel.setAdapter(ArrayWheelAdapter(this.options2Items!![0]))
        }
        this.monthWheel.setCurrentItem(this.monthWheel.getCurrentItem())
        if (this.options3Items != null) {
            this.dayWheel.setAdapter(ArrayWheelAdapter(this.options3Items!![0][0]))
        }
        this.dayWheel.setCurrentItem(this.dayWheel.getCurrentItem())
        if (this.options4Items != null) {
            this.hourWheel.setAdapter(ArrayWheelAdapter(this.options4Items!![0][0][0]))
        }
        this.hourWheel.setCurrentItem(this.hourWheel.getCurrentItem())
        this.yearWheel.setIsOptions(true)
        this.monthWheel.setIsOptions(true)
        this.dayWheel.setIsOptions(true)
        this.hourWheel.setIsOptions(true)
        // A null level hides its wheel, and the matching cascade handler then skips loading it.
        if (this.options2Items == null) {
            this.monthWheel.setVisibility(View.GONE)
        } else {
            this.monthWheel.setVisibility(View.VISIBLE)
        }
        if (this.options3Items == null) {
            this.dayWheel.setVisibility(View.GONE)
        } else {
            this.dayWheel.setVisibility(View.VISIBLE)
        }
        if (this.options4Items == null) {
            this.hourWheel.setVisibility(View.GONE)
        } else {
            this.hourWheel.setVisibility(View.VISIBLE)
        }
        // New listener objects are created on every call and replace those from an earlier call.
        this.firstWheelListener = OnItemSelectedListener {
            onFirstLevelScrolled(it)
        }
        this.secondWheelListener = OnItemSelectedListener {
            onSecondLevelScrolled(it)
        }
        this.thirdWheelListener = OnItemSelectedListener {
            onThirdLevelScrolled(it)
        }
        // If linked is false here, no listeners are attached at all, and calling setLinked
        // afterwards does not attach them.
        if (this.linked) {
            this.yearWheel.setOnItemSelectedListener(firstWheelListener)
            this.monthWheel.setOnItemSelectedListener(secondWheelListener)
            this.dayWheel.setOnItemSelectedListener(thirdWheelListener)
            // The hour wheel gets a listener only if optionsSelectListener is already set and
            // notifyEnabled is true at this moment. Setting the listener later leaves hour changes
            // unreported.
            if (this.optionsSelectListener != null && notifyEnabled) {
                this.hourWheel.setOnItemSelectedListener {
                    onFourthLevelScrolled(it)
                }
            }
        }
    }
}

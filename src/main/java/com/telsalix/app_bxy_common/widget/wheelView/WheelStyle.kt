/*
 * Holds a wheel picker's settings in public fields that the picker classes read directly. Defaults
 * include seven visible rows, a white background and a text size of 18. Each setter down to
 * setDayType writes one field, and the rest store their argument in range or under a fixed key in
 * kept. type is fixed at construction, and context must be set before any setter that resolves a
 * resource.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.listener.CustomListener
import com.telsalix.app_bxy_common.R

/**
 * The settings of a wheel picker (base of PickerOptions): what PickerOptionsBuilder sets and what
 * MyPickerOptionsPickerView and BasePickerView read. The wheel selection is currentYear,
 * currentMonth, currentDay (and PickerOptions.selectedPosition for the fourth wheel).
 */
open class WheelStyle(val type: Int) {
    @JvmField var context: Context? = null
    @JvmField var layoutId = R.layout.pickerview_options
    @JvmField var customLookup: CustomListener? = null
    @JvmField var clickListener: View.OnClickListener? = null
    @JvmField var container: ViewGroup? = null
    /**
     * No setter here changes dialogMode, optionsMode or alphaGradient; only direct writes to these
     * fields do.
     */
    @JvmField var dialogMode = false
    @JvmField var optionsMode = false
    @JvmField var isCancelable = true
    @JvmField var outsideTouchable = true
    @JvmField var title: String? = null
    @JvmField var backgroundColor = Color.WHITE
    @JvmField var textSize = 18
    @JvmField var itemsVisibleCount = 7
    @JvmField var alphaGradient = false
    @JvmField var labelYear: String? = null
    @JvmField var labelMonth: String? = null
    @JvmField var labelDay: String? = null
    @JvmField var xOffsetYear = 0
    @JvmField var xOffsetMonth = 0
    @JvmField var xOffsetDay = 0
    /**
     * cyclicYear, cyclicMonth and cyclicDay have no setter here either; setWheelCyclic writes only
     * isCyclic.
     */
    @JvmField var cyclicYear = false
    @JvmField var cyclicMonth = false
    @JvmField var cyclicDay = false
    @JvmField var isCyclic = false
    @JvmField var typeface: android.graphics.Typeface? = null
    /**
     * Colours are ARGB ints. toInt keeps the low 32 bits of the Long literal, so 0xFFD5D5D5
     * becomes a negative Int with full alpha.
     */
    @JvmField var dividerColor = 0xFFD5D5D5.toInt()
    @JvmField var dividerType: WheelView2.DividerType? = WheelView2.DividerType.FILL
    @JvmField var lineSpacingMultiplier = 1.6f
    @JvmField var outerTextColor = 0xFFA8A8A8.toInt()
    @JvmField var centerTextColor = 0xFF2A2A2A.toInt()
    @JvmField var centerLabelEnabled = true
    /**
     * The selection the picker opens on; each value stays 0 until setWheelType, setMonthType or
     * setDayType writes it.
     */
    @JvmField var currentYear = 0
    @JvmField var currentMonth = 0
    @JvmField var currentDay = 0

    // kept as given; nothing in the picker reads them
    private var range = IntArray(3)
    /**
     * Holds one entry per setter below, under a fixed name; a repeated call overwrites the earlier
     * value.
     */
    private val kept = HashMap<String, Any?>()

    fun setContext(context: Context) { this.context = context }
    fun setLayoutRes(layoutId: Int) { this.layoutId = layoutId }
    fun setCustomListener(listener: CustomListener?) { customLookup = listener }
    fun setCancelListener(listener: View.OnClickListener) { clickListener = listener }
    fun setDecorView(decorView: ViewGroup) { container = decorView }
    fun setCancelable(cancelable: Boolean) { isCancelable = cancelable }
    fun setOutsideTouchable(touchable: Boolean) { outsideTouchable = touchable }
    fun setTextContentTitle(text: String) { title = text }
    fun setBackgroundColor(color: Int) { backgroundColor = color }
    fun setLabel1(label: String) { labelYear = label }
    fun setLabel2(label: String) { labelMonth = label }
    fun setLabel3(label: String) { labelDay = label }
    fun setWheelCyclic(cyclic: Boolean) { isCyclic = cyclic }
    fun setTypeface(font: android.graphics.Typeface?) { typeface = font }
    fun setDividerColor(color: Int) { dividerColor = color }
    /**
     * Needs setContext first, because context!! throws a NullPointerException while context is
     * null. Context.getColor needs API 23.
     */
    fun setDividerColorRes(colorRes: Int) { dividerColor = context!!.getColor(colorRes) }
    fun setDividerType(type: WheelView2.DividerType) { dividerType = type }
    fun setLineSpacingMultiplier(multiplier: Float) { lineSpacingMultiplier = multiplier }
    fun setOutsideTextColor(color: Int) { outerTextColor = color }
    fun setSelectedTextColor(color: Int) { centerTextColor = color }
    fun setMiddleLabelEnabled(enabled: Boolean) { centerLabelEnabled = enabled }
    fun setWheelType(year: Int) { currentYear = year }
    fun setMonthType(month: Int) { currentMonth = month }
    fun setDayType(day: Int) { currentDay = day }

    /**
     * setOption1 to setOption3 write range slots 0 to 2; a later call on the same slot replaces
     * its value.
     */
    fun setOption1(value: Int) { range[0] = value }
    fun setOption2(value: Int) { range[1] = value }
    fun setOption3(value: Int) { range[2] = value }
    /**
     * Goes to kept and leaves lineSpacingMultiplier unchanged.
     */
    fun setLineSpacing(spacing: Int) { kept["lineSpacing"] = spacing }
    /**
     * The confirm and cancel texts only reach kept, unlike the title text, which
     * setTextContentTitle writes to title.
     */
    fun setTextContentConfirm(text: String) { kept["confirm"] = text }
    fun setTextContentCancel(text: String) { kept["cancel"] = text }
    fun setLeftMargin(margin: Int) { kept["leftMargin"] = margin }
    fun setTopMargin(margin: Int) { kept["topMargin"] = margin }
    fun setRightMargin(margin: Int) { kept["rightMargin"] = margin }
    fun setBottomMargin(margin: Int) { kept["bottomMargin"] = margin }
    fun setSubmitColor(color: Int) { kept["submitColor"] = color }
    /**
     * The title colour and size only reach kept.
     */
    fun setTitleColor(color: Int) { kept["titleColor"] = color }
    fun setTitleSize(size: Int) { kept["titleSize"] = size }
    /**
     * Leaves isCyclic unchanged; setWheelCyclic is the setter that writes it.
     */
    fun setLoop(loop: Boolean) { kept["loop"] = loop }
    fun setLabelSpacing(spacing: Int) { kept["labelSpacing"] = spacing }
    fun setDividerHeight(height: Int) { kept["dividerHeight"] = height }
    /**
     * The top and bottom label flags only reach kept, while setMiddleLabelEnabled writes
     * centerLabelEnabled.
     */
    fun setTopLabelEnabled(enabled: Boolean) { kept["topLabel"] = enabled }
    fun setBottomLabelEnabled(enabled: Boolean) { kept["bottomLabel"] = enabled }
    /**
     * Stored under outsideColor in kept; it leaves outerTextColor untouched, which only
     * setOutsideTextColor writes.
     */
    fun setOutsideColor(color: Int) { kept["outsideColor"] = color }
    fun setGravity(gravity: Int) { kept["gravity"] = gravity }
    fun setTouchable(touchable: Boolean) { kept["touchable"] = touchable }
}

/*
 * Shows a dialog-style date or options picker that inflates its layout, sizes the body to the
 * screen, and builds a DateWheelPicker inside the optionspicker container, configured entirely
 * from the PickerOptions passed in. Data setters and mode setters hand lists and wheel types to
 * that picker, then re-apply the stored current year, month, day and position through
 * applyVisibleItems. A collapsible century panel lists 41 half-century entries, newest first.
 * Tapping one updates the header text, reports the choice with the current picker type through
 * yearSelectListener, and collapses the panel with a rotating arrow. The submit button forwards
 * the wheel indices to optionsSelectListener and the cancel button calls clickListener; both then
 * dismiss the dialog.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.CenturyDateItemBinding
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter

/**
 * T is the item type held by the wheels; the constructor requires pickerOptions.context to be
 * non-null and throws otherwise.
 */
class MyPickerOptionsPickerView<T : Any>(pickerOptions: PickerOptions) : BasePickerView(pickerOptions.context!!), View.OnClickListener {

    var optionsPickerOptions: PickerOptions = pickerOptions
    private val centuryList = ArrayList<CenturyModel>()
    /**
     * Toggled between 1 and 3 by the type button, where 3 shows the selected time icon; the value
     * is passed to yearSelectListener when a century is tapped.
     */
    var pickerType = 1
    var wheelOptions: DateWheelPicker<T>? = null
    /**
     * Receives picker type, century number and whether the entry covering the earlier fifty years
     * was chosen, e.g. true for 1900-1949 in century 20.
     */
    var yearSelectListener: ((Int, Int, Boolean) -> Unit)? = null
    var expandListener: ((Boolean) -> Unit)? = null

    /**
     * True while the century panel should be open; it is flipped at the start of each arrow
     * animation, before the end callback reads it.
     */
    private var expanded = false
    /**
     * These views are assigned only in the default-layout branch of initView; with a customLookup
     * they stay uninitialized and any method touching them throws.
     */
    private lateinit var centuryRecyclerView: RecyclerView
    private lateinit var centuryTextView: TextView
    private lateinit var adapter: CenturyAdapter
    private lateinit var downImageView: ImageView
    private lateinit var downCardView: CardView
    private lateinit var typeLinear: LinearLayout
    private lateinit var typeImageView: ImageView
    private lateinit var centuryYearCardView: CardView


    init {
        // config must be set before initView and before setWheelMode, which writes the wheel,
        // month and day types into it.
        config = optionsPickerOptions
        initView(optionsPickerOptions.context!!)
        // Filled only after initView has already created the adapter around this list.
        centuryList.clear()
        // Counts down from 21 so the list runs newest first: century 21 yields one entry, and
        // centuries 20 down to 1 yield two each, for 41 entries.
        for (index in (1..21).reversed()) {
            centuryList.addAll(this.buildCenturyItems(index))
        }
    }

    /**
     * Stores the modes on config, refreshes the type icon to match pickerType, then re-applies the
     * stored current values so the wheels reflect the new types.
     */
    fun setWheelMode(pickerType: Int, dateType: Int, monthType: Int, dayType: Int, initialIndex: Int) {
        this.pickerType = pickerType
        config?.setWheelType(dateType)
        config?.setMonthType(monthType)
        config?.setDayType(dayType)
        config?.selectedPosition = initialIndex
        typeImageView.setImageResource(if (pickerType == 3) R.mipmap.ic_time_selected else R.mipmap.ic_time_normal)
        this.applyVisibleItems()
    }

    /**
     * 设置可以操作的类型
     */
    fun setWheelType(type: Int) {
        config?.setWheelType(type)
        this.applyVisibleItems()
    }

    fun setTitle(title: String?) {
        (findViewInDialog(R.id.tvTitle) as TextView).text = title
    }

    private fun onDownClick(view: View) {
        // The visibility change waits for the animation end, so the panel appears or hides only
        // after the 200 ms rotation finishes.
        this.animateArrow(downImageView) {
            centuryYearCardView.visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }

    private fun animateArrow(view: ImageView, result: (() -> Unit)? = null) {
        // Flipping first lets both the angles and the end callback read the new state. Opening
        // rotates from 0 to 180 degrees and closing from 180 to 360, so the arrow keeps turning
        // the same way and ends back at its starting angle.
        this.expanded = !this.expanded
        val start = if (this.expanded) 0f else 180f
        val end = if (this.expanded) 180f else 360f
        val animatorSet = ObjectAnimator.ofFloat(view, "rotation", start, end)
        animatorSet.addListener(AnimationEndListener(result))
        animatorSet.duration = 200
        animatorSet.start()
    }

    private fun onTypeClick(view: View) {
        // Only the field and the icon change here; the new type reaches callers the next time a
        // century is tapped.
        this.pickerType = if (this.pickerType == 1) 3 else 1
        typeImageView.setImageResource(if (this.pickerType == 3) R.mipmap.ic_time_selected else R.mipmap.ic_time_normal)
    }

    private fun buildCenturyItems(century: Int): ArrayList<CenturyModel> {
        // Non-positive centuries yield an empty list.
        if (century < 1) return ArrayList()
        // Century 21 has only an upper-half entry with a fixed range.
        if (century == 21) return arrayListOf(
            CenturyModel(21, true, "21世纪上叶[2000-2023]")
        )
        // Example: century 20 gives startYear 1900, producing 20世纪下叶[1950-1999] and then
        // 20世纪上叶[1900-1949].
        val startYear = (century - 1) * 100
        // Century 1 is special-cased because the general formula would start its earlier half at
        // year 0.
        return if (century == 1) {
            arrayListOf(
                CenturyModel(1, false, "1世纪下叶[50-99]"),
                CenturyModel(1, true, "1世纪上叶[1-49]"),
            )
        } else {
            arrayListOf(
                CenturyModel(century, false, "${century}世纪下叶[${startYear + 50}-${startYear + 99}]"),
                CenturyModel(century, true, "${century}世纪上叶[$startYear-${startYear + 49}]"),
            )
        }
    }

    fun selectCentury(century: Int, isUp: Boolean) {
        // Clears every entry and marks the one matching both century and half; with no match
        // nothing stays selected, and the header and scroll position are left as they were.
        for (item in centuryList) {
            item.isSelected = false
            if (item.century == century && item.isUp == isUp) item.isSelected = true
        }
        val index = centuryList.indexOfFirst { it.isSelected }
        if (index != -1) {
            centuryRecyclerView.scrollToPosition(index)
            centuryTextView.text = centuryList[index].title
        }
        // The wheels are re-applied even when no entry matched.
        this.applyVisibleItems()
    }

    private fun notifySelected() {
        // Does nothing unless both a listener and the wheel picker exist; the listener receives
        // the first four values of currentIndices, one per wheel.
        if (optionsPickerOptions.optionsSelectListener != null) {
            if (wheelOptions != null) {
                val result = wheelOptions!!.currentIndices
                optionsPickerOptions.optionsSelectListener?.invoke(result[0], result[1], result[2], result[3])
            }
        }
    }

    /**
     * 设置不联动数据
     */
    fun setData(options1Items: List<T>?, options2Items: List<T>?, options3Items: List<T>?, options4Items: List<T>?) {
        // Unlinked mode gives each wheel its own independent list.
        wheelOptions?.setLinked(false)
        wheelOptions?.setNonLinkageItems(options1Items, options2Items, options3Items, options4Items)
        this.applyVisibleItems()
    }

    fun setOneLevelData(options1Items: List<T>?, isAnim: Boolean = true) {
        // Each lower-level setter forwards to the next one with null for the deeper levels, so
        // every path ends in setFourLevelData.
        this.setTwoLevelData(options1Items, null, isAnim)
    }

    /**
     * 设置二级联动数据
     */
    fun setTwoLevelData(options1Items: List<T>?, options2Items: List<List<T>>?, isAnim: Boolean = true) {
        this.setThreeLevelData(options1Items, options2Items, null, isAnim)
    }

    fun setThreeLevelData(options1Items: List<T>?, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?, isAnim: Boolean = true) {
        this.setFourLevelData(options1Items, options2Items, options3Items, null, isAnim)
    }

    fun setFourLevelData(options1Items: List<T>?, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?, options4Items: List<List<List<List<T>>>>?, isAnim: Boolean = true) {
        // isAnim is passed as the wheel picker's notify flag before the linked lists are set.
        wheelOptions?.setNotifyEnabled(isAnim)
        wheelOptions?.setLinkageItems(options1Items, options2Items, options3Items, options4Items)
        this.applyVisibleItems()
    }

    private fun applyVisibleItems() {
        // Called after every mode, century and data change, so the stored current values are
        // pushed back onto the wheels once their contents change.
        wheelOptions?.setCurrentItemsClamped(
            optionsPickerOptions.currentYear,
            optionsPickerOptions.currentMonth,
            optionsPickerOptions.currentDay,
            optionsPickerOptions.selectedPosition
        )
    }

    override fun onClick(v: View) {
        // Tags are set to submitText and cancelText only in the default-layout branch of initView;
        // a clicked view without a String tag makes this cast throw.
        val tag = v.tag as String
        wheelOptions?.yearWheel
        // Submit is checked first, so if both texts were equal the cancel listener would never
        // run; the dialog is dismissed in every case.
        if (tag == optionsPickerOptions.submitText) {
            notifySelected()
        } else if (tag == optionsPickerOptions.cancelText && optionsPickerOptions.clickListener != null) {
            optionsPickerOptions.clickListener?.onClick(v)
        }
        dismiss()
    }

    override fun isDialogMode(): Boolean {
        return optionsPickerOptions.dialogMode
    }


    private fun initView(context: Context) {
        // Base-class setup runs before inflation, which targets dialogContainer.
        updateCancelable()
        initContentView()
        initAnimations()
        initEvents()
        // With a customLookup the inflated layout is handed over as it is, and none of the header,
        // century or button views below are wired.
        if (optionsPickerOptions.customLookup != null) {
            optionsPickerOptions.customLookup?.customLayout(
                LayoutInflater.from(context).inflate(
                    optionsPickerOptions.layoutId, dialogContainer
                )
            )
        } else {
            LayoutInflater.from(context).inflate(
                optionsPickerOptions.layoutId, dialogContainer
            )
            val body_relative = findViewInDialog(R.id.body_relative) as RelativeLayout
            val wv_title = findViewInDialog(R.id.iv_title) as TextView
            val item_root_relative = findViewInDialog(R.id.item_root_relative) as RelativeLayout
            var layoutParams: ViewGroup.LayoutParams = body_relative.layoutParams ?: RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            println("---------width ${ScreenUtils.getScreenWidth()} height = ${ScreenUtils.getScreenHeight()}")
            // The body takes the shorter screen side as its width, and in landscape its height is
            // capped at two thirds of the screen height. Example: a 2400 by 1080 screen gives
            // width 1080 and height 720, while portrait leaves the height wrapping its content.
            layoutParams.width = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
            layoutParams.height = if (ScreenUtils.getScreenWidth() > ScreenUtils.getScreenHeight()) {
                ScreenUtils.getScreenHeight() * 2 / 3
            } else {
                RelativeLayout.LayoutParams.WRAP_CONTENT
            }
            body_relative.layoutParams = layoutParams
            // Clicks on the content area are consumed without further action
            item_root_relative.setOnClickListener { }
            typeLinear = findViewInDialog(R.id.type_linear) as LinearLayout
            typeImageView = findViewInDialog(R.id.type_image_view) as ImageView
            downImageView = findViewInDialog(R.id.down_image_view) as ImageView
            downCardView = findViewInDialog(R.id.year_card_view) as CardView
            centuryYearCardView = findViewInDialog(R.id.century_card_view) as CardView
            centuryRecyclerView = findViewInDialog(R.id.century_recycler_view) as RecyclerView
            centuryTextView = findViewInDialog(R.id.century_text_view) as TextView
            downCardView.setOnClickListener(this::onDownClick)
            adapter = CenturyAdapter(context, centuryList)
            centuryRecyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
            typeLinear.setOnClickListener(this::onTypeClick)
            // Marks only the tapped entry, updates the header, and reports pickerType, century and
            // half. It then toggles the arrow; since the panel is open when tapped, the toggle
            // sets expanded to false and the end callback hides the panel.
            adapter.setOnItemClickListener { _, position ->
                for (item in centuryList) {
                    item.isSelected = false
                }
                val item = centuryList[position]
                item.isSelected = true
                centuryTextView.text = item.title
                yearSelectListener?.let {
                    it(pickerType, item.century, item.isUp)
                }
                this.animateArrow(downImageView) {
                    centuryYearCardView.visibility = if (expanded) View.VISIBLE else View.GONE
                }
            }
            val tv_finish = findViewInDialog(R.id.tv_finish) as TextView
            val iv_cancel = findViewInDialog(R.id.iv_cancel) as TextView
            // The button texts double as view tags so onClick can tell the two buttons apart.
            tv_finish.tag = optionsPickerOptions.submitText
            iv_cancel.tag = optionsPickerOptions.cancelText
            tv_finish.setOnClickListener(this)
            iv_cancel.setOnClickListener(this)
            wv_title.text = if (TextUtils.isEmpty(optionsPickerOptions.title)) "" else optionsPickerOptions.title
        }
        // Both layout paths must contain an optionspicker LinearLayout, because the wheel picker
        // is built into it whether or not a customLookup is set.
        val optionspicker = findViewInDialog(R.id.optionspicker) as LinearLayout
        optionspicker.setBackgroundColor(optionsPickerOptions.backgroundColor)
        wheelOptions = DateWheelPicker<T>(optionspicker, optionsPickerOptions.optionsMode)
        // The select listener is handed to the picker only if it is present at construction;
        // assigning it to the options later reaches notifySelected but not the picker.
        optionsPickerOptions.optionsSelectListener?.let {
            wheelOptions?.setOnOptionsSelectListener(it)
        }
        wheelOptions?.setTextSize(optionsPickerOptions.textSize)
        wheelOptions?.setItemsVisibleCount(optionsPickerOptions.itemsVisibleCount)
        wheelOptions?.setAlphaGradient(optionsPickerOptions.alphaGradient)
        wheelOptions?.setLabels(optionsPickerOptions.labelYear, optionsPickerOptions.labelMonth, optionsPickerOptions.labelDay, optionsPickerOptions.titleText)
        wheelOptions?.setTextXOffsets(
            optionsPickerOptions.xOffsetYear,
            optionsPickerOptions.xOffsetMonth,
            optionsPickerOptions.xOffsetDay,
            optionsPickerOptions.visibleCount
        )
        wheelOptions?.setCyclicEach(
            optionsPickerOptions.cyclicYear,
            optionsPickerOptions.cyclicMonth,
            optionsPickerOptions.cyclicDay,
            optionsPickerOptions.isCyclic
        )
        wheelOptions?.setTypeface(optionsPickerOptions.typeface)
        setOutsideTouchable(optionsPickerOptions.outsideTouchable)
        wheelOptions?.setDividerColor(optionsPickerOptions.dividerColor)
        wheelOptions?.setDividerType(optionsPickerOptions.dividerType)
        wheelOptions?.setLineSpacingMultiplier(optionsPickerOptions.lineSpacingMultiplier)
        wheelOptions?.setTextColorOut(optionsPickerOptions.outerTextColor)
        wheelOptions?.setTextColorCenter(optionsPickerOptions.centerTextColor)
        wheelOptions?.setCenterLabelEnabled(optionsPickerOptions.centerLabelEnabled)
    }

    /**
     * Binds each CenturyModel in the list passed in by the picker to a CenturyDateItemBinding row.
     */
    class CenturyAdapter(var context: Context, var list: ArrayList<CenturyModel>) : SimpleHeadRecyclerViewAdapter<CenturyModel>(context, list) {
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: CenturyModel, position: Int) {
            super.onBindHolder(holder, item, position)
            val binding = holder.binding
            // Rows with another binding type get only the base binding.
            if (binding is CenturyDateItemBinding) {
                binding.setWheelData(item)
            }
        }

        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
            // Inflated without attaching to the parent, leaving attachment to the RecyclerView.
            return CenturyDateItemBinding.inflateWithParent(LayoutInflater.from(context), parent, false)
        }
    }

}

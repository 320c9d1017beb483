/*
 * Fluent builder around one PickerOptions of type 1, so the lunar custom layout is already set
 * before any setter runs. The constructor stores the context and the optional four-int callback.
 * Each setter writes straight into that options object and returns this, so calls can chain in any
 * order and a later call to the same setter wins. build() hands the same instance to every
 * MyPickerOptionsPickerView it creates, and getOptions() exposes it, so setters called after build
 * still act on that shared object.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.bigkoo.pickerview.listener.CustomListener

@Suppress("unused")
class PickerOptionsBuilder constructor(context: Context, listener: ((Int, Int, Int, Int) -> Unit)?=null){
    /**
     * Type 1 makes PickerOptions' init set the lunar options layout; setLayout can replace it
     * later.
     */
    private val options : PickerOptions = PickerOptions(1)

    /**
     * Sets the context and the constructor callback before any setter can run; a null listener
     * leaves the callback empty until setOptionsSelectListener fills it.
     */
    init {
        options.setContext(context)
        options.optionsSelectListener = listener
    }

    /**
     * Writes min and max to option slots 1 and 2 and leaves slot 3 unchanged, so a step set
     * earlier by setRangeWithStep stays.
     */
    fun setRange(min: Int, max: Int): PickerOptionsBuilder {
        options.setOption1(min)
        options.setOption2(max)
        return this
    }

    fun setRangeWithStep(min: Int, max: Int, step: Int): PickerOptionsBuilder {
        options.setOption1(min)
        options.setOption2(max)
        options.setOption3(step)
        return this
    }

    /**
     * Fills slots 1 to 3 like setRangeWithStep and also stores selection in selectedPosition; for
     * example (0, 100, 5, 3) stores 0, 100 and 5 in the slots and 3 as selectedPosition.
     */
    fun setRangeAndSelection(min: Int, max: Int, step: Int, selection: Int): PickerOptionsBuilder {
        options.setOption1(min)
        options.setOption2(max)
        options.setOption3(step)
        options.selectedPosition = selection
        return this
    }

    fun setDividerColor(dividerColor: Int): PickerOptionsBuilder {
        options.setDividerColor(dividerColor)
        return this
    }

    fun setLineSpacing(spacing: Int): PickerOptionsBuilder {
        options.setLineSpacing(spacing)
        return this
    }

    fun setConfirmText(textContentConfirm: String): PickerOptionsBuilder {
        options.setTextContentConfirm(textContentConfirm)
        return this
    }

    fun setOutsideTextColor(outsideTextColor: Int): PickerOptionsBuilder {
        options.setOutsideTextColor(outsideTextColor)
        return this
    }

    fun setDividerColorRes(@ColorInt colorResId: Int): PickerOptionsBuilder {
        options.setDividerColorRes(colorResId)
        return this
    }

    /**
     * Writes all four margins in one call; each value replaces whatever was stored before.
     */
    fun setMargins(leftMargin: Int, topMargin: Int, rightMargin: Int, bottomMargin: Int): PickerOptionsBuilder {
        options.setLeftMargin(leftMargin)
        options.setTopMargin(topMargin)
        options.setRightMargin(rightMargin)
        options.setBottomMargin(bottomMargin)
        return this
    }

    fun setSelectedTextColor(selectedTextColor: Int): PickerOptionsBuilder {
        options.setSelectedTextColor(selectedTextColor)
        return this
    }

    fun setSubmitColor(submitColor: Int): PickerOptionsBuilder {
        options.setSubmitColor(submitColor)
        return this
    }

    fun setTitleColor(titleColor: Int): PickerOptionsBuilder {
        options.setTitleColor(titleColor)
        return this
    }

    fun setTitleText(textContentTitle: String): PickerOptionsBuilder {
        options.setTextContentTitle(textContentTitle)
        return this
    }

    fun setTypeface(typeface: Typeface?): PickerOptionsBuilder {
        options.setTypeface(typeface)
        return this
    }

    fun setCancelListener(cancelListener: View.OnClickListener): PickerOptionsBuilder {
        options.setCancelListener(cancelListener)
        return this
    }

    /**
     * T only types the returned view. Each call wraps the same options, so two views built from
     * one builder share their settings.
     */
    fun <T : Any> build(): MyPickerOptionsPickerView<T> {
        return MyPickerOptionsPickerView(options)
    }

    /**
     * Returns the live instance, not a copy, so changes made through it reach views built later.
     */
    fun getOptions():PickerOptions {
        return options
    }

    /**
     * Uses WheelStyle's setWheelCyclic; the cyclic property declared on PickerOptions is a
     * separate value.
     */
    fun setCyclic(cyclic: Boolean): PickerOptionsBuilder {
        options.setWheelCyclic(cyclic)
        return this
    }

    fun setOutsideTouchable(touchable: Boolean): PickerOptionsBuilder {
        options.setOutsideTouchable(touchable)
        return this
    }

    fun setCancelable(cancelable: Boolean): PickerOptionsBuilder {
        options.setCancelable(cancelable)
        return this
    }

    fun setLoop(loop: Boolean): PickerOptionsBuilder {
        options.setLoop(loop)
        return this
    }

    @Deprecated("")
    fun setLabelSize(textSize: Int): PickerOptionsBuilder {
        options.setLabelSpacing(textSize)
        return this
    }

    fun setDividerHeight(height: Int): PickerOptionsBuilder {
        options.setDividerHeight(height)
        return this
    }

    fun setBackgroundColor(backgroundColor: Int): PickerOptionsBuilder {
        options.setBackgroundColor(backgroundColor)
        return this
    }

    fun setCancelText(textContentCancel: String): PickerOptionsBuilder {
        options.setTextContentCancel(textContentCancel)
        return this
    }

    fun setTitleSize(titleSize: Int): PickerOptionsBuilder {
        options.setTitleSize(titleSize)
        return this
    }

    fun setLabelsEnabled(topLabel: Boolean, middleLabel: Boolean, bottomLabel: Boolean, extraLabel: Boolean): PickerOptionsBuilder {
        options.setTopLabelEnabled(topLabel)
        options.setMiddleLabelEnabled(middleLabel)
        options.setBottomLabelEnabled(bottomLabel)
        options.cyclic = extraLabel
        return this
    }

    fun setDecorView(decorView: ViewGroup): PickerOptionsBuilder {
        options.setDecorView(decorView)
        return this
    }

    fun setLayoutRes(@ColorInt res: Int): PickerOptionsBuilder {
        options.setOutsideColor(res)
        return this
    }

    /**
     * A null type is skipped, so the divider type already stored stays.
     */
    fun setDividerType(type: WheelView2.DividerType?): PickerOptionsBuilder {
        type?.let { options.setDividerType(it)  }
        return this
    }

    fun setGravity(gravity: Int): PickerOptionsBuilder {
        options.setGravity(gravity)
        return this
    }

    fun setLabels(label1: String = "", label2: String = "", label3: String = "", label4: String = ""): PickerOptionsBuilder {
        options.setLabel1(label1)
        options.setLabel2(label2)
        options.setLabel3(label3)
        options.titleText = label4
        return this
    }

    /**
     * Replaces the layout that type 1 set and stores the CustomListener, which may be null.
     */
    fun setLayout(layoutResId: Int, action: CustomListener?): PickerOptionsBuilder {
        options.setLayoutRes(layoutResId)
        options.setCustomListener(action)
        return this
    }

    fun setLineSpacingMultiplier(spacing: Float): PickerOptionsBuilder {
        options.setLineSpacingMultiplier(spacing)
        return this
    }

    /**
     * Replaces the callback given to the constructor; calling it with no argument clears it.
     */
    fun setOptionsSelectListener(listener: ((Int, Int, Int, Int) -> Unit)? = null): PickerOptionsBuilder {
        options.optionsSelectListener = listener
        return this
    }

    fun setTouchable(touchable: Boolean): PickerOptionsBuilder {
        options.setTouchable(touchable)
        return this
    }

    fun setLabelSpacing(labelSpacing: Int): PickerOptionsBuilder {
        options.setLabelSpacing(labelSpacing)
        return this
    }

    /**
     * Sets the textSize property directly instead of calling a setter method.
     */
    fun setTextSize(textSize: Int): PickerOptionsBuilder {
        options.textSize = textSize
        return this
    }

}

package com.telsalix.app_bxy_common.utils

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import com.blankj.utilcode.util.ActivityUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Pickers shown over the top activity.
 */
object ChooseUtils {

    /**
     * A date picker opened on today; the picked day is answered as "yyyy-MM-dd" and as a Date.
     */
    fun showBirthdayPicker(onPick: (String, Date) -> Unit) {
        val now = Calendar.getInstance()
        DatePickerDialog(ActivityUtils.getTopActivity(), { _, year, month, day ->
            val date = Calendar.getInstance().apply { set(year, month, day) }.time
            onPick(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date), date)
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * A date picker (then a time picker when CalendarType asks for hours) between startDate and
     * endDate (none when null), opened on dateSelector or today; the pick is answered in milliseconds.
     */
    fun showDateRangePicker(
        patten: String,
        CalendarType: BooleanArray,
        startDate: Calendar,
        endDate: Calendar?,
        dateSelector: Calendar?,
        onPick: (Long) -> Unit
    ): DatePickerDialog {
        val at = dateSelector ?: Calendar.getInstance()
        val dialog = DatePickerDialog(ActivityUtils.getTopActivity(), { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            if (CalendarType.getOrElse(3) { false }) {
                TimePickerDialog(ActivityUtils.getTopActivity(), { _, hour, minute ->
                    picked.set(Calendar.HOUR_OF_DAY, hour)
                    picked.set(Calendar.MINUTE, minute)
                    onPick(picked.timeInMillis)
                }, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), true).show()
            } else {
                onPick(picked.timeInMillis)
            }
        }, at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = startDate.timeInMillis
        endDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        dialog.show()
        return dialog
    }

    /** Answers showTimePicker: the pick in its pattern (position is always 0) and as a Calendar. */
    interface OnTimeChooseListener {
        fun click(time: String?, position: Int, calendar: Calendar?)
        fun dismiss()
    }

    /** showDateRangePicker answering a listener, which also hears when the picker closes. */
    fun showTimePicker(
        patten: String, CalendarType: BooleanArray, startDate: Calendar, endDate: Calendar?,
        dateSelector: Calendar?, listener: OnTimeChooseListener
    ) {
        showDateRangePicker(patten, CalendarType, startDate, endDate, dateSelector) {
            val picked = Calendar.getInstance().apply { timeInMillis = it }
            listener.click(SimpleDateFormat(patten, Locale.getDefault()).format(picked.time), 0, picked)
        }.setOnDismissListener { listener.dismiss() }
    }

    /** A list of items over the top activity; the picked item is answered with its position. */
    @JvmStatic
    fun showStringPicker(items: MutableList<String>, onPick: OnPick) {
        AlertDialog.Builder(ActivityUtils.getTopActivity())
            .setItems(items.toTypedArray()) { _, which -> onPick.onPick(items[which], which) }
            .show()
    }

    /** Answers a list picker with the picked item and its position. */
    fun interface OnPick {
        fun onPick(value: String, index: Int)
    }

    /** A list of items with [selected] (when among them) checked; the pick is answered. */
    @JvmStatic
    fun showStringPickerWithSelection(items: List<String?>?, selected: String?, onPick: OnPick) {
        val list = items.orEmpty().map { it ?: "" }
        AlertDialog.Builder(ActivityUtils.getTopActivity())
            .setSingleChoiceItems(list.toTypedArray(), list.indexOf(selected)) { dialog, which ->
                dialog.dismiss()
                onPick.onPick(list[which], which)
            }
            .show()
    }

    /** The 56 ethnic groups of China, 汉族 first. */
    @JvmStatic
    fun showEthnicPicker(onPick: OnPick) {
        showStringPickerWithSelection(("汉 蒙古 回 藏 维吾尔 苗 彝 壮 布依 朝鲜 满 侗 瑶 白 土家 哈尼 哈萨克 傣 黎 傈僳 佤 畲 高山 " +
            "拉祜 水 东乡 纳西 景颇 柯尔克孜 土 达斡尔 仫佬 羌 布朗 撒拉 毛南 仡佬 锡伯 阿昌 普米 塔吉克 怒 乌孜别克 俄罗斯 " +
            "鄂温克 德昂 保安 裕固 京 塔塔尔 独龙 鄂伦春 赫哲 门巴 珞巴 基诺").split(" ").map { it + "族" }, null, onPick)
    }

    /** showDateRangePicker from now on; the pick is answered in [patten] and as a Calendar. */
    fun showDatePickerWithFormat(onPick: (String?, Calendar?) -> Unit, patten: String, CalendarType: BooleanArray) {
        showDateRangePicker(patten, CalendarType, Calendar.getInstance(), null, null) {
            val picked = Calendar.getInstance().apply { timeInMillis = it }
            onPick(SimpleDateFormat(patten, Locale.getDefault()).format(picked.time), picked)
        }
    }
}

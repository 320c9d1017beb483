package com.telsalix.app_bxy_common.utils

import android.app.DatePickerDialog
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
}

/*
 * Collects small helpers: string comparison and emptiness checks, number formatting, dp/sp/px
 * conversion from the system display metrics, splitting a duration, toasts shown over the top
 * activity, and date parsing and relative-time labels. The functions do not depend on each other,
 * except that the JvmName wrappers forward to their extension versions so Java callers get plain
 * static methods. toastOnUiThread moves to the UI thread before calling showToast, while showToast
 * and showDebugToast call Toast directly.
 */
@file:JvmName("ToolsKt")

package app.util

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.widget.Toast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import androidx.core.content.ContextCompat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.abs

fun isEqual(value: String?, other: String?):Boolean{
    return value == other
}

//将文本转化为时间，作用在["yyyy-MM-dd HH:mm"]
fun String.parseDateTime(): Long {
    // Any parse failure gives 0. Parsing uses the default locale and time zone.
    return try{
        SimpleDateFormat("yyyy-MM-dd HH:mm").parse(this).time
    }catch (e: Exception){
        0L
    }
}

/**
 * Unlike ==, two nulls give false.
 */
infix fun String?.isNonNullEqual(other: String?): Boolean {
    return this != null && this == other
}

fun Int?.formatThousands(): String {
    // %,d groups digits in the default locale, so 1234567 gives 1,234,567 in an English locale.
    return if(this ==null) "" else String.format("%,d", this);
}

fun Int?.formatZeroPadded(width: Int? = 0): String {
    // A null width gives "", and zero or a negative width uses plain %d. Width 3 turns 7 into 007.
    // A null receiver formats as "null".
    return if(width == null) ""
    else String.format(if (width > 0) "%0${width}d" else "%d", this)
}

/**
 * Read once when the file's class is initialized; dpToPxCached and dpToPxByTypedValue use it.
 */
val displayMetrics = Resources.getSystem().displayMetrics

// 以栈顶 Activity 为上下文解析该资源值
fun Int.toTopActivityPx(): Int = ContextCompat.getColor(ActivityUtils.getTopActivity(), this)

//Float类型扩展函数，将 DP 值转换为像素值
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5).toInt()
/**
 * Without JvmName this would clash on the JVM with the extension above, which compiles to a static
 * method with the same signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Int = dp.dpToPx()
/**
 * Same reason as dpToPxOf: it keeps the JVM signature apart from the extension's.
 */
@JvmName("toTopActivityPxOf")
fun toTopActivityPx(colorRes: Int): Int = colorRes.toTopActivityPx()
/**
 * Rounds by adding 0.5, so 10 at density 2.75 gives 27.5 + 0.5, which becomes 28.
 */
fun Int.dpToPxCached(): Int {
    val scale = displayMetrics.density
    return (this * scale + 0.5).toInt()
}
fun Float.pxToSp(): Float = (this / Resources.getSystem().displayMetrics.scaledDensity).toFloat()
/**
 * The result is rounded by adding 0.5 before truncation, e.g. 31px at scaledDensity 3 gives 10.33 + 0.5, which
 * becomes 10.
 */
fun Int.pxToSpInt(): Int = (this / Resources.getSystem().displayMetrics.scaledDensity + 0.5).toInt()
/**
 * applyDimension's result is truncated, so 27.5 becomes 27, where dpToPx would give 28.
 */
fun Float.dpToPxByTypedValue(): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics).toInt()
}
fun Float.spToPx(): Float = (this * Resources.getSystem().displayMetrics.scaledDensity).toFloat()
fun Int.spToPxInt(): Int = (this * Resources.getSystem().displayMetrics.scaledDensity + 0.5).toInt()

@SuppressLint("SimpleDateFormat")
fun splitDuration(duration: Long): Triple<Int, Int, Int> {
    // Takes milliseconds and returns (hours, minutes, seconds). mm holds the seconds left after
    // whole hours, and ss holds the whole minutes. For example, 3,725,000 ms gives secs 3725, hh
    // 1, mm 125 and ss 2, so the result is (1, 2, 5).
    val secs = duration / 1000
    val hh = secs / 60 / 60
    val mm = secs - hh * 60 * 60
    val ss = mm / 60

    return Triple(hh.toInt(), ss.toInt(), (mm - 60 * ss).toInt())
}

/**
 * 是否为空
 */
fun isNull(input: Any?): Boolean {
    return input == null
}

fun String?.isEmptyText(): Boolean{
    return this == null || this.isEmpty()
}

// 空实现
fun logWarning(message: String?) {
}

/**
 * UI线程Toast
 */
fun Any?.toastOnUiThread(){
    // Null and the empty string show nothing. Any other value is shown through toString, so a
    // blank string still shows a toast.
    if (this == null) {
        return
    }
    if (this is String && this.length == 0) {
        return
    }
    // ThreadUtils runs showToast on the UI thread, so callers on background threads can use this.
    ThreadUtils.runOnUiThread { showToast(this) }
}

@JvmName("toastMessage")
fun toastOnUiThread(message: Any?) = message.toastOnUiThread()

/**
 * Toast
 */
fun showToast(`object`: Any?) {
    // Uses the top activity as context. A null argument shows the text "null".
    Toast.makeText(ActivityUtils.getTopActivity(), `object`.toString(), Toast.LENGTH_SHORT).show()
}

// 空实现
fun logDebug(message: Any?) {
}

fun Any?.showDebugToast() {
    Toast.makeText(ActivityUtils.getTopActivity(), "Debug模式下才会提示： $this", Toast.LENGTH_SHORT).show()
}

// 格式化时间显示
fun formatRelativeDateTime(timestamp: Long): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val d1 = Date(timestamp)
    val d2 = Date(System.currentTimeMillis())

    // Compares calendar fields in local time for the year and day. A different year gives the full
    // date. abs() makes a date one day ahead also read as 昨天. On the same day, the elapsed
    // minutes decide the label, so 10:05 against 11:30 gives "1小时前".
    return if (d1.year != d2.year) {
        sdf.format(timestamp)
    } else {
        // Only dates in the same month can get 昨天 or an elapsed-time label. The 31st against the
        // 1st gives the MM-dd HH:mm form.
        if (d1.month == d2.month && (abs(d1.date - d2.date) < 2)) {
            if (abs(d1.date - d2.date) >= 1) {
                "昨天" + SimpleDateFormat(" HH:mm").format(timestamp)
            } else {
                // Minutes are truncated. 0 to 2 minutes gives 刚刚, 3 to 60 gives minutes, and above
                // 60 gives whole hours, so 130 minutes gives 2小时前.
                val mins = (abs(d2.time - d1.time) / 60000).toInt()
                if (mins > 60) {
                    "${mins / 60}小时前"
                } else if (mins in 3..60) {
                    "${mins}分钟前"
                } else {
                    "刚刚"
                }
            }
        } else {
            SimpleDateFormat("MM-dd HH:mm").format(timestamp)
        }
    }
}
/**
 * Follows formatRelativeDateTime's rules but drops the time of day: yesterday is just 昨天, and
 * older dates use yyyy-MM-dd or MM-dd.
 */
fun formatRelativeDate(timestamp: Long): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val d1 = Date(timestamp)
    val d2 = Date(System.currentTimeMillis())

    return if (d1.year != d2.year) {
        sdf.format(timestamp)
    } else {
        if (d1.month == d2.month && (abs(d1.date - d2.date) < 2)) {
            if (abs(d1.date - d2.date) >= 1) {
                "昨天"
            } else {
                val mins = (abs(d2.time - d1.time) / 60000).toInt()
                if (mins > 60) {
                    "${mins / 60}小时前"
                } else if (mins in 3..60) {
                    "${mins}分钟前"
                } else {
                    "刚刚"
                }
            }
        } else {
            SimpleDateFormat("MM-dd").format(timestamp)
        }
    }
}
@SuppressLint("SimpleDateFormat")
fun Long.formatDateWithPattern(format:String = "yyyy-MM-dd HH:mm"): String{
    // Formats in the default time zone. An invalid pattern makes the SimpleDateFormat constructor
    // throw IllegalArgumentException.
    return SimpleDateFormat(format).format(this)
}

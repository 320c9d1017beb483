/*
 * Holds small text helpers. Two turn null or empty strings into a fallback, and one prints seconds
 * as minutes and seconds. Two builders cut a string to a character limit and render it into a
 * TextView through SpanUtils, adding a colored suffix and an optional click target when the string
 * was cut; setCollapsedText is appendSpanText with no click span.
 */
package com.telsalix.app_bxy_common.utils

import android.graphics.Color
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.R
import java.text.DecimalFormat
import java.text.NumberFormat

object SpanTextUtils {

    @JvmStatic
    fun nullToEmpty(string: String?): String = if (ObjectUtils.isEmpty(string)) "" else string!!

    @JvmStatic
    fun defaultIfEmpty(string : String?,other: String): String = if (ObjectUtils.isEmpty(string) || "null" == string) other else string ?: ""
    /**
     * @param textView 控件
     * @param desc     显示的文案
     * @param maxLine  最大的标定长度
     * @param des      超出最大长度后追加的文案
     */
    fun setCollapsedText(
        textView: TextView,
        desc: String,
        maxLine: Int,
        des: String?
    ) {
        appendSpanText(textView, desc, maxLine, null, des)
    }

    fun setClickableCollapsedText(
        tv: TextView?,
        desc: String,
        maxLine: Int,
        listener: View.OnClickListener?,
        des: String?
    ) {
        if (ObjectUtils.isEmpty(desc)) {
            return
        }
        var text = SpanUtils.with(tv)
        var need = false
        var show = desc
        // maxLine counts characters, not lines. A 10-character desc with maxLine 6 shows its first
        // 6 characters plus the suffix, while a 6-character desc is shown whole with no suffix.
        if (desc.length > maxLine) {
            need = true
            show = desc.substring(0, maxLine)
        }

        text?.append(show)?.setForegroundColor(Color.parseColor("#333333"))
        if (need) {
            val content = des ?: ".....查看详情"
            text?.append(content)?.setForegroundColor(Color.parseColor("#A6886D"))
        }
        if (listener != null && need) {
            // SpanUtils applies a setter to the most recently appended part, so the click span
            // covers only the suffix, not the text before it.
            text?.setClickSpan(
                ActivityUtils.getTopActivity().resources.getColor(R.color.color_main),
                false,
                listener
            )
        }
        text?.create()

    }

    /**
     * Minutes are not turned into hours, and DecimalFormat("00") only pads to two digits: 125
     * gives 02:05 and 6000 gives 100:00.
     */
    fun formatDuration(seconds: Int): String{
        val min = seconds/60
        val sec = seconds%60
        val formatter : NumberFormat=DecimalFormat("00")
        val minText = formatter.format(min)
        val secText = formatter.format(sec)
        return "$minText:$secText"
    }


    @JvmOverloads
    fun appendSpanText(textView: TextView,html:String?=null,maxLine: Int,clickSpan : ClickableSpan?=null,des: String?=null,textColor : Int= Color.parseColor("#333333"),desColor : Int = Color.parseColor("#A6886D")) {
        if (ObjectUtils.isEmpty(html)) {
            return
        }
        var text = textView.let { SpanUtils.with(it) }
        var need = false
        var show = html!!
        if (html.length > maxLine) {
            need = true
            show = html.substring(0, maxLine)
        }

        text?.append(show)?.setForegroundColor(textColor)
        if (need) {
            val content = des ?: ".....查看详情"
            text?.append(content)?.setForegroundColor(desColor)
        }
        if (clickSpan != null && need) {
            text?.setClickSpan(clickSpan)
        }
        text?.create()

    }


}

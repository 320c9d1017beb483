package com.telsalix.app_bxy_common.utils

/** Writes a number in Chinese numerals, as generations and sort orders are shown: 1 一, 10 十, 21 二十一, 105 一百零五. */
object ChineseNumberUtils {
    private const val DIGITS = "零一二三四五六七八九"
    private val UNITS = arrayOf("", "十", "百", "千")

    @JvmStatic
    fun toChineseNumber(number: Int?): String {
        val n = number ?: return ""
        if (n < 0) return "负" + toChineseNumber(-n)
        if (n < 10) return DIGITS[n].toString()
        if (n >= 10000) return toChineseNumber(n / 10000) + "万" + below(n % 10000, true)
        val text = below(n, false)
        return if (n in 10..19) text.removePrefix("一") else text
    }

    @JvmStatic
    fun getChineseNumber(number: Int?): String = toChineseNumber(number)

    /** A number under 10000; [padded] writes a leading 零 when it has fewer than four digits. */
    private fun below(n: Int, padded: Boolean): String {
        if (n == 0) return ""
        val sb = StringBuilder()
        var zero = padded && n < 1000
        for (pos in 3 downTo 0) {
            val d = n / Math.pow(10.0, pos.toDouble()).toInt() % 10
            if (d == 0) {
                if (sb.isNotEmpty()) zero = true
                continue
            }
            if (zero) sb.append('零')
            zero = false
            sb.append(DIGITS[d]).append(UNITS[pos])
        }
        return sb.toString()
    }
}

fun Int?.toChineseNumber(): String = ChineseNumberUtils.toChineseNumber(this)

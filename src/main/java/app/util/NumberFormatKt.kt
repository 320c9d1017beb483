/*
 * Double helpers for fixed decimals, thousands grouping at a given precision, and half-up rounding
 * through BigDecimal. The string formats use the default locale.
 */
@file:JvmName("NumberFormatKt")

package app.util

import java.math.BigDecimal

/** 固定 n 位小数，输出如 3.00 */
fun Double.formatFixed(scale: Int = 2): String =
    "%.${scale}f".format(this)

/** 千分位 + 指定小数位，输出如 3,245,883 */
fun Double.formatGrouped(scale: Int = 0): String =
    "%,.0${scale}f".format(this)

fun Double.roundTo(scale: Int = 2): Double =
    BigDecimal(this).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()

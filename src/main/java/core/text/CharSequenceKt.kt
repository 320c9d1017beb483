package core.text

import android.text.TextUtils

/**
 * 判断字符序列中的每个字符是否都是数字
 */
fun CharSequence.isDigitsOnly() = TextUtils.isDigitsOnly(this)

/**
 * 取得字符序列去掉首尾空白字符后的长度
 */
fun CharSequence.getTrimmedLength() = TextUtils.getTrimmedLength(this)

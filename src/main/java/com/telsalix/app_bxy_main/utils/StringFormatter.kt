/*
 * Text helpers for list displays: a headcount shortened with ten-thousand or thousand units, and a
 * genealogy title built from a surname.
 */
package com.telsalix.app_bxy_main.utils

import com.telsalix.app_bxy_common.model.RecordsItem
import java.text.DecimalFormat

/**
 * The thresholds in formatCount are strict. 10000 yields "10.00千人", 12345 yields "1.23万人", and
 * 1000 stays "1000人". Negative counts always fall to the plain branch.
 */
object StringFormatter {

    /**
     * 格式化数量显示，根据数值大小自动添加合适的单位。
     *
     * 规则：
     * - 如果数量大于10000，则转化为“X.XX万人”。
     * - 如果数量大于1000，则转化为“X.XX千人”。
     * - 其他情况直接显示“X人”。
     * - 如果数量为Null，则返回”0人“。
     *
     * @param count 可空的整型数量。
     * @return 格式化后的字符串。
     */
    fun formatCount(count: Int?): String {
        // 处理数量为null的情况，直接返回字符串"0人"。
        if (count == null) return "0人"

        // 创建DecimalFormat对象，确保格式化后的数字保留两位小数。
        val decimalFormat = DecimalFormat("0.00")

        // 根据数量大小格式化输出。
        return when {
            // 如果数量大于10000，则转换为“万人”单位。
            count > 10000 -> "${decimalFormat.format(count / 10000.0)}万人"
            // 如果数量大于1000，则转换为“千人”单位。
            count > 1000 -> "${decimalFormat.format(count / 1000.0)}千人"
            // 其他情况，直接显示“X人”。
            else -> "${count}人"
        }
    }

    /**
     * 生成族谱标题字符串。
     *
     * @param item 可为null的[RecordsItem]对象。
     * @return 拼接后的族谱标题，若item为null则返回空字符串。
     */
    fun formatSurnameTitle(item: RecordsItem?): String {
        // 如果item为null，直接返回空字符串
        if (item == null) return ""

        // 初始标题
        var title = "${item.surname.orEmpty()}氏族谱"

        // 如果姓氏字符串长度大于5，则只取姓氏的前4个字符
        if ((item.surname?.length ?: 0) > 5) {
            // A surname longer than five characters replaces the whole title with its first four
            // characters, and the suffix is dropped. A surname of exactly five characters keeps
            // the full title.
            title = item.surname!!.substring(0, 4)
        }

        // A null or empty surname still yields the bare suffix here, never an empty string.
        return title

    }

}

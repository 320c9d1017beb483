/*
 * Holds one family genealogy entry as a mutable record where every field can be null, with helpers
 * that turn the raw fields into display values. The helpers pick a background image from lock
 * state and type, join the five region levels into an address, shorten counts with 万 and 亿 units,
 * map type to an enum, and stack the name one character per line. They read only the fields and
 * share no other state, so they can be called in any order.
 */
package com.telsalix.app_bxy_common.model.genealogy

import com.telsalix.app_bxy_common.R
import app.util.formatThousands
import java.util.Locale

//族谱：我的家族
data class GenealogyMyModel(
    var id: String? = null,
    var areaName: String? = null,
    var level1: String? = null,
    var level2: String? = null,
    var level3: String? = null,
    var level4: String? = null,
    var level5: String? = null,
    var branch: String? = null,
    var count: Int? = null,
    var femaleCount: Int? = null,
    var maleCount: Int? = null,
    var name: String? = null,
    var fullName: String? = null,
    var sex: Int? = null,
    var shiQianZu: String? = null,
    var stId: String? = null,
    var statues: Int? = null,
    var surname: String? = null,
    var totemsUrl: String? = null,
    var type: String? = null,
    var userId: String? = null,
    var villageNumber: String? = null,
    var isEdit: Boolean? = null,
    var isSxEdit: Boolean? = null,
    var isAdmin: Int? = null,
    var writingTime: String? = null,
    var introduction: String? = null,
    var content: String? = null,
    var memberNum: Int? = null,
    var roleName: String? = null,
    var roleKey: String? = null,
    var surnameTree: GenealogySearchMemberModel? = null,
    var subtitle: String? = null,
    var sxExtId: String? = null,
    var yearInfo: String? = null,
    var description: String? = null,
    var isMyself: Boolean? = null,
    var isMyGenealogy: Boolean? = null,
    var isLock: Int = 0
) {

    //根据锁定状态和类型返回背景图片
    var bodyBackGroundImage: Int = R.mipmap.ic_man_gen_bg
        get() = if (isLock == 1) {
            // isLock equal to 1 selects the locked variant. Type "HUSBAND" picks the women's
            // image, and any other type, null included, picks the men's.
            if (type == "HUSBAND") {
                R.mipmap.ic_women_gen_bg_lock
            } else {
                R.mipmap.ic_man_gen_bg_lock
            }
        } else {
            if (type == "HUSBAND") {
                R.mipmap.ic_women_gen_bg
            } else {
                R.mipmap.ic_man_gen_bg
            }
        }

    private fun formatAndZero(f: Float? = null): String {
        if (f == null) {
            return ""
        }
        try {
            // The US locale keeps the separator a dot, so the split always finds it.
            val s: String = String.format(Locale.US, "%.1f", f)
            val split: List<String> = s.split(".")
            var zero = 0
            if (split.size > 1) {
                zero = split[1].toInt()
            }
            var first = split.first().toInt().formatThousands()
            // Only a nonzero tenth is appended, so 3.0 shows as the formatted 3 with no ".0".
            if (zero != 0) {
                first += ".$zero"
            }
            return first
        } catch (e: Exception) {
            // Any parse or format failure shows "0" rather than throwing.
            return "0"
        }
    }

    //地址
    fun getAddressStr(): String? {
        // Stays null when all five levels are null; otherwise the non-null levels are joined with
        // no separator.
        var strAddress: String? = null
        if (level1 != null) {
            strAddress = (strAddress ?: "") + level1
        }
        if (level2 != null) {
            strAddress = (strAddress ?: "") + level2
        }
        if (level3 != null) {
            strAddress = (strAddress ?: "") + level3
        }
        if (level4 != null) {
            strAddress = (strAddress ?: "") + level4
        }
        if (level5 != null) {
            strAddress = (strAddress ?: "") + level5
        }
        return strAddress
    }

    fun getCountStr(integer: Int? = null): String {
        if (integer == null) return "0"
        return when {
            // Both thresholds are strict, so exactly 10000 uses the plain branch. For example,
            // 123456 becomes 12.3456, which rounds to "12.3" and then "12.3万".
            integer > 100000000 -> formatAndZero(integer / 100000000F) + "亿"
            integer > 10000 -> formatAndZero(integer / 10000F) + "万"
            else -> integer.formatThousands()
        }
    }

    fun getGenealogyEnum(): GenealogyEnum {
        // The result depends entirely on getEnum, with SYSTEM_GIFT used only as its receiver.
        return GenealogyEnum.SYSTEM_GIFT.getEnum(type)
    }

    fun getNameStr(): String {
        var strTemp = ""
        if (name != null) {
            // A newline goes between characters but not after the last, so "AB" becomes "A\nB"; a
            // null name gives "".
            name!!.forEachIndexed { index: Int, c: Char ->
                strTemp += c
                if (index != name?.lastIndex) {
                    strTemp += "\n"
                }
            }
        }
        return strTemp
    }

}

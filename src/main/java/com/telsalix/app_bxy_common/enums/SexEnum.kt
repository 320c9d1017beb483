package com.telsalix.app_bxy_common.enums

/**
 * 性别：1 男，2 女
 */
enum class SexEnum(val flag: Int, val text: String) {
    MAN(1, "男"), WOMAN(2, "女");

    companion object {
        @JvmStatic
        fun getType(flag: Int?): SexEnum? = values().firstOrNull { it.flag == flag }

        /** The text of a sex flag; "" for an unknown one. */
        @JvmStatic
        fun getText(flag: Int): String = getType(flag)?.text ?: ""
    }
}

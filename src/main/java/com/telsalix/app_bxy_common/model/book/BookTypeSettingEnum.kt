/*
 * Binding-style options, all four sharing the setting key SX_STYLE, with a lookup from stored
 * names.
 */
package com.telsalix.app_bxy_common.model.book

enum class BookTypeSettingEnum(var info: String, var id: String) {
    OU_STYLE("欧式", "SX_STYLE"),
    SU_STYLE("苏式", "SX_STYLE"),
    DISC_STYLE("碟记式", "SX_STYLE"),
    MODERN_STYLE("现代式","SX_STYLE");

    companion object{
        /**
         * Matches exact names only; an unknown, empty or misspelled name falls back to
         * MODERN_STYLE rather than failing.
         */
        fun getEnum(name: String) = when (name) {
            "OU_STYLE" -> {
                OU_STYLE
            }
            "SU_STYLE" -> {
                SU_STYLE
            }
            "DISC_STYLE" -> {
                DISC_STYLE
            }
            else -> {
                MODERN_STYLE
            }
        }
    }

}

/*
 * Selection states, each with a numeric flag and display text that can be changed.
 */
package com.telsalix.app_bxy_common.core

enum class HomeSelectType(var flag:Int,private var rawText:String?) {
    NORMAL(3,"正常"),
    SELECT(1,"选中"),
    UN_SELECT(0,"未选中");

    fun getText(): String {
        return rawText  ?: ""
    }

    /**
     * Enum constants are single shared instances, so this changes the text everywhere that state
     * is used.
     */
    fun setText(text: String?) {
        rawText = text
    }

    companion object {
        /**
         * Returns the state whose flag matches. Unknown flags, such as 2, fall back to NORMAL.
         */
        fun fromFlag(flag: Int): HomeSelectType {
            for (value in values()) {
                if (value.flag == flag) return value
            }
            return NORMAL
        }
    }
}

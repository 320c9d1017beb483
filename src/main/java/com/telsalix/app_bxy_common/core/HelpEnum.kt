package com.telsalix.app_bxy_common.core

/**
 * Row kinds of the help list: a title, or a child shown as text, image or video (the help item's type).
 */
enum class HelpEnum(val flag: Int) {
    TITLE(0), CHILD_TEXT(1), CHILD_IMG(2), CHILD_VIDEO(3);

    companion object {
        /** The kind whose flag is given; CHILD_TEXT for an unknown flag. */
        @JvmStatic
        fun getFlag(flag: Int): HelpEnum = values().firstOrNull { it.flag == flag } ?: CHILD_TEXT
    }
}

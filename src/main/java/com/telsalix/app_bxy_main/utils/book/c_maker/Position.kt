/*
 * Alignment choices passed as position to drawText.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

enum class Position {
    NORMAL, HORIZONTAL_CENTER, VERTICAL_CENTER, CENTER
}

/*
 * Orientation in which a text block's characters are laid out.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

enum class Direction {
    HORIZONTAL, VERTICAL
}

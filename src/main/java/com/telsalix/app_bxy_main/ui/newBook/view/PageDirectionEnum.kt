/*
 * Swipe directions: right to left for right-opening books, left to right for left-opening ones.
 */
package com.telsalix.app_bxy_main.ui.newBook.view

enum class PageDirectionEnum(var id: Int, var info: String) {
    RIGHT_TO_LEFT(0, "从右向左滑动，即右开"),
    LEFT_TO_RIGHT(1, "从左向右滑动，即左开"),
}

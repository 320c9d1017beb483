/*
 * Directions a touch can end in, horizontal or diagonal, each with its own id.
 */
package com.telsalix.app_bxy_main.ui.newBook.view

enum class TouchEndDirectionEnum(var id: Int, var info: String) {
    TO_RIGHT(0, "向右"),
    TO_LEFT(1, "向左"),
    TO_LEFT_BOTTOM(2, "左下"),
    TO_LEFT_TOP(3, "左上"),
    TO_RIGHT_BOTTOM(4, "右下"),
    TO_RIGHT_TOP(5, "右下"),
}

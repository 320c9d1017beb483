/*
 * Nine regions around a rectangle, found by comparing a touch point with its edges.
 */
package com.telsalix.app_bxy_main.ui.newBook.view

import android.graphics.RectF

/**
 * Every id is 0, so compare the constants, not their ids.
 */
enum class ClickAreaEnum(var id: Int, var info: String) {
    TOP_LEFT(0, "上左"),
    TOP_CENTER(0, "上中"),
    TOP_RIGHT(0, "上中"),

    CENTER_LEFT(0, "中左"),
    CENTER_CENTER(0, "中中"),
    CENTER_RIGHT(0, "中右"),

    BOTTOM_LEFT(0, "下左"),
    BOTTOM_CENTER(0, "下中"),
    BOTTOM_RIGHT(0, "下右");

    /**
     * Must be called on any constant; the receiver does not affect the result. A coordinate
     * exactly on an edge falls to the next region: x equal to left goes right, and y equal to top
     * goes to the bottom row. With bounds 100, 200, 500, 800, the point 50, 900 gives BOTTOM_LEFT.
     */
    fun getAreaEnum(menuBounds: RectF, x: Float, y: Float): ClickAreaEnum {
        val screenLeft: Float = menuBounds.left
        val screenRight: Float = menuBounds.right
        val screenTop: Float = menuBounds.top
        val screenBottom: Float = menuBounds.bottom

        return when {
            y < screenTop -> when {
                x < screenLeft -> {
                    TOP_LEFT
                }

                x > screenLeft && x < screenRight -> {
                    TOP_CENTER
                }

                else -> TOP_RIGHT
            }

            y > screenTop && y < screenBottom -> when {
                x < screenLeft -> {
                    CENTER_LEFT
                }

                x > screenLeft && x < screenRight -> {
                    CENTER_CENTER
                }

                else -> CENTER_RIGHT
            }

            else -> when {
                x < screenLeft -> BOTTOM_LEFT
                x > screenLeft && x < screenRight -> BOTTOM_CENTER
                else -> BOTTOM_RIGHT
            }
        }
    }
}

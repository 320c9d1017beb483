/*
 * Stateless predicate over a position and a string that accepts nothing.
 */
package com.telsalix.app_bxy_main.ui.star

/**
 * Always returns false.
 */
internal object NoOpFilter : (Int, String) -> Boolean {
    override fun invoke(pos: Int, start: String): Boolean {
        return false
    }
}

package com.telsalix.app_bxy_common.utils

/**
 * A no-op action for any place that expects a () -> Unit but should do nothing.
 */
object PictureUtilStartCamera2 : () -> Unit {
    override fun invoke() {
        invokeNothing()
    }

    private fun invokeNothing() {}
}

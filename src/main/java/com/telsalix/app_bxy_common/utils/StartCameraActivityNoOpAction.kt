/*
 * A camera action with the same function type whose call does nothing at all.
 */
package com.telsalix.app_bxy_common.utils

object StartCameraActivityNoOpAction : () -> Unit {
    override fun invoke() {
        invokeNothing()
    }

    private fun invokeNothing() {}
}

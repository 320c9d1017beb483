/*
 * A callback that does nothing, for places that need a () -> Unit.
 */
package com.telsalix.app_bxy_common.utils

object UpdateInfoNoOp : () -> Unit {
    override fun invoke() {}
}

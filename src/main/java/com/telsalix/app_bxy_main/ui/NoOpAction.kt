/*
 * Function object that takes no arguments and does nothing, for places that require a callback.
 */
package com.telsalix.app_bxy_main.ui

private object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}

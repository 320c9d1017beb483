/*
 * Index callback that deliberately does nothing with the index.
 */
package com.telsalix.app_bxy_main.ui.newBook

internal object IgnoreIndexAction : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}

/*
 * Callback that stores the inflated progress binding on the model, where error handlers later
 * clear it.
 */
package com.telsalix.app_bxy_main.ui.newBook

import app.binding.ProgressViewMakeGenBookBinding

internal class SetBindingAction(
    private val model: NewBookViewModel,
) : (ProgressViewMakeGenBookBinding) -> Unit {
    override fun invoke(it: ProgressViewMakeGenBookBinding) {
        model.binding = it
    }
}

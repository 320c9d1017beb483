/*
 * Reports false to onFinish when invoked, and does nothing if onFinish is null.
 */
package com.ellario.app_circle.viewModel

internal class RequestCheckFailureAction(
    private val onFinish: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onFinish?.invoke(false)
    }
}

package com.ellario.app_circle.viewModel

/**
 * Ignores the returned string and only runs the optional success action, if one is set.
 */
class ReleaseSuccessCallback : (String?) -> Unit {
    override fun invoke(it: String?) {
        onSuccess?.invoke()
    }

    private val onSuccess: (() -> Unit)?

    constructor(onSuccess: (() -> Unit)?) {
        this.onSuccess = onSuccess
    }
}

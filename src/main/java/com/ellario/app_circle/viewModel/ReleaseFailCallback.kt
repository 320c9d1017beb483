/*
 * Handles a failed release: it runs the optional failure action first, then shows the server
 * message as a toast, and returns true.
 */
package com.ellario.app_circle.viewModel

import app.util.toastOnUiThread

/**
 * 发布结果回调
 */
class ReleaseFailCallback : (Int, String) -> Boolean {
    override fun invoke(code: Int, message: String): Boolean {
        onFail?.invoke()
        toastOnUiThread(message)
        return true
    }

    private val onFail: (() -> Unit)?

    constructor(onFail: (() -> Unit)?) {
        this.onFail = onFail
    }
}

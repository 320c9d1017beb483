/*
 * Failure callback that runs onFail, toasts the message and returns false, ignoring the code.
 */
package com.ellario.app_circle.viewModel

import app.util.toastOnUiThread

class UploadFailCallback(private val onFail: (() -> Unit)?):Function2<Int,String,Boolean> {
    override fun invoke(code: Int, message: String): Boolean {
        onFail?.invoke()
        message.toastOnUiThread()
        return false
    }
}

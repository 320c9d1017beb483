/*
 * Failure callback that toasts the message on the UI thread, ignores the code and returns false.
 */
package com.telsalix.app_bxy_main.ui

import app.util.toastOnUiThread

private object ToastFailureCallback : (Int, String) -> Boolean {
    override fun invoke(code: Int, msg: String): Boolean {
        toastOnUiThread(msg)
        return false
    }
}

/*
 * Shared error handler that toasts the error message on the UI thread and returns false, ignoring
 * the error code.
 */
package com.ellario.app_council.fragment.genball

import app.util.toastOnUiThread

object StarMessageErrorCallback : (Int, String) -> Boolean {

    override fun invoke(errorCode: Int, errorMsg: String): Boolean {
            toastOnUiThread(errorMsg)
            return false
        }
    }

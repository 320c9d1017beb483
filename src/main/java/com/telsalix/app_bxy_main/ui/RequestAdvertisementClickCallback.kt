/*
 * Ad request error callback: closes the shared dialog, logs and toasts the message, and returns
 * false for every code.
 */
package com.telsalix.app_bxy_main.ui

import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.logWarning
import app.util.toastOnUiThread

object RequestAdvertisementClickCallback : (Int, String) -> Boolean {

    override fun invoke(code: Int, msg: String): Boolean {
        DialogManager.getInstance().dismiss()
        logWarning("---------msg = $msg")
        toastOnUiThread(msg)
        return false
    }
}

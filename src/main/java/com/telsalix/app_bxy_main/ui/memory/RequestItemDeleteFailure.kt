/*
 * Failure callback for item deletion: it dismisses the shared dialog and toasts the message. It
 * ignores the code and always returns true.
 */
package com.telsalix.app_bxy_main.ui.memory

import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.toastOnUiThread

internal object RequestItemDeleteFailure: (Int, String) -> Boolean {
    override fun invoke(code: Int, msg: String): Boolean {
        DialogManager.getInstance().dismiss()
        toastOnUiThread(msg)
        return true
    }
}

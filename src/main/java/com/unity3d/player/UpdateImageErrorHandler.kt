/*
 * Upload error handler that dismisses the shared dialog, toasts msg, ignores code and always
 * returns true.
 */
package com.unity3d.player

import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.utils.DialogManager

object UpdateImageErrorHandler : (Int, String) -> Boolean {

    override fun invoke(code: Int, msg: String): Boolean {
        DialogManager.getInstance().dismiss()
        toastOnUiThread(msg)
        return true
    }
}

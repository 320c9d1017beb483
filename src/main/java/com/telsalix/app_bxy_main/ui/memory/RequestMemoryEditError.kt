/*
 * Edit-request error handler: it dismisses the shared dialog, toasts msg, ignores code and returns
 * true.
 */
package com.telsalix.app_bxy_main.ui.memory

import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.utils.DialogManager

val RequestMemoryEditError = { code: Int, msg: String ->
    DialogManager.getInstance().dismiss()
    toastOnUiThread(msg)
    true
}

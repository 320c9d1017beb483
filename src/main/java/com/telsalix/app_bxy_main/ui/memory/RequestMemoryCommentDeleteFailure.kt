/*
 * Failure callback for comment deletion: it closes the shared dialog and shows the message as a
 * toast. It ignores the code and always returns true.
 */
package com.telsalix.app_bxy_main.ui.memory

import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.toastOnUiThread

internal object RequestMemoryCommentDeleteFailure: (Int, String) -> Boolean {
    override fun invoke(code: Int, msg: String): Boolean {
        DialogManager.getInstance().dismiss()
        toastOnUiThread(msg)
        return true
    }
}

/*
 * Error callback that closes the shared dialog and shows the message as a toast, returning true
 * for every code.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.toastOnUiThread

internal object UpdateMenuErrorHandler : (Int, String) -> Boolean {

    override fun invoke(code: Int, msg: String): Boolean {
        DialogManager.getInstance().dismiss()
        msg.toastOnUiThread()
        return true
    }
}

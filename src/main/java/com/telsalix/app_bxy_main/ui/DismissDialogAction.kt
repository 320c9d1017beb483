/*
 * Function object that ignores its argument and dismisses the dialog held by the shared
 * DialogManager instance.
 */
package com.telsalix.app_bxy_main.ui

import com.telsalix.app_bxy_common.utils.DialogManager

private object DismissDialogAction : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        DialogManager.getInstance().dismiss()
    }
}

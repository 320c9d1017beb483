/*
 * Confirm action for a title-edit dialog: blank input only shows a toast, while any other text is
 * passed on to the fragment's memory edit request.
 */
package com.telsalix.app_bxy_main.ui.memory

import android.widget.EditText
import app.util.toastOnUiThread

class EditTitleDialogConfirm(
    val editText: EditText,
    val fragment: MemoryBrowseFragment
) : Function0<Unit> {

    override fun invoke() {
        if (editText.text.toString().isEmpty()) {
            toastOnUiThread("描述不能为空")
        } else {
            fragment.requestMemoryEdit(editText.text.toString())
        }
    }

}

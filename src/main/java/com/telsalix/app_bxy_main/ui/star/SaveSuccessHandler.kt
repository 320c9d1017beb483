package com.telsalix.app_bxy_main.ui.star

import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.utils.DialogManager

/**
 * Runs the optional callback, then dismisses the DialogManager dialog; the passed model is ignored
 * and may be null.
 */
internal class SaveSuccessHandler(
    private val onSuccess: (() -> Unit)?
) : (BaseModel?) -> Unit {
    override fun invoke(model: BaseModel?) {
        onSuccess?.invoke()
        DialogManager.getInstance().dismiss()
    }
}

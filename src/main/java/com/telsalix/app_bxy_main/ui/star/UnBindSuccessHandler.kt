package com.telsalix.app_bxy_main.ui.star

import com.telsalix.app_bxy_common.model.BaseModel

/**
 * Runs the optional callback when invoked and ignores the possibly null response model.
 */
internal class UnBindSuccessHandler(
    private val onSuccess: (() -> Unit)?
) : (BaseModel?) -> Unit {
    override fun invoke(model: BaseModel?) {
        onSuccess?.invoke()
    }
}

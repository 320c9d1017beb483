/*
 * When invoked, shows a success toast, posts the SEND_OR_UPDATE_CIRCLE event paired with the
 * model's dynamic id on the event bus, then reports true to onFinish.
 */
package com.ellario.app_circle.viewModel

import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.utils.EventBusHelper

internal class RequestCheckSuccessAction(
    private val model: ReleaseFragmentViewModel,
    private val onFinish: ((Boolean) -> Unit)?
) : () -> Unit {
    override fun invoke() {
        "发布成功".toastOnUiThread()
        EventBusHelper.post(
            Pair(
                "SEND_OR_UPDATE_CIRCLE",
                model.dynamicModel.id
            )
        )
        onFinish?.invoke(true)
    }
}

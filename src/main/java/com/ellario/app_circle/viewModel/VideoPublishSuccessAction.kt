/*
 * Final step of a successful video release. It logs this step's time and the total since oldTime,
 * shows a success toast, and posts an event carrying the dynamic model's id. Only then does it
 * report true to the finish callback.
 */
package com.ellario.app_circle.viewModel

import app.util.logWarning
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.utils.EventBusHelper
import kotlin.jvm.internal.Ref

class VideoPublishSuccessAction :()->Unit
{
    override fun invoke() {
        logWarning("---- 发布成功 本操作耗时 = ${System.currentTimeMillis() - time.element} 总耗时 = ${System.currentTimeMillis() - oldTime.element}")
        toastOnUiThread("发布成功")
        // Posts a pair of the "SEND_OR_UPDATE_CIRCLE" key and the dynamic id as one event.
        EventBusHelper.post("SEND_OR_UPDATE_CIRCLE" to viewModel.dynamicModel.id)
        onFinish?.invoke(true)
    }

    private val time: Ref.LongRef
    private val onFinish: ((Boolean) -> Unit)?
    private val viewModel: ReleaseFragmentViewModel
    private val oldTime: Ref.LongRef

    constructor(
        time: Ref.LongRef,
        oldTime: Ref.LongRef,
        viewModel: ReleaseFragmentViewModel,
        onFinish: ((Boolean) -> Unit)?
    ) {
        this.time = time
        this.oldTime = oldTime
        this.viewModel = viewModel
        this.onFinish = onFinish
    }
}

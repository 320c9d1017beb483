package com.ellario.app_circle.viewModel

/**
 * Ends the video chain after a failed file upload by passing false to finish.
 */
class VideoCheckFailAction :()->Unit
{
    override fun invoke() {
        onFinish?.invoke(false)
    }

    private val onFinish: ((Boolean) -> Unit)?

    constructor(onFinish: ((Boolean) -> Unit)?) {
        this.onFinish = onFinish
    }
}

package com.ellario.app_circle.viewModel

/**
 * Ends the video chain after a failed release by passing false to finish.
 */
class VideoPublishFailAction : () -> Unit {
    override fun invoke() {
        onFinish?.invoke(false)
    }

    private val onFinish: ((Boolean) -> Unit)?

    constructor(onFinish: ((Boolean) -> Unit)?) {
        this.onFinish = onFinish
    }
}

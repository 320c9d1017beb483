/*
 * Reports an image check failure by passing false to the optional finish callback.
 */
package com.ellario.app_circle.viewModel

/**
 * 图片校验出错！
 */
class ImageCheckFailCallback : () -> Unit {

    override fun invoke() {
        onFinish?.invoke(false)
    }

    private val onFinish: ((Boolean) -> Unit)?

    constructor(onFinish: ((Boolean) -> Unit)?) {
        this.onFinish = onFinish
    }
}

package com.telsalix.app_bxy_main.ui.star

/**
 * No-argument action that forwards to the view model's shareWeiXin method.
 */
internal class ShareWeiXinAction(
    private val model: StarPersonViewModel
) : () -> Unit {
    override fun invoke() {
        model.shareWeiXin()
    }
}

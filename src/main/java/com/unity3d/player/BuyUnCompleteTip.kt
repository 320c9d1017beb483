/*
 * Shows a two-button payment reminder dialog; only the cancel button gets a handler here, which
 * notifies Unity via BuyUnCompleteTipCancel.
 */
package com.unity3d.player

import com.telsalix.app_bxy_common.utils.DialogUtils

fun UnityPlayerActivity.showBuyUnCompleteTip() {
    DialogUtils.showBaseDialog(
        context = this,
        title = "提示",
        content = "您的订单在24小时内未支付将被取消，请尽快完成支付。",
        sure = "继续支付",
        cancel = "返回",
        cancelVisible = true,
        onCancel = BuyUnCompleteTipCancel
    )
}

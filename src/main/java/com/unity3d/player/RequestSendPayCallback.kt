/*
 * Function object that takes the string from the pay request and opens payment: the WeChat mini
 * program path for WEIXIN_APP3, Alipay H5 for every other payEnum.
 */
package com.unity3d.player

import com.zendador.model.PaymentsModel
import com.telsalix.app_bxy_common.help.PayEnum
import com.telsalix.app_bxy_common.help.PayLauncher

class RequestSendPayCallback(private val paymentsModel: PaymentsModel, private val activity: UnityPlayerActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        when (paymentsModel.payEnum) {
            // Only this branch is given the activity's baseContext; the Alipay branch is given the
            // activity itself.
            PayEnum.WEIXIN_APP3 -> PayLauncher.payWithWeChatMiniProgram(activity.baseContext, it)
            else -> PayLauncher.payWithAlipayH5(activity, it)
        }
    }

}

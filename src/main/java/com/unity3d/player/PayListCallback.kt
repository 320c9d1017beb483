/*
 * Decides how to pay once the payment list arrives: a null list reports failure to Unity, a single
 * method creates the order at once, and several methods open the payment popup with one already
 * marked selected.
 */
package com.unity3d.player

import com.zendador.model.PaymentsModel

import java.util.ArrayList

class PayListCallback(private val activity: UnityPlayerActivity, private val exchangeId: Int) :
    (ArrayList<PaymentsModel>?) -> Unit {

    override fun invoke(list: ArrayList<PaymentsModel>?) {
        // Preselect the first payment method when none is selected
        var model = list?.firstOrNull { it.isSelected }
        if (model == null) {
            model = list?.first()
            model?.isSelected = true
        }
        if (list == null) {
            activity.sendPaySuccessOrFailToUnity(false, "暂无可支付方式可购买")
            return
        }
        if (list.size == 1) {
            // exchangeId is sent in string form, so 42 becomes "42".
            activity.requestCreateOrder(exchangeId.toString(), list.first())
            return
        }
        activity.payPopupWindow.show(list)
    }
}

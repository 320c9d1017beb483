/*
 * Creates an order for the chosen payment method, skipped while the activity's exchangeId is null.
 */
package com.unity3d.player

import com.zendador.model.PaymentsModel

class PayItemCallback(private val activity: UnityPlayerActivity) : (PaymentsModel) -> Unit {
    override fun invoke(item: PaymentsModel) {
        activity.exchangeId?.let { activity.requestCreateOrder(it, item) }
    }
}

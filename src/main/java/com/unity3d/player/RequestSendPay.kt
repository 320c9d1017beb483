/*
 * Suspending wrapper that sends a game pay request for the order, using only paymentValue from
 * paymentsModel.
 */
package com.unity3d.player

import com.zendador.model.PaymentsModel
import com.telsalix.app_bxy_common.http.APIModel
import com.unity3d.player.http.APIManagerOfUnity

suspend fun UnityPlayerActivity.requestSendPay(order: String, paymentsModel: PaymentsModel): APIModel<String> {
    return APIManagerOfUnity.api().getGamePay(order, paymentsModel.paymentValue)
}

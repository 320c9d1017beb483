/*
 * Holds one game order; every field defaults to an empty string, and status is resolved through
 * OrderStateEnum on each read.
 */
package com.unity3d.player.model

import com.zendador.model.OrderStateEnum

data class UnityOrderModel(
    var orderId: String = "",
    var orderNo: String = "",
    var payTime: String = "",
    var price: String = "",
    var status: String = "",
    var statusText: String = "",
) {
    val orderStatusEnum get() = OrderStateEnum.CLOSE.getEnum(status)
}

/*
 * Serializable payment option with a selection flag. payEnum maps paymentValue to a PayEnum
 * through PayEnum.NONE.getEnum, and it is recomputed on every read.
 */
package com.zendador.model

import com.telsalix.app_bxy_common.help.PayEnum

import java.io.Serializable

class PaymentsModel: Serializable {
    var paymentValue: String = ""
    var paymentName: String = ""
    var icon: String = ""
    var isSelected: Boolean = false
    val payEnum: PayEnum get() {
        return PayEnum.NONE.getEnum(paymentValue)
    }

}

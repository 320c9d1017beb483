/*
 * Sets the visibility of up to four optional order buttons from one order; null buttons are
 * skipped, and customer service always shows.
 */
package com.zendador.fragment.manager.version.list

import android.view.View
import com.zendador.model.OrderStateEnum
import order.state.OrderStateUtil

/**
 *订单按钮显示状态判断
 */
object OrderButtonsVisibility {
    //如果是等待用户支付 就会显示出来两个按钮
    fun updateButtons(
        order: ManagerOrderModel.Order,
        fileUpBtn: View? = null,
        customServiceBtn: View? = null,
        reqRebackBtn: View? = null,
        alterAmountBtn: View? = null,
    ) {
        val status = order.status
        val orderStateEnum = OrderStateUtil.findStateByName(status)
        customServiceBtn?.visibility = View.VISIBLE
        // The reback button shows only when isShow is 1. Upload shows while waiting for a voucher
        // or a confirmation, and the amount button only while waiting for a voucher.
        reqRebackBtn?.visibility = when (order.isShow) {
            1 -> View.VISIBLE
            else -> View.GONE
        }
        fileUpBtn?.visibility = when (orderStateEnum) {
            OrderStateEnum.WAITING_VOUCHER, OrderStateEnum.WAITING_CONFIRM -> View.VISIBLE
            else -> View.GONE
        }
        alterAmountBtn?.visibility = when (orderStateEnum) {
            OrderStateEnum.WAITING_VOUCHER -> View.VISIBLE
            else -> View.GONE
        }

    }
}

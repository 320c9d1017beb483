/*
 * Order states, each with a numeric type and a display label. It also provides lookups from a
 * status name to a constant and from a constant to a color resource.
 */
package com.zendador.model

import com.zendador.R

enum class OrderStateEnum(var type: Int, var info : String)  {
    WAITING_PAY(0,"待付款"),
    WAITING_PRINT(1,"待印刷"),
    WAITING_CONFIRM(2,"待平台确认"),
    WAITING_VOUCHER(3,"待提交付款凭证"),
    PRINTING(4,"印刷中"),
    WAITING_RECEIVING(5,"待收货"),
    COMPLETE(6,"已完成"),
    REFUNDING(7,"退款中"),
    REFUND_FAIL(9,"退款失败"),
    CANCEL(10,"已取消"),
    ALREADY_PAID(11,"已支付"),
    CLOSE(12,"已关闭");

    /**
     * Maps an exact constant name to that constant; any other string, including an empty or
     * lowercase one, falls through to CLOSE. The receiver is ignored, so any constant can make the
     * call.
     */
    fun getEnum(content : String) :  OrderStateEnum {
        return  when(content) {
            "WAITING_PAY" ->  WAITING_PAY
            "WAITING_PRINT" ->  WAITING_PRINT
            "WAITING_CONFIRM" -> WAITING_CONFIRM
            "WAITING_VOUCHER" -> WAITING_VOUCHER
            "PRINTING" -> PRINTING
            "WAITING_RECEIVING" -> WAITING_RECEIVING
            "COMPLETE" -> COMPLETE
            "REFUNDING" -> REFUNDING
            "REFUND_FAIL" -> REFUND_FAIL
            "CANCEL" -> CANCEL
            "ALREADY_PAID" -> ALREADY_PAID
            else -> CLOSE
        }
    }

    /**
     * CLOSE and CANCEL share one color resource and all other states share another; the result is
     * an R.color id that still has to be resolved into a color.
     */
    fun getColor() : Int {
        return when(name){
            "CLOSE","CANCEL" ->  R.color.color_999999
            else -> R.color.color_855C5C
        }
    }
}

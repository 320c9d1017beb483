/*
 * Names the endpoint path for submitting an order's payment voucher with remarks.
 */
package com.zendador.fragment.manager.version.list

import com.hjq.http.config.IRequestApi

//付款凭证上传
class PaymentVoucherApi(
    val orderId: String,
    val paymentVoucher: String,
    val remarks: String,
) : IRequestApi {
    override fun getApi(): String {
        return "/api/product/product/submit/paymentVoucher"
    }
}

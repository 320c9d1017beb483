/*
 * Wraps the member-order API for one screen: it creates, pays, polls, cancels, confirms receipt,
 * cancels refunds and loads details. Each request runs on the owner's lifecycleScope through
 * APIManager.requestWithCoroutine, and most show the shared loading dialog and toast the error
 * message on failure. orderNumber, orderId, paying and retryCount are shared between calls.
 * payCurrentOrder creates an order only while orderNumber is empty, requestPay resets retryCount
 * and passes the server's payment data to launchPay, and requestCheckOrder then polls only while
 * paying is set. Cancelling, cancelling a refund and each final polling outcome post an
 * ORDER_STATUS_CHANGE pair carrying orderId through EventBusHelper.
 */
package com.zendador.fragment.order

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.order.api.OrderApiFactory
import app.util.toastOnUiThread
import com.zendador.model.OrderModel
import com.zendador.model.OrderStateEnum
import com.zendador.model.PaymentsModel
import com.telsalix.app_bxy_common.help.PayEnum
import com.telsalix.app_bxy_common.help.PayLauncher
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 业务请求类
 */
class OrderHelp(val context: Context, private val lifecycleOwner: LifecycleOwner) {

    //尝试次数
    private var retryCount = 0

    /**
     * Set only by launchPay and cleared when polling finds a settled order or fails, so
     * requestCheckOrder does nothing unless a payment was launched.
     */
    private var paying = false
    /**
     * Kept after creation so a repeated payCurrentOrder pays the same order instead of creating
     * another; cleared only when polling sees the order leave WAITING_PAY.
     */
    var orderNumber: String = ""
    var orderId: String = ""

    /**
     * Filled once by cancelOrderDialog and reused for every later dialog on this instance.
     */
    private var cancelReasons = ArrayList<String>()

    /**
     * 组装数据，拉起SDK
     */
    private fun launchPay(payData: String, model: PaymentsModel) {
        // Marked before the payment launcher runs so a later requestCheckOrder knows there is a
        // payment to verify.
        paying = true
        when (model.payEnum) {
            // WEIXIN_APP3 uses the mini-program launcher; every other payEnum falls through to the
            // H5 launcher.
            PayEnum.WEIXIN_APP3 -> PayLauncher.payWithWeChatMiniProgram(context, payData)
            else -> PayLauncher.payWithAlipayH5(context, payData)
        }
    }

    /**
     * 取消订单
     */
    fun cancelOrderDialog(onSuccess: (() -> Unit)? = null) {
        // Reasons are fetched once and cached for this instance. After a non-empty list loads, the
        // method calls itself again so the dialog opens with the list.
        if (cancelReasons.isEmpty()) {
            // If the server returns an empty list, no dialog opens and the next call fetches
            // again.
            requestOrderCancelReasonList {
                cancelReasons.run {
                    clear()
                    addAll(it)
                }
                if (cancelReasons.isNotEmpty()) {
                    cancelOrderDialog(onSuccess)
                }
            }
            return
        }

        DialogUtils.showDialogWithEditText(
            context,
            "取消订单",
            cancelReasons,
            onSureCallBack = { reason ->
                requestOrderCancel(reason, onSuccess)
            }
        ) { spinnerManager ->
            spinnerManager.setHint("请选择取消原因")
        }
    }

    /**
     * 查询订单
     */
    fun requestCheckOrder(
        orderType: String? = "MEMBER_ORDER",
        onSuccess: ((OrderModel) -> Unit)? = null
    ) {
        // Both guards mean polling is a no-op until launchPay has run for a held order number.
        if (orderNumber.isEmpty()) return
        if (!paying) return

        // Only the first attempt of a polling round shows the loading dialog; the delayed retries
        // reuse it and the final branches dismiss it.
        if (retryCount == 0) {
            DialogManager.getInstance().showLoading()
        }
        retryCount++

        APIManager.requestWithCoroutine(lifecycleOwner.lifecycleScope, {
            OrderApiFactory.createOrderApi().queryOrder(orderNumber, orderType)
        }, { response ->
            //如果订单还是待支付状态
            if (response.orderStatusEnum == OrderStateEnum.WAITING_PAY) {
                //最多请求三次
                if (retryCount < 3) {
                    // Trace: requestPay sets the count to 0, so the first query makes it 1; while
                    // the order is still WAITING_PAY, queries follow at counts 2 and 3, about 300
                    // ms apart. With the count at 3 the check fails and the else branch runs. With
                    // no new requestPay, paying and orderNumber stay set, so a later call starts
                    // at count 4 and goes straight to the else branch without showing the loading
                    // dialog.
                    lifecycleOwner.lifecycleScope.launch {
                        val delayTime = 300L
                        delay(delayTime)
                        // Each retry goes back onto the main dispatcher, because requestCheckOrder
                        // touches the dialog and the shared counters.
                        withContext(Dispatchers.Main) {
                            requestCheckOrder(orderType, onSuccess)
                        }
                    }
                } else {
                    //订单还是待支付的话，主动触发刷新
                    EventBusHelper.post(
                        Pair(
                            "ORDER_STATUS_CHANGE",
                            orderId
                        )
                    )
                    DialogManager.getInstance().dismiss()
                }
            } else {
                //说明录入成功
                orderNumber = ""
                // Clearing paying together with orderNumber stops any later call until a new
                // payment is launched.
                paying = false
                onSuccess?.invoke(response)
                // Stays at 3 until requestPay resets it, so a later poll round shows no loading
                // dialog.
                retryCount = 3
                EventBusHelper.post(
                    Pair(
                        "ORDER_STATUS_CHANGE",
                        orderId
                    )
                )
                DialogManager.getInstance().dismiss()
            }
        }, { _, errorMessage ->
            //说明录入失败
            toastOnUiThread(errorMessage)
            // The same end state as a settled order except that orderNumber is kept, so
            // payCurrentOrder can still pay the existing order.
            retryCount = 3
            paying = false
            DialogManager.getInstance().dismiss()
            true
        })
    }


    /**
     * 确认收货
     */
    fun requestConfirmOrder(onSuccess: (() -> Unit)?) {
        APIManager.requestWithCoroutine(lifecycleOwner.lifecycleScope, {
            OrderApiFactory.createOrderApi().confirmReceipt(orderId)
        }, {
            // Unlike cancel and refund-cancel, no ORDER_STATUS_CHANGE event is posted here; any
            // refresh is left to onSuccess.
            onSuccess?.invoke()
        }, { _, errorMessage ->
            toastOnUiThread(errorMessage)
            true
        })
    }


    /**
     * 取消退款
     */
    fun requestRefundCancel(onSuccess: (() -> Unit)?) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleOwner.lifecycleScope, {
            OrderApiFactory.createOrderApi().closeRefund(orderId)
        }, {
            DialogManager.getInstance().dismiss()
            EventBusHelper.post(
                Pair(
                    "ORDER_STATUS_CHANGE",
                    orderId
                )
            )
            // The event is posted before onSuccess runs, whereas requestOrderCancel calls
            // onSuccess first.
            onSuccess?.invoke()
        }, { _, errorMessage ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(errorMessage)
            true
        })
    }

    /**
     * 取消订单
     */
    private fun requestOrderCancel(reason: String, onSuccess: (() -> Unit)? = null) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleOwner.lifecycleScope, {
            OrderApiFactory.createOrderApi().closeOrder(
                orderId,
                reason
            )
        }, {
            DialogManager.getInstance().dismiss()
            // The success value from closeOrder is shown to the user as the toast text.
            toastOnUiThread(it)

            onSuccess?.invoke()

            EventBusHelper.post(
                Pair(
                    "ORDER_STATUS_CHANGE",
                    orderId
                )
            )
        }, { _, errorMessage ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(errorMessage)
            true
        })
    }


    /**
     * 取消订单原因列表
     */
    private fun requestOrderCancelReasonList(onSuccess: ((ArrayList<String>) -> Unit)? = null) {
        APIManager.requestWithCoroutine(lifecycleOwner.lifecycleScope, {
            OrderApiFactory.createOrderApi().getCancelReasons()
        }, { cancelReasons ->
            onSuccess?.invoke(cancelReasons)
        }, { _, errorMessage ->
            toastOnUiThread(errorMessage)
            true
        })
    }

    /**
     * 订单详情
     */
    fun requestOrderDetail(onSuccess: ((OrderModel) -> Unit)?) {
        APIManager.requestWithCoroutine(lifecycleOwner.lifecycleScope, {
            OrderApiFactory.createOrderApi().getMemberOrderInfo(orderId)
        }, { info ->
            DialogManager.getInstance().dismiss()
            // Preselects the first payment type so a choice exists when the list is shown; an
            // empty list leaves nothing selected. This method shows no loading dialog itself but
            // dismisses one.
            info.payTypeList.firstOrNull()?.let {
                it.isSelected = true
            }
            onSuccess?.invoke(info)
        }, { _, errorMessage ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(errorMessage)
            true
        })
    }

    /**
     * 创建订单并支付
     */
    private fun createOrderAndPay(addressId: String?, num: Int, model: PaymentsModel?, versionId: String) {
        // A null or empty address stops the order before any request is sent or any loading is
        // shown.
        if (addressId.isNullOrEmpty()) {
            toastOnUiThread("收货地址不能为空")
            return
        }
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleOwner.lifecycleScope, {
            OrderApiFactory.createOrderApi().submitMemberOrder(addressId, num, versionId)
        }, { orderNumber ->
            DialogManager.getInstance().dismiss()
            this.orderNumber = orderNumber
            // Goes straight on to payment with the new number, so a missing model is reported by
            // requestPay only after the order already exists.
            requestPay(this.orderNumber, model)
        }, { _, errorMessage ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(errorMessage)
            true
        })
    }

    /**
     * 创建订单，不进行支付
     */
    fun createOrder(
        addressId: String?,
        num: Int,
        versionId: String,
        onSuccess: (() -> Unit)?
    ) {
        if (addressId.isNullOrEmpty()) {
            toastOnUiThread("收货地址不能为空")
            return
        }
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleOwner.lifecycleScope, {
            OrderApiFactory.createOrderApi().submitMemberOrder(addressId, num, versionId)
        }, { orderNumber ->
            DialogManager.getInstance().dismiss()
            this.orderNumber = orderNumber
            // Only stores the number; payment happens when payCurrentOrder or requestPay is called
            // later.
            onSuccess?.invoke()
        }, { _, errorMessage ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(errorMessage)
            true
        })
    }

    /**
     * 判断订单号是否为空，来一步步操作
     */
    fun payCurrentOrder(
        addressId: String?,
        num: Int,
        model: PaymentsModel?,
        versionId: String
    ) {
        // An empty number means no order was created yet or the last one was confirmed paid by
        // polling; otherwise the held order is paid again.
        if (orderNumber.isEmpty()) {
            createOrderAndPay(addressId, num, model, versionId)
        } else {
            requestPay(orderNumber, model)
        }
    }


    /**
     * 请求支付
     */
    fun requestPay(
        orderNumber: String?,
        model: PaymentsModel?,
        orderType: String? = "MEMBER_ORDER"
    ) {
        // Only null is rejected here; an empty string is passed to the pay request unchanged.
        if (orderNumber == null) {
            toastOnUiThread("订单号不能为空")
            return
        }

        if (model == null) {
            toastOnUiThread("暂无可支付的方式，请联系客服")
            return
        }

        // Starts a fresh polling round for the requestCheckOrder that follows this payment.
        retryCount = 0
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleOwner.lifecycleScope, {
            OrderApiFactory.createOrderApi().pay(orderNumber, model.paymentValue, orderType)
        }, { payData ->
            DialogManager.getInstance().dismiss()
            launchPay(payData, model)
        }, { _, errorMessage ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(errorMessage)
            true
        })
    }

}

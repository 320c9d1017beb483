/*
 * Shows one order's details and lets the user act on it according to its status. The order id
 * arrives as a page argument: initView creates the OrderHelp helper, and every later load goes
 * through requestOrderDetail, which stores the model and redraws the bottom buttons. Loads are
 * triggered by initData, login changes, resume checks and an "ORDER_STATUS_CHANGE" event carrying
 * this order's id. The click handlers choose their action from the label text that updateOrderUi
 * writes onto each button, so the two must use the same strings.
 */
package com.zendador.fragment.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zendador.R
import com.zendador.model.OrderModel
import com.zendador.model.OrderStateEnum
import com.zendador.view.pop.PayChooseTypePopupWindow
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.ui.KFActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import app.order.api.OrderApiFactory
import app.order.databinding.FragmentOrderDetailBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_order_OrderDetailFragment")
class OrderDetailFragment : BaseFragment<FragmentOrderDetailBinding>() {

    /**订单id*/
    var orderId: String by DelegateFactory.create("orderId")

    /**
     * Stays null until the first successful load, so the handlers that read it do nothing before
     * then.
     */
    private var orderModel: OrderModel? = null
    /**
     * Assigned only in initView after the id check passes, so any code that may run on an empty id
     * must test isInitialized first.
     */
    private lateinit var orderHelp: OrderHelp

    /**
     * Built on the first tap of the pay button. Its callback reads orderModel when the user picks
     * an option, so it uses the latest loaded order together with the value the popup passes back.
     */
    private val payTypePopupWindow: PayChooseTypePopupWindow by lazy {
        val context = requireActivity()
        PayChooseTypePopupWindow(context, this).apply {
            onSelectCallback = {
                orderModel?.apply {
                    orderHelp.payCurrentOrder(areaName, num, it, versionId)
                }
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_order_detail

    override fun initView(view: View) {

        // With no id there is nothing to load, so the page closes before the helper is created or
        // the event bus is registered.
        if (orderId.isEmpty()) {
            logWarning("订单号不能为空")
            navController.navigateUp()
            return
        }

        val context = requireContext()
        orderHelp = OrderHelp(context, this)

        EventBusHelper.register(this)
    }

    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        // Reloads only when an id is present, since requestOrderDetail needs it.
        if (orderId.isNotEmpty()) {
            initData()
        }
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "ORDER_STATUS_CHANGE" -> {
                // Events whose payload is not a String, or that name a different order, are
                // ignored. A match reloads without the loading dialog.
                val changedOrderId = event.second as? String
                if (changedOrderId == null) return
                if (orderId != changedOrderId) return
                requestOrderDetail()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume can run for a page whose initView returned early on an empty id, leaving
        // orderHelp unset.
        if (!::orderHelp.isInitialized) return
        // Whenever the check calls back, the order is reloaded and the success page opens with the
        // value the callback supplies.
        orderHelp.requestCheckOrder {
            requestOrderDetail()
            navController.navigateWithArgs("app_bxy_order_OrderSuccessFragment", "model" to it
            )
        }
    }

    override fun initData() {
        // The dialog is dismissed in both the success and error callbacks of requestOrderDetail.
        DialogManager.getInstance().showLoading()
        requestOrderDetail()
    }


    /**请求订单详情 */
    private fun requestOrderDetail() {
        APIManager.requestWithCoroutine(lifecycleScope, {
            OrderApiFactory.createOrderApi().getMemberOrderInfo(orderId)
        }, {
            DialogManager.getInstance().dismiss()
            // Passes the loaded order's number and id to the helper, so its later cancel, confirm
            // and pay calls act on the order just loaded.
            orderModel = it
            orderHelp.orderNumber = it.orderNo
            orderHelp.orderId = it.id
            //默认选中第一种支付方式
            orderModel?.payTypeList?.firstOrNull()?.isSelected = true
            updateOrderUi()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    private fun updateOrderUi() {
        val model = orderModel ?: return
        //绑定数据
        binding.orderModel = model
        //刷新底部按钮
        binding.textViewH.visibility = View.VISIBLE
        // The third button shows the pay label only while waiting for payment, and the
        // refund-details label for refund-failed, refunding and closed orders. In every other
        // state it is hidden.
        when (model.orderStatusEnum) {
            //待支付
            OrderStateEnum.WAITING_PAY -> {
                binding.textViewH.text = "去支付"
            }
            //退款失败 退款中 关闭
            OrderStateEnum.REFUND_FAIL, OrderStateEnum.REFUNDING, OrderStateEnum.CLOSE -> {
                binding.textViewH.text = "退款详情"
            }
            else -> {
                binding.textViewH.visibility = View.GONE
            }
        }
        //刷新底部按钮2
        binding.textViewF.visibility = View.GONE
        binding.textViewG.visibility = View.GONE

        when (model.orderStatusEnum) {

            OrderStateEnum.WAITING_PAY -> {
                binding.textViewF.visibility = View.VISIBLE
                binding.textViewG.visibility = View.VISIBLE
                binding.textViewF.text = "取消订单"
                binding.textViewG.text = "联系客服"
            }
            OrderStateEnum.CLOSE -> {
                binding.textViewF.visibility = View.VISIBLE
                binding.textViewG.visibility = View.VISIBLE
                binding.textViewF.text = "联系客服"
                binding.textViewG.text = "重新购买"
            }
            OrderStateEnum.CANCEL -> {
                binding.textViewG.visibility = View.VISIBLE
                binding.textViewG.text = "联系客服"
            }
            OrderStateEnum.WAITING_PRINT -> {
                binding.textViewF.visibility = View.VISIBLE
                binding.textViewG.visibility = View.VISIBLE
                binding.textViewF.text = "申请退款"
                binding.textViewG.text = "联系客服"
            }
            OrderStateEnum.PRINTING, OrderStateEnum.COMPLETE -> {
                binding.textViewG.visibility = View.VISIBLE
                binding.textViewG.text = "联系客服"
            }
            OrderStateEnum.WAITING_RECEIVING -> {
                binding.textViewF.visibility = View.VISIBLE
                binding.textViewG.visibility = View.VISIBLE
                binding.textViewF.text = "确认收货"
                binding.textViewG.text = "联系客服"
            }
            else -> {
                binding.textViewF.visibility = View.GONE
                binding.textViewF.visibility = View.GONE
            }
        }

    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        //复制订单号
        binding.textViewW.setOnClickListener {
            // Nothing is copied while the order or its number is null.
            orderModel?.orderNo?.apply {
                copyToClipboard(this)
            }
        }

        //复制物流
        binding.textViewL.setOnClickListener {
            // Copies only when both name and number exist, joined with no separator: name "X" and
            // number "123" give "X123".
            val wuLiu =
                (orderModel?.logisticsName ?: return@setOnClickListener) + (orderModel?.logisticsNumber ?: return@setOnClickListener)
            copyToClipboard(wuLiu)
        }

        // Single debouncing stops repeated taps from firing the action more than once. The branch
        // is chosen by the label set in updateOrderUi, and any label not listed here, such as the
        // contact label, opens customer service.
        ClickUtils.applySingleDebouncing(binding.textViewF) {
            when (binding.textViewF.text) {
                "取消订单" -> {
                    orderHelp.cancelOrderDialog {
                        requestOrderDetail()
                    }
                }
                "申请退款" -> {
                    openRefundDetail()
                }
                "确认收货" -> {
                    confirmOrder()
                }
                else -> contactService()
            }
        }
        ClickUtils.applySingleDebouncing(binding.textViewG) {
            // Re-buying needs a versionId; if it is null, the tap does nothing.
            when (binding.textViewG.text) {
                "重新购买" -> {
                    orderModel?.versionId?.apply {
                        navController.navigateWithArgs("app_bxy_order_StaffBuyIntroFragment", "versionId" to this)
                    }
                }
                else -> contactService()
            }
        }

        ClickUtils.applySingleDebouncing(binding.textViewH) {
            val model = orderModel ?: return@applySingleDebouncing
            val title = binding.textViewH.text.toString()
            when (title) {
                "去支付" -> {
                    // Hands the current order's pay-type list, with its first entry preselected,
                    // to the popup.
                    payTypePopupWindow.updateModels(model.payTypeList)
                }
                "退款详情" -> {
                    navController.navigateWithArgs("app_bxy_order_OrderRefundDetailFragment",
                        "model" to model
                    )
                }
                else -> contactService()
            }
        }

        binding.textViewI.setOnClickListener {
        }
    }

    /**
     * 联系客服
     */
    private fun contactService() {
        // A user with no user info is sent to login instead of the service screen.
        if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
            UserModelManager.getInstance().navigateToLogin(navController)
            return
        }
        ActivityUtils.startActivity(KFActivity::class.java)
    }

    /**
     * 打开退款详情
     */
    private fun openRefundDetail() {
        val model = orderModel ?: return
        navController.navigateWithArgs("app_bxy_order_OrderRefundDetailFragment", "model" to model
        )
    }

    /**
     * 确认收货
     */
    private fun confirmOrder() {
        val context = requireContext()
        // The helper is called only after the user confirms, and the order is reloaded once it
        // calls back.
        DialogUtils.showBaseDialog(
            context, "提示", content = "确认收货？", sure = "确认", onSure = {
                orderHelp.requestConfirmOrder {
                    //刷新订单
                    requestOrderDetail()
                }
            })
    }

    /**
     * 复制到剪贴板
     */
    private fun copyToClipboard(text: String) {
        // When the fragment has no context the clipboard is null and nothing is copied, but the
        // toast still shows.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", text)
        clipboard?.setPrimaryClip(clip)
        toastOnUiThread("已复制到剪贴板")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBusHelper.unregister(this)
    }
}

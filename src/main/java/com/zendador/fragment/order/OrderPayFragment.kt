/*
 * Lets the user pick one payment method for an order that has already been created and start
 * payment for it. The order number and the payment options both come from the SubmitOrderModel
 * handed to this page. The list adapter and OrderHelp share that model's payment list, so a tap
 * changes the selection flags and the pay button later reads them. Each time the page resumes it
 * asks OrderHelp to check the order, and it moves to the success page when the check's callback
 * runs.
 */
package com.zendador.fragment.order

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.PaymentAdapter
import app.order.databinding.FragmentOrderPayBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.navigateWithArgs
import com.blankj.utilcode.util.ClickUtils
import com.zendador.R
import com.zendador.model.SubmitOrderModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.DialogUtils

@PageRouteWithLevel(pageUrl = "app_bxy_order_OrderPayFragment")
class OrderPayFragment: BaseFragment<FragmentOrderPayBinding>() {
    private lateinit var payTypeAdapter: PaymentAdapter
    private var submitModel: SubmitOrderModel by DelegateFactory.create("submitModel")
    private lateinit var orderHelp: OrderHelp
    override fun layout(): Int {
        return R.layout.fragment_order_pay
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        orderHelp = OrderHelp(requireContext(), this)
        // A null order number is stored in the helper as an empty string.
        orderHelp.orderNumber = submitModel.orderNumber ?: ""
        payTypeAdapter = PaymentAdapter(requireContext(), submitModel.paymentsModelList)
        binding.payList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.payList.adapter = payTypeAdapter
        payTypeAdapter.notifyDataChangedNoFlash()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            onBackPressed()
        }
        payTypeAdapter.setOnItemClickListener { views, position ->
            if (submitModel.paymentsModelList.indexOfFirst { it.isSelected } == position) return@setOnItemClickListener
            // Exactly one entry ends up selected. For example, if index 1 is selected and index 2
            // is tapped, index 1 is cleared and index 2 is set.
            submitModel.paymentsModelList.forEachIndexed { index, paymentsModel ->
                paymentsModel.isSelected = position == index
            }
            payTypeAdapter.notifyDataChangedNoFlash()
        }
        ClickUtils.applySingleDebouncing(binding.payButton) {
            val number = submitModel.orderNumber
            // This expects at least one entry to be flagged as selected, because first throws when
            // nothing matches.
            val model = submitModel.paymentsModelList.first { it.isSelected }
            orderHelp.requestPay(number, model)
        }
    }

    /**
     * Both the title's back icon and this method route through the same confirmation dialog.
     */
    fun onBackPressed() {
        // Leaves the page only when the user picks the back button of the dialog
        DialogUtils.showBaseDialog(requireContext(), "提示",
            content = "您的订单在24小时内未支付将被取消，请尽快完成支付。",
            sure = "继续支付", cancel = "返回", cancelVisible = true,
            onCancel = {
                navController.popBackStack()
            })
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, including when the user returns from an external payment
        // flow, and its result is passed on as "model".
        orderHelp.requestCheckOrder{
            navController.navigateWithArgs("app_bxy_order_OrderSuccessFragment", "backUrl" to "app_bxy_main_index", "model" to it)
        }
    }
}

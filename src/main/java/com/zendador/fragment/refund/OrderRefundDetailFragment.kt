/*
 * Shows the refund detail of one order and lets the user submit a refund, cancel a pending one, or
 * reach customer service. initView hands the order's number and id to an OrderHelp, fills the
 * reason dropdown from the model's reason list, and then calls updateStatusView. updateStatusView
 * sets the bottom buttons, the texts and the reason field from the order status. Each bottom
 * button decides what a click does by reading its current label, so the labels set by
 * updateStatusView steer the click handlers. A successful submit posts an order-status-change
 * event carrying the order id and then navigates back.
 */
package com.zendador.fragment.refund

import android.annotation.SuppressLint
import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.order.api.OrderApiFactory
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zendador.R
import com.zendador.fragment.order.OrderHelp
import com.zendador.model.OrderModel
import com.zendador.model.OrderStateEnum
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.ui.KFActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.BxySpinner
import app.order.databinding.FragmentOrderRefundDetailBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_order_OrderRefundDetailFragment")
class OrderRefundDetailFragment : BaseFragment<FragmentOrderRefundDetailBinding>() {
    /**
     * The order on screen, read through a delegate keyed "model"; every setup step in initView
     * reads it, so it must be available by then.
     */
    private var model: OrderModel by DelegateFactory.create("model")

    /**
     * Assigned in initView with the order's number and id, and used only by the cancel-refund
     * click.
     */
    private lateinit var orderHelp: OrderHelp

    /**
     * 联系客服
     */
    private fun contactService() {
        // With no user info the user is sent to login instead, and the service screen is not
        // opened.
        if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
            UserModelManager.getInstance().navigateToLogin(navController)
            return
        }
        ActivityUtils.startActivity(KFActivity::class.java)
    }

    private fun updateStatusView() {
        // Both buttons are hidden first so every branch starts from the same state and shows only
        // the buttons it needs.
        binding.bottomOneText.visibility = View.GONE
        binding.bottomTwoText.visibility = View.GONE

        // WAITING_PRINT gets the submit button, REFUNDING gets cancel plus contact, and every
        // other status, CLOSE and REFUND_FAIL included, falls to the success layout.
        when (model.orderStatusEnum) {
            OrderStateEnum.WAITING_PRINT -> {
                binding.bottomOneText.visibility = View.GONE
                binding.bottomTwoText.visibility = View.VISIBLE
                binding.bottomTwoText.text = "提交退款申请"

                //选择原因
                binding.reasonEdit.setTextColor(R.color.color_333333.toTopActivityPx())
                binding.managerSpinner.editText.setTextColor(R.color.color_333333.toTopActivityPx())
                binding.managerSpinner.setArrowVisible(true)
                // The reason is cleared so the user has to pick one, because both submit paths
                // reject an empty reason.
                binding.managerSpinner.editText.setText("")
                binding.managerSpinner.editText.apply {
                    this.setTextColor(R.color.color_333333.toTopActivityPx())
                    setText("")
                    // The field cannot take focus (see initSpinner), so tapping it opens or closes
                    // the dropdown instead.
                    setOnClickListener {
                        onReasonEditClick(it)
                    }
                }

            }

            OrderStateEnum.REFUNDING -> {
                //等待退款中
                binding.bottomOneText.visibility = View.VISIBLE
                binding.bottomTwoText.visibility = View.VISIBLE
                binding.bottomOneText.text = "取消退款"
                binding.bottomTwoText.text = "联系客服"

                //标题
                binding.refundTitleText.text = "等待优选坊处理退款中"
                //描述
                binding.refundDescribeText.text = "30分钟之内处理完成"
                binding.refundImage.setImageResource(R.mipmap.ic_refund_ing)

                //选择原因
                binding.reasonEdit.setTextColor(R.color.color_999999.toTopActivityPx())
                binding.managerSpinner.setArrowVisible(false)
                binding.managerSpinner.editText.apply {
                    // Shows the stored reason, or the placeholder when it is null, and removes the
                    // click so the list can no longer be opened.
                    this.setText(model.refundReason ?: "暂无")
                    this.setTextColor(R.color.color_999999.toTopActivityPx())
                    setOnClickListener(null)
                }
            }

            else -> {
                binding.bottomOneText.visibility = View.GONE
                binding.bottomTwoText.visibility = View.VISIBLE
                binding.refundTitleText.text = "退款成功"
                binding.refundDescribeText.text = "资金已经原路退回您的支付账户"
                binding.bottomTwoText.text = "联系客服"

                binding.refundImage.setImageResource(R.mipmap.ic_refund_success)

                //选择原因
                binding.reasonEdit.setTextColor(R.color.color_999999.toTopActivityPx())
                binding.managerSpinner.setArrowVisible(false)
                binding.managerSpinner.editText.apply {
                    setTextColor(R.color.color_999999.toTopActivityPx())
                    this.setText(model.refundReason ?: "暂无")
                    setOnClickListener(null)
                }
            }
        }
    }

    /**初始化选择框
     * @param spinner BxySpinner
     */
    private fun initSpinner(spinner: BxySpinner) {
        // initSpinner runs before updateStatusView in initView, so the text, colours and arrow set
        // later by updateStatusView win over the ones set here.
        spinner.setOnClickListener {
            onSpinnerClick(spinner, it)
        }
        spinner.setHint("请选择原因")
        spinner.editText.apply {
            // Not focusable and with TYPE_NULL input, no keyboard appears, so the text can change
            // only through a list choice or code.
            isFocusable = false
            inputType = InputType.TYPE_NULL
            setPadding(16f.dpToPx(), 10f.dpToPx(), 16f.dpToPx(), 10f.dpToPx())
        }

        spinner.imageArrow.setColorFilter(R.color.color_855C5C.toTopActivityPx())
        spinner.rcy.adapter = DslAdapter()
        spinner.setArrowVisible(true)

        spinner.refresh.setEnableRefresh(false)
        spinner.refresh.setEnableLoadMore(false)

        // Must come after the adapter is assigned above, because refreshRefundReasons casts the
        // spinner's adapter to DslAdapter.
        refreshRefundReasons()

        // For finished or pending refunds the stored reason is shown and the arrow is hidden; if
        // refundReason is null nothing changes here.
        if (model.orderStatusEnum in listOf(
                OrderStateEnum.REFUNDING,
                OrderStateEnum.CLOSE,
                OrderStateEnum.REFUND_FAIL
            )
        ) {
            model.refundReason?.let {
                spinner.setChooseText(it)
                spinner.setArrowVisible(false)
            }
        }
    }

    /**
     * 请求退款接口
     */
    private fun requestRefund() {
        // The chosen reason is whatever text the dropdown field holds, so an empty field stops the
        // request before the loading dialog appears.
        val selectedReason = binding.managerSpinner.editText.text.toString()
        if (selectedReason.isEmpty()) {
            toastOnUiThread("请选择退款理由")
            return
        }
        DialogManager.getInstance().showLoading()
        // On success the loading dialog is dismissed, the response is toasted, other screens are
        // told the order changed, and the page closes. On failure the dialog is dismissed, the
        // message is toasted and the lambda returns true.
        APIManager.requestWithCoroutine(lifecycleScope, {
            val orderApi = OrderApiFactory.createOrderApi()
            // Sends the order id, the chosen reason and the free text from reasonEdit, which may
            // be empty.
            orderApi.refund(model.id, selectedReason, binding.reasonEdit.text.toString())
        }, { response ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(response)
            //更新订单
            EventBusHelper.post(Pair("ORDER_STATUS_CHANGE", this.model.id))
            //返回
            navController.navigateUp()
        }, { _, msg ->
            run {
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        })
    }

    /**
     * 刷新退款原因
     */
    private fun refreshRefundReasons() {
        val adapter = (binding.managerSpinner.rcy.adapter as DslAdapter)
        adapter.adapterItems.clear()
        // One row is added per reason, in list order; for example, ["A","B"] yields two rows, and
        // tapping "B" calls setChooseTextClose("B").
        adapter.dataItems.addAll(
            model.refundReasonList.map { reason ->
                StringItem(reason) { chooseManager ->
                    binding.managerSpinner.setChooseTextClose(chooseManager)
                }
            }
        )
        adapter.notifyDataChanged()
        // The reasons come from the model rather than a request, so the progress indicator is
        // hidden right away.
        binding.managerSpinner.setProgressVisible(false)
    }

    /**
     * 取消退款
     * @param view View
     */
    private fun onCancelRefundClick(view: View) {
        // Acts only when the button shows the cancel label, which only the REFUNDING branch sets;
        // once the cancel request completes the page navigates up.
        if (binding.bottomOneText.text == "取消退款") {
            this.orderHelp.requestRefundCancel {
                navController.navigateUp()
            }
        }
    }

    /**
     * 提交退款申请
     */
    private fun onSubmitRefundClick(view: View) {
        // The submit label exists only for WAITING_PRINT. For that status a non-empty reason leads
        // to a confirmation dialog whose confirm button calls requestRefund. Any other label opens
        // customer service.
        if (binding.bottomTwoText.text == "提交退款申请") {
            val selectedReason = binding.managerSpinner.editText.text
            if (selectedReason.isNullOrEmpty()) {
                toastOnUiThread("请选择取消退款理由")
                return
            }
            DialogUtils.showBaseDialog(
                requireContext(),
                title = "提示",
                content = "是否提交退款申请?",
                onSure = {
                    requestRefund()
                })
        } else {
            contactService()
        }
    }

    private fun onReasonEditClick(view: View) {
        binding.managerSpinner.toggle()
    }

    private fun onSpinnerClick(spinner: BxySpinner, view: View) {
        spinner.toggle()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        binding.bottomOneText.setOnClickListener { onCancelRefundClick(it) }

        binding.bottomTwoText.setOnClickListener { onSubmitRefundClick(it) }
    }

    override fun initView(view: View) {
        this.orderHelp = OrderHelp(requireContext(), this)
        // Gives the layout's data binding the order so its bound fields show its values.
        binding.order = model
        // OrderHelp needs the order number and id before its cancel request can be made.
        this.orderHelp.orderNumber = model.orderNo
        this.orderHelp.orderId = model.id

        initSpinner(binding.managerSpinner)

        updateStatusView()
    }

    override fun layout(): Int {
        return R.layout.fragment_order_refund_detail
    }

    override fun initData() {

    }

    /**
     * A dropdown row showing one reason string, which it hands to chooseItem when tapped.
     */
    class StringItem(
        private val content: String,
        val chooseItem: (content: String) -> Unit
    ) : DslAdapterItem() {

        init {
            itemLayoutId = R.layout.item_name_layout
        }

        @SuppressLint("SetTextI18n") override fun onItemBind(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payloads: List<Any>
        ) {
            super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
            itemHolder.v<TextView>(R.id.tv)?.let {
                it.text = content
            }

            // The click is set on every bind and always reports this row's own content, whatever
            // position the row is recycled into.
            itemHolder.clickItem {
                chooseItem(content)
            }
        }
    }
}

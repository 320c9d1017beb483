/*
 * Binds one order row in the manager order list and wires up its actions. onItemBind fills the
 * label/value texts through SpanUtils and leaves button visibility to OrderButtonsVisibility. It
 * hides the price for cancelled or awaiting-confirmation orders. Clicks route as follows: cancel
 * asks for confirmation and then sends ManagerDeleteOrderApi, customer service opens the group
 * chat, evidence opens an upload popup, and the row itself opens order details. After a successful
 * cancel or upload, the refreshData callback supplied by the owner is invoked.
 */
package com.zendador.fragment.manager.version.list

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zendador.R
import app.order.databinding.AdapterOrderItemBinding
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.lxj.xpopup.XPopup
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.zendador.model.OrderStateEnum
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.dialog.showTextDialog
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import okhttp3.Call
import order.state.OrderStateUtil
import java.io.IOException

/**订单item*/
class OrderItem(val context: Context,
                val lifecycleOwner: LifecycleOwner,
                val groupId : String,
                val order: ManagerOrderModel.Order,
                var refreshData: () -> Unit) : DslAdapterItem() {

    init {
        itemLayoutId = R.layout.adapter_order_item
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val order = order
        // getBinding returns null when the view has no binding attached, so every later step uses
        // safe calls and is skipped in that case.
        val itemBinding = DataBindingUtil.getBinding<AdapterOrderItemBinding>(itemHolder.itemView)
        itemBinding?.order = order

        // This state is used only to decide the price visibility below; button visibility is
        // decided separately from the order itself.
        val orderState = OrderStateUtil.findStateByName(order.status)
        itemBinding?.bookNameText?.apply {
            // For example, num "2" and bookNum "10" give "2套10册". A null field shows as the text
            // "null" because of string templates.
            bindLabelValue(this, "套数：", "${order.num}套${order.bookNum}册")
        }

        itemBinding?.priceText?.apply {
            // totalPrice is already formatted by its getter, so an unparsable value shows as
            // "¥0.00".
            bindLabelValue(this, "金额：", "¥" + order.totalPrice)
        }

        // When createTime is null the time text is cleared for this bind.
        if (order.createTime != null) {
            itemBinding?.timeText?.apply {
                // The non-null assertion relies on the null check just above.
                bindLabelValue(this, "时间：", TimeUtils.millis2String(order.createTime!!, "yyyy-MM-dd HH:mm:ss"))
            }
        } else {
            itemBinding?.timeText?.text = ""
        }

        // The parameter names differ from the view names: cancelButton goes in as alterAmountBtn
        // and bookButton as reqRebackBtn. bookButton gets no click listener in this class.
        OrderButtonsVisibility.updateButtons(order = order,
            alterAmountBtn = itemBinding?.cancelButton,
            customServiceBtn = itemBinding?.customerServiceButton,
            reqRebackBtn = itemBinding?.bookButton,
            fileUpBtn = itemBinding?.evidenceButton)

        itemBinding?.priceText?.apply {
            visibility = if (orderState == OrderStateEnum.CANCEL || orderState == OrderStateEnum.WAITING_CONFIRM) {
                View.GONE
            } else View.VISIBLE
        }

        // Listeners are set again on every bind, so a recycled view always acts on the item bound
        // to it now.
        itemBinding?.cancelButton?.setOnClickListener { view ->
            onCancelOrderClick(this,view)
        }
        itemBinding?.customerServiceButton?.setOnClickListener { view ->
            onGroupChatClick(this,view)
        }
        itemBinding?.evidenceButton?.setOnClickListener { view ->
            onUploadEvidenceClick(this,view)
        }
        itemHolder.clickItem {
            // A null order id is sent to the detail screen as an empty string.
            NavGraphBuilder.controller.navigateWithArgs("zendador_OrderDetailFragment", "orderId" to (order.id ?: ""))
        }
    }

    private fun bindLabelValue(view: TextView?, label: String, value: String) {
        view ?: return
        // The label is drawn in the 999999 colour and the value in the 666666 colour. Both colours
        // are read from whatever activity is on top at bind time.
        SpanUtils.with(view)
            .append(label)
            .setForegroundColor(ActivityUtils.getTopActivity().getColor(R.color.color_999999))
            .append(value)
            .setForegroundColor(ActivityUtils.getTopActivity().getColor(R.color.color_666666))
            .create()
    }

    private fun onCancelOrderClick(item: OrderItem, view: View) {
        // On confirm, the listener builds a GET request for ManagerDeleteOrderApi with this
        // order's id. A new LiveData and observer are created for each confirmation.
        item.context.showTextDialog("确定要取消订购吗？",
            listener = {
                val api = ManagerDeleteOrderApi(item.order.id)
                val owner = item.lifecycleOwner
                val method = HttpMethod.GET
                val liveData = MutableLiveData<BaseModel>()
                var request: HttpRequest<*>? = EasyHttp.get(owner)
                if (method == HttpMethod.POST) {
                    request = EasyHttp.post(owner)
                }
                if (method == HttpMethod.DELETE) {
                    request = EasyHttp.delete(owner)
                }
                if (method == HttpMethod.PUT) {
                    request = EasyHttp.put(owner)
                }
                if (request != null) {
                    request.api(api).request(object : OnHttpListener<BaseModel> {
                        override fun onHttpSuccess(result: BaseModel) {
                            DialogManager.getInstance().dismiss()
                            // A non-200 code drops the result without any message, so refreshData
                            // is not called.
                            if (result.code != 200) {
                                return
                            }
                            // postValue delivers on the main thread, which triggers the observer
                            // registered below.
                            liveData.postValue(result)
                        }

                        override fun onHttpEnd(call: Call?) {
                            DialogManager.getInstance().dismiss()
                            super.onHttpEnd(call)
                        }

                        override fun onHttpFail(e: Exception?) {
                            DialogManager.getInstance().dismiss()
                            // A null error and an unrecognised error each get a generic toast.
                            // RequestHandler.MyException shows its own message, and an IOException
                            // is only logged.
                            when (e) {
                                null -> toastOnUiThread("未知异常")
                                is RequestHandler.MyException -> toastOnUiThread(e.message)
                                is IOException -> LogUtils.e(e)
                                else -> toastOnUiThread("App响应异常")
                            }
                        }
                    })
                }
                liveData.observe(item.lifecycleOwner) {
                    // The observer fires only while the lifecycle owner is at least started, so a
                    // refresh is skipped while the screen is stopped.
                    item.refreshData.invoke()
                }
            },
            showCancel = true,
            showConfirm = true)
    }

    private fun onGroupChatClick(item: OrderItem, view: View) {
        // This uses the groupId passed to the item's constructor, not order.groupId.
        NavGraphBuilder.controller.navigateWithArgs("app_bxy_council_ExclusiveKfFragment", "groupId" to (item.groupId))
    }

    private fun onUploadEvidenceClick(item: OrderItem, view: View) {
        // A blank order id is passed when the id is null. On success, the user sees a toast and
        // the list callback runs.
        XPopup.Builder(item.context)
            .asCustom(UpPayEvidenceDialog(item.context, item.lifecycleOwner, item.order.id ?: "", success = {
                toastOnUiThread("提交成功")
                item.refreshData.invoke()
            }))
            .show()
    }

}

/*
 * Renders OrderModel rows and chooses which action buttons appear from each order's status.
 * onBindHolder first hides both buttons and the logistics card, then shows and labels them by
 * status. The debounced click handlers read each button's current label to choose between
 * payListener, cancelListener, rebuyListener and confirmListener. The labels written in the status
 * switch must match the strings compared in the handlers exactly.
 */
package app.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.ClickUtils
import com.zendador.model.OrderModel
import com.zendador.model.OrderStateEnum
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BxyThemeUtils

import app.order.databinding.OrderItemBinding
import app.util.logWarning
import app.util.toTopActivityPx

class OrderAdapter(val context: Context, val list: ArrayList<OrderModel>) : SimpleHeadRecyclerViewAdapter<OrderModel>(context, list) {
    var rebuyListener: ((OrderModel) -> Unit)? = null
    var cancelListener: ((OrderModel) -> Unit)? = null
    var confirmListener: ((OrderModel) -> Unit)? = null
    var payListener: ((OrderModel) -> Unit)? = null
    override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
        val binding = OrderItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Font styling runs once per inflated view, not on every bind.
        BxyThemeUtils.applyFontStyle(binding.root)
        return binding
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: OrderModel, position: Int) {
        super.onBindHolder(holder, item, position)
        val binding = holder.binding as? OrderItemBinding
        binding ?: return
        binding.order = item
        binding.tvStatus.setTextColor(item.orderStatusEnum.getColor())
        // Rows are recycled, so the buttons and the logistics card are hidden here before each
        // bind. Any branch below that doesn't set a button leaves it hidden.
        binding.tvOneButton.visibility = View.GONE
        binding.tvTwoButton.visibility = View.GONE
        binding.cardLogistics.visibility = View.GONE
        binding.tvStatus.setTextColor(item.orderStatusEnum.getColor().toTopActivityPx())
        // The debounce lets a quick double tap fire at most one callback. A tap on this button
        // does nothing unless its label is the pay text.
        ClickUtils.applySingleDebouncing(binding.tvOneButton) {
            if (binding.tvOneButton.text == "去支付") {
                payListener?.invoke(item)
            }
        }
        ClickUtils.applySingleDebouncing(binding.tvTwoButton) {
            val text = binding.tvTwoButton.text
            when {
                text == "取消订单" -> {
                    cancelListener?.invoke(item)
                }

                text == "重新购买" -> {
                    rebuyListener?.invoke(item)
                }

                text == "确认收货" -> {
                    confirmListener?.invoke(item)
                }

                else -> {
                    // Runs when the second button's label matches no branch. It logs a warning and
                    // calls no listener.
                    logWarning("请添加条件")
                }
            }
        }
        when (item.orderStatusEnum) {
            //待支付
            OrderStateEnum.WAITING_PAY -> {
                binding.tvOneButton.visibility = View.VISIBLE
                binding.tvOneButton.text = "去支付"
                binding.tvTwoButton.visibility = View.VISIBLE
                binding.tvTwoButton.text = "取消订单"
            }
            //待收货
            OrderStateEnum.WAITING_RECEIVING -> {
                // The label is set while the button stays GONE, so the button gets no taps.
                binding.tvOneButton.visibility = View.GONE
                binding.tvOneButton.text = "查看物流"
                binding.tvTwoButton.visibility = View.VISIBLE
                binding.tvTwoButton.text = "确认收货"
            }

            // Cancelled and closed orders offer only rebuying. The first button stays hidden
            // because of the reset above.
            OrderStateEnum.CANCEL,OrderStateEnum.CLOSE -> {
                binding.tvTwoButton.visibility = View.VISIBLE
                binding.tvTwoButton.text = "重新购买"
            }

            else -> {
                binding.tvOneButton.visibility = View.GONE
                binding.tvTwoButton.visibility = View.GONE
            }
        }

    }
}

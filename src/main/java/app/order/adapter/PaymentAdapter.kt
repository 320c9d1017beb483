/*
 * Lists PaymentsModel entries and binds each one to a payment-type row whose payTypeTwo view gets
 * a border when the row is inflated.
 */
package app.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.zendador.R
import com.zendador.model.PaymentsModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter

import app.order.databinding.AdapterPayTypeLayoutBinding
import app.util.applyBorderUniform

class PaymentAdapter(val context: Context, val list: ArrayList<PaymentsModel>) : SimpleHeadRecyclerViewAdapter<PaymentsModel>(context, list) {
    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: PaymentsModel, position: Int) {
        super.onBindHolder(holder, item, position)
        val binding = holder.binding as? AdapterPayTypeLayoutBinding
        binding ?: return
        // The layout's bindings do all the display work from this one variable. No listeners are
        // set here.
        binding.payment = item
    }

    override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
        val binding = AdapterPayTypeLayoutBinding.inflateView(LayoutInflater.from(context), parent, false)
        // The styling is applied once at inflation, so recycled rows keep the border without it
        // being redone on each bind.
        binding.payTypeTwo.applyBorderUniform(R.color.white, 1f, R.color.color_855C5C, 10f)
        return binding
    }

}

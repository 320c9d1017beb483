/*
 * Shows a list of AddressModel rows through data binding, marking the default address and passing
 * taps on each row's delete and edit texts to listeners that the host assigns. The base adapter
 * creates rows through getItemBindingId and fills them in onBindHolder.
 */
package app.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.order.databinding.ItemAddressListLayoutBinding

import com.zendador.model.AddressModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter

class AddressAdapter(val context: Context, val list: ArrayList<AddressModel>) : SimpleHeadRecyclerViewAdapter<AddressModel>(context, list) {
    /**
     * Called by the delete text with the position and item that were captured when the row was
     * bound.
     */
    var itemClickListener: ((Int, AddressModel) -> Unit)? = null
    var editListener: ((AddressModel) -> Unit)? = null
    override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
        val binding = ItemAddressListLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: AddressModel, position: Int) {
        super.onBindHolder(holder, item, position)
        val binding = holder.binding as? ItemAddressListLayoutBinding
        binding ?: return
        binding.address = item
        // The badge shows only when isDefault == 1; 0 or any other value hides it.
        binding.defaultAddressText.visibility = if (item.isDefault == 1) View.VISIBLE else View.GONE

        binding.deleteText.setOnClickListener {
            itemClickListener?.invoke(position, item)
        }
        binding.editText.setOnClickListener {
            editListener?.invoke(item)
        }
    }

}

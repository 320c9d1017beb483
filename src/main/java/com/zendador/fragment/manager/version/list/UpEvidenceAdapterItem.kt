/*
 * Binds one image cell in the payment evidence picker. url is handed to the layout binding as it
 * is, and the delete icon shows only when deleteClick is set. A tap on the cell reports the item's
 * index through click.
 */
package com.zendador.fragment.manager.version.list

import android.view.View
import androidx.databinding.DataBindingUtil
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.itemIndexPosition
import com.zendador.R
import app.order.databinding.AdapterChooseEvidenceBinding

/**添加图片item*/
class UpEvidenceAdapterItem(
    val url: Any,
    val click: (Int) -> Unit,
    val deleteClick: ((UpEvidenceAdapterItem) -> Unit)? = null,
) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.adapter_choose_evidence
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        val itemBinding = DataBindingUtil.getBinding<AdapterChooseEvidenceBinding>(itemHolder.itemView)
        itemBinding?.data = url
        // Without a deleteClick, the icon is hidden and its click listener does nothing.
        itemBinding?.imageView?.visibility = if (deleteClick == null) View.GONE else View.VISIBLE
        itemBinding?.imageView?.setOnClickListener {
            // The item itself is passed back, so the owner can remove it from the adapter.
            deleteClick?.invoke(this)
        }
        itemHolder.clickItem {
            // The index is read when the cell is tapped, not when it is bound.
            click.invoke(itemIndexPosition())
        }
    }
}

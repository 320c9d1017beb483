/*
 * Renders one indicator row from the adapter_fun_ind layout and passes its selected flag into the
 * binding on every bind.
 */
package com.ellario.app_council.fragment.councilPrivilege

import androidx.databinding.DataBindingUtil

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ellario.app_council.R

import app.council.binding.AdapterFunIndBinding

class IndicatorAdapterItem() : DslAdapterItem() {

    /**
     * A change here shows only after the item is bound again.
     */
    var selected = false

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val implantBinding = DataBindingUtil.bind<AdapterFunIndBinding>(itemHolder.itemView)
        implantBinding?.apply {
            // The qualified this is needed because inside apply the plain name refers to the
            // binding's own selected property.
            this.selected = this@IndicatorAdapterItem.selected
        }
    }

    init {
        itemLayoutId = R.layout.adapter_fun_ind
    }
}

/*
 * Binds one Level into an adapter_pay_rule row along with a checked state. When the row is tapped,
 * the item passes itself to the click callback, so the caller decides which item counts as
 * selected.
 */
package com.ellario.app_council.fragment.councilPrivilege

import android.view.View

import androidx.databinding.DataBindingUtil

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ellario.app_council.R
import com.ellario.app_council.model.Level

import app.council.binding.AdapterPayRuleBinding

class MealAdapterItem(
    val level: Level, val click: (MealAdapterItem) -> Unit,
) : DslAdapterItem() {

    /**
     * Copied into the binding's checked value on each bind; setting it alone does not redraw the
     * row.
     */
    var selected = false

    var contentView: View? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val implantBinding = DataBindingUtil.bind<AdapterPayRuleBinding>(itemHolder.itemView)
        contentView = implantBinding?.root
        implantBinding?.level = level
        implantBinding?.checked = selected
        // Passing the whole item, not just its level, lets the handler change selected flags
        // across items.
        itemHolder.clickItem {
            click.invoke(this)
        }
    }

    init {
        itemLayoutId = R.layout.adapter_pay_rule
    }
}

/*
 * Renders one dot of a circle indicator and picks one of two drawables from its selected flag each
 * time it is bound.
 */
package com.ellario.app_council.fragment.councilPrivilege

import androidx.databinding.DataBindingUtil

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ResourceUtils
import com.ellario.app_council.R

import app.council.binding.AdapterFunIndCircleBinding

class IndicatorCircleAdapterItem : DslAdapterItem() {

    /**
     * Read only in onItemBind, so a change shows after the item is rebound.
     */
    var selected = false

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val implantBinding = DataBindingUtil.bind<AdapterFunIndCircleBinding>(itemHolder.itemView)
        // A selected dot gets shape_circle_a6 and an unselected one gets the white circle. A null
        // binding or circleView leaves the background unchanged.
        implantBinding?.circleView?.background = if (selected) {
            ResourceUtils.getDrawable(R.drawable.shape_circle_a6)
        } else {
            ResourceUtils.getDrawable(R.drawable.shape_circle_white)
        }
    }

    init {
        itemLayoutId = R.layout.adapter_fun_ind_circle
    }
}

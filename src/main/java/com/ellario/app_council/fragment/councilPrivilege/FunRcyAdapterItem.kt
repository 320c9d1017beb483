/*
 * Binds one Functional entry into the adapter_fun row and paints the row's root layout with a
 * vertical two-color gradient made from the entry's start and end colors. After each bind, the
 * bound root is kept in contentView.
 */
package com.ellario.app_council.fragment.councilPrivilege

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.databinding.DataBindingUtil

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ellario.app_council.R
import com.ellario.app_council.model.Functional

import app.council.binding.AdapterFunBinding

class FunRcyAdapterItem(
    val funItem: Functional,
) : DslAdapterItem() {

    private fun setDrawable(view: View?) {
        if (view == null) return
        // Prefix the 0x66 alpha to both gradient colors
        val start = funItem.colorStart?.replace("#", "#66")
        val end = funItem.colorEnd?.replace("#", "#66")
        // If either color is missing, the current background stays as it is. For example,
        // "#FF0000" becomes "#66FF0000" after the prefix.
        if (start == null || end == null) return
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A value
        // that already has eight hex digits would have ten after the prefix.
        val colors = intArrayOf(
            Color.parseColor(start),
            Color.parseColor(end)
        )
        view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

    /**
     * Holds the root of the most recent bind; it is null until the first bind.
     */
    var contentView: View? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        val implantBinding = DataBindingUtil.bind<AdapterFunBinding>(itemHolder.itemView)
        implantBinding?.functional = funItem
        contentView = implantBinding?.root

        setDrawable(implantBinding?.rootLayout)
    }

    init {
        itemLayoutId = R.layout.adapter_fun
    }
}

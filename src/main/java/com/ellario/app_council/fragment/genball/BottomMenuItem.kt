/*
 * Adapter row that binds one bottom-menu entry into its data-binding layout and reports taps to
 * the callback it was given.
 */
package com.ellario.app_council.fragment.genball

import androidx.databinding.DataBindingUtil
import app.council.binding.AdapterBallBottomBinding
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ellario.app_council.R

class BottomMenuItem(
    val bottomMenu: BallBottomMenuModel.Menu,
    val click: (BallBottomMenuModel.Menu) -> Unit
) : DslAdapterItem() {

    init {
        itemLayoutId = R.layout.adapter_ball_bottom
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // DataBindingUtil.bind returns null for a view that is not a data-binding layout, and then
        // the menu is simply not set.
        DataBindingUtil.bind<AdapterBallBottomBinding>(itemHolder.itemView)?.menu = bottomMenu
        // The tap passes back the same Menu instance this item holds, not a copy.
        itemHolder.clickItem {
            click.invoke(bottomMenu)
        }
    }

}

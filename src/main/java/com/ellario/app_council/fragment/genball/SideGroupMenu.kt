/*
 * Shows one titled group of the side menu, with its entries listed in a nested RecyclerView. Each
 * bind sets the group name and builds a new DslAdapter holding one SideMenu per group item, all
 * sharing this group's groupId and stid.
 */
package com.ellario.app_council.fragment.genball

import androidx.databinding.DataBindingUtil
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ellario.app_council.R
import app.binding.AdapterSideGroupBinding

class SideGroupMenu(
    val group: GenNewBallSideMenuModel.Group,
    val groupId: String,
    val stid: String,
) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.adapter_side_group
    }
    override fun onItemBind(
        itemHolder: DslViewHolder,
        position: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, position, adapterItem, payloads)
        val v = DataBindingUtil.bind<AdapterSideGroupBinding>(itemHolder.itemView)
        v?.name = group.groupName
        val adapter = DslAdapter()
        v?.recyclerView?.adapter = adapter
        adapter.clearItems() //清空
        // A null items list leaves the nested list empty.
        group.items?.forEach {
            adapter.addLastItem(SideMenu(it, groupId, stid)) // 菜单列表
        }
        adapter.updateItemDepend()
    }
}

/*
 * A DslAdapter row that only sets its layout, adapter_gen_member_load_more; binding adds nothing
 * beyond what DslAdapterItem does.
 */
package com.telsalix.app_bxy_main.adapter

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.telsalix.app_bxy_main.R

/**
 * @Description: 族亲加载更多item
 */
open class GenMemberLoadMoreDslItem(
) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.adapter_gen_member_load_more
    }
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int,
                            adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
    }
}

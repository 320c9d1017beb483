/*
 * Supplies the footer row of the member list adapter under the footer view type, and convert does
 * nothing for it. A tap goes to the listener shared with the group rows, along with the footer
 * node and its position.
 */
package com.telsalix.app_bxy_main.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_main.R

class GenFootProvider(
    val listener: GenGroupProvider.OnChildActionListener
) : BaseNodeProvider() {

    override val layoutId: Int get() {
        return R.layout.adapter_gen_foot
    }

    override val itemViewType: Int get() {
        return GenMemberMultiAdapter.TYPE_FOOT
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        listener.onChildAction(helper, data, position)
    }
}

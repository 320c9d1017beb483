/*
 * Renders a group header row that shows the group's name, and a tap on it opens or closes the
 * group within the node adapter. Only the opening tap is reported to the listener, with the
 * holder, the group node and its position. The listener therefore learns when a group opens but
 * never when one closes.
 */
package com.telsalix.app_bxy_main.adapter

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.model.GenGroupMembersModel
import com.telsalix.app_bxy_main.R

class GenGroupProvider(
    val groupId: String,
    val listener: OnChildActionListener
) : BaseNodeProvider() {
    override val layoutId: Int get() {
        return R.layout.adapter_gen_member_first
    }

    override val itemViewType: Int get() {
        return GenMemberMultiAdapter.TYPE_GROUP
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws if any node other than a Group reaches this view type; getItemType in
        // GenMemberMultiAdapter sends only Group nodes here.
        val entity = item as GenGroupMembersModel.Group
        helper.setText(R.id.tv, entity.groupName)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        //获取群组的展开状态
        if (data !is BaseExpandNode) {
            // Nodes that cannot expand ignore taps completely.
            return
        }

        if (data.isExpanded) {
            //对于已经展开的group，进行收起（collapse）
            getAdapter()?.collapse(position)

        } else {
            //对于未展开的group，进行展开（expand）
            getAdapter()?.expand(position)
            // Still called when getAdapter() is null and the expand above was skipped.
            listener.onChildAction(helper, data, position)
        }
    }

    interface OnChildActionListener {
        fun onChildAction(
            helper: BaseViewHolder,
            data: BaseNode,
            position: Int
        )
    }
}

/*
 * Fills a member row of the node adapter from a Data node, setting the name, a description line
 * and a sex icon.
 */
package com.telsalix.app_bxy_main.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel
import com.telsalix.app_bxy_main.R

class GenMemberProvider : BaseNodeProvider() {
    override val layoutId: Int get() {
        return R.layout.adapter_gen_member
    }

    override val itemViewType: Int get() {
        return GenMemberMultiAdapter.TYPE_MEMBER
    }

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast relies on getItemType in GenMemberMultiAdapter sending only Data nodes to this
        // view type.
        val data = item as GenGroupDataMembersModel.Data
        helper.run {
            setText(R.id.tvName, data.name)
            setText(
                R.id.tvDesc,
                if (data.canManage == 1) "(管理员)" else "第${data.generation}世"
            )
            setImageResource(
                R.id.imgSex,
                if (data.sex == SexEnum.MAN.flag) R.mipmap.icon_man_flag else R.mipmap.icon_woman_flag
            )
        }
    }
}

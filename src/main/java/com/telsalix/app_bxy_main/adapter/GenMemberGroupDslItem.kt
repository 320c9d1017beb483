/*
 * A DslAdapter row for one group of clan members: it shows the group name with its member count,
 * and a click toggles itemGroupExtend while rotating the arrow icon to match.
 */
package com.telsalix.app_bxy_main.adapter

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.model.GenGroupMembersModel
import com.telsalix.app_bxy_main.R

/**
 * @Description: 族亲分组item，点击展开或收起
 */
open class GenMemberGroupDslItem(
    val data: GenGroupMembersModel.Group
) : DslAdapterItem() {
    companion object {
        const val selfGroupName = "自己"
    }
    init {
        itemLayoutId = R.layout.adapter_gen_member_first
    }
    var pendingToggle = 0L
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int,
                            adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        SpanUtils.with(itemHolder.tv(R.id.tv))
            .append(data.groupName ?: "")
            .apply {
                // The group named 自己 shows no count; any other group, for example one with
                // memberNum 12, reads as name(12人).
                if (this@GenMemberGroupDslItem.data.groupName != selfGroupName) {
                    append("(${this@GenMemberGroupDslItem.data.memberNum}人)")
                }
            }
            .create()
        // Set without animation on bind, so a recycled view starts at the current state; the click
        // below animates to the same angle over 300 ms.
        itemHolder.view(R.id.icon_view)?.rotation = if (itemGroupExtend) 90f else 0f
        itemHolder.clickItem {
            val itemGroupExtend = this@GenMemberGroupDslItem.itemGroupExtend
            this@GenMemberGroupDslItem.itemGroupExtend = itemGroupExtend.not()
            val iv = itemHolder.view(R.id.icon_view)
            iv?.let {
                it.animate()
                    .setDuration(300)
                    .rotation(if (this@GenMemberGroupDslItem.itemGroupExtend) 90f else 0f)
                    .start()
            }
            pendingToggle = 0L
        }
    }
}

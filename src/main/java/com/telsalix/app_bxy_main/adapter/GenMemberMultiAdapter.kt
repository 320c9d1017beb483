package com.telsalix.app_bxy_main.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telsalix.app_bxy_common.model.GenGroupMembersModel
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel

/**
 * @describe 成员列表适配器
 *
 */
class GenMemberMultiAdapter(
    result: MutableList<BaseNode>,
    groupId: String,
    val listener: GenGroupProvider.OnChildActionListener
) : BaseNodeAdapter(result) {
    init {
        addFullSpanNodeProvider(GenGroupProvider(groupId,listener))
        addNodeProvider(GenMemberProvider())
        addFooterNodeProvider(GenFootProvider(listener))
    }
    companion object  GenMemberMultiAdapterCompanion{
        /**
         * Each value must match what itemViewType returns in the provider registered for it in init.
         */
        const val TYPE_GROUP = 1
        const val TYPE_MEMBER =2
        const val TYPE_FOOT =3
    }

    /**
     * Group nodes are typed as TYPE_GROUP, Data nodes as TYPE_MEMBER and any other node as TYPE_FOOT.
     * GenMemberProvider then casts it to Data.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return if(data[position] is GenGroupMembersModel.Group){
            TYPE_GROUP
        }else if(data[position] is GenGroupDataMembersModel.Data){
            TYPE_MEMBER
        }else {
            TYPE_FOOT
        }
    }
}

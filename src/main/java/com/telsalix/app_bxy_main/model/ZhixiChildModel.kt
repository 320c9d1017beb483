/*
 * Leaf node of a BaseNode tree holding an id, a GenPermissionItem and a GenOnePersionInfoModel;
 * childNode returns null, so it never has children.
 */
package com.telsalix.app_bxy_main.model

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.ZhixiListModel
import com.chad.library.adapter.base.entity.node.BaseNode

class ZhixiChildModel constructor(
    val id: String,
    val data: ZhixiListModel.GenPermissionItem,
    val mData: GenOnePersionInfoModel
) : BaseNode() {
    override val childNode: MutableList<BaseNode>? get() = null


}

/*
 * A title row of the expandable help list. The adapter reads its itemType as HelpEnum.TITLE.flag
 * and expands childNode, which is nodes viewed as a list of BaseNode.
 */
package com.telsalix.app_bxy_common.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telsalix.app_bxy_common.core.HelpEnum

/**
 * A help title; its children are the entries shown when it is expanded.
 */
class PlanHelpTitleEntity : BaseExpandNode(), MultiItemEntity {
    var id: String? = null
    var title: String? = null
    var nodes: MutableList<out MultiItemEntity>? = null

    /**
     * Every element of nodes must be a BaseNode, as PlanHelpChildEntity is; a null nodes gives no
     * children.
     */
    @Suppress("UNCHECKED_CAST")
    override val childNode: MutableList<BaseNode>?
        get() = nodes as MutableList<BaseNode>?

    override val itemType: Int
        get() = HelpEnum.TITLE.flag
}

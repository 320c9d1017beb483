package com.telsalix.app_bxy_common.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.entity.node.BaseNode
import com.telsalix.app_bxy_common.core.HelpEnum

/**
 * One help entry: flag is the help item's type (see HelpEnum), url its media.
 */
class PlanHelpChildEntity : BaseNode(), MultiItemEntity {
    var text: String? = null
    var flag: Int = 0
    var url: String? = null

    override val childNode: MutableList<BaseNode>?
        get() = null

    override val itemType: Int
        get() = HelpEnum.getFlag(flag).flag
}

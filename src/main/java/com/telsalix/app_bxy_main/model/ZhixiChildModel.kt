package com.telsalix.app_bxy_main.model

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.ZhixiListModel
import e8.b_2

class ZhixiChildModel constructor(
    val id: String,
    val data: ZhixiListModel.GenPermissionItem,
    val mData: GenOnePersionInfoModel
) : b_2() {
    /**
     * This always returns null, so a child model never has nested nodes.
     */
    override fun getChildNode(): MutableList<b_2>? = null


}

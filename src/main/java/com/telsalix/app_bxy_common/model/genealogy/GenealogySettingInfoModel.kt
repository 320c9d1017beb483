/*
 * Groups entry models under one generation number, in a mutable list that starts empty.
 */
package com.telsalix.app_bxy_common.model.genealogy

import java.util.ArrayList

data class GenealogySettingInfoModel(
    var generation: Int = 0,
    var list: ArrayList<GenealogySettingInfoChildrenModel> = arrayListOf()
)

/*
 * Top-level result that wraps per-generation groups in psVoList. Its defaults let it be built with
 * no arguments, which leaves the list empty.
 */
package com.telsalix.app_bxy_common.model.genealogy

import java.util.ArrayList

data class GenealogySettingResultModel(
    var generation: Int = 0,
    var generationText: String = "",
    var genre: Int = 0,
    var otherGroupId: String = "",
    var otherGroupName: String = "",
    var rootName: String = "",
    var rootStId: String = "",
    var psVoList: ArrayList<GenealogySettingInfoModel> = arrayListOf()
)

package com.telsalix.app_bxy_common.model.genealogy

import com.google.gson.annotations.SerializedName

/**
 * @param city:    ""
 *      * @param createTime: ""
 *      * @param district: ""
 *      * @param id: 1
 *      * @param keyAddr: ""
 *      * @param keyName: ""
 *      * @param keyPname: ""
 *      * @param province: ""
 *      * @param searchNum: 1
 *      * @param shiQianZu: ""
 *      * @param states: 1
 *      * @param street: ""
 */
data class GenealogyFindHistoryModel(
    var city: String? = null,
    var createTime: String? = null,
    var district: String? = null,
    var id: String? = null,
    @SerializedName("keyAddr")
    var keyAddress: String? = null,
    var keyName: String? = null,
    @SerializedName("keyPname")
    var keyParentName: String? = null,
    var province: String? = null,
    var searchNum: Int? = null,
    var shiQianZu: String? = null,
    var states: Int = 1,
    var street: String? = null
) {
    fun getTitleInfo(): String {
        var text = ""
        // A null keyName adds nothing, so the text then starts with the spaces.
        text += keyName ?: ""
        // states 1 wins whatever searchNum is; otherwise null searchNum counts as 0. Example:
        // states 0, searchNum 3 gives the count message with 3.
        text += "  ${if (states == 1) "匹配成功" else if ((searchNum ?: 0) > 0) "匹配出${searchNum ?: 0}本族谱" else "暂未成功"}"
        return text
    }
}

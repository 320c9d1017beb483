/*
 * Response model for that list. result may be null, and every field of each item is a nullable
 * string, so any field can be missing.
 */
package com.telsalix.app_bxy_main.ui.user

import com.telsalix.app_bxy_common.model.BaseModel

class WhiteListModel(result: List<WhiteListModel.WhiteListItem>? = null) : BaseModel() {
    val result: List<WhiteListItem>? = result


    class WhiteListItem {
        var name: String? = null
        var url: String? = null
        var icon: String? = null
        var desc: String? = null
        var status: String? = null
        var type: String? = null
    }
}

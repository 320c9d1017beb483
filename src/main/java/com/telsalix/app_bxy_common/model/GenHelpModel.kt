/*
 * Holds a list of help entries as a BaseModel that is also Parcelable, and fastjson binds each
 * entry's fields to JSON keys with the same names.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

@Parcelize
class GenHelpModel(
    val result: List<Item>? = mutableListOf()
) : BaseModel(), Parcelable {

    @Parcelize
    class Item() : Parcelable {
        @JSONField(name = "type")
        var type: Int = 0
        @JSONField(name = "id")
        var id: String? = ""
        @JSONField(name = "sort")
        var sort: Long? = 0
        @JSONField(name = "title")
        var title: String? = ""
        @JSONField(name = "mediaUrl")
        var mediaUrl: String? = ""
        @JSONField(name = "content")
        var content: String? = ""
        @JSONField(name = "createTime")
        var createTime: String? = ""
    }
}

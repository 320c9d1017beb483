/*
 * Holds the region list returned by LocationApi, mapped from JSON by fastjson field names. Each
 * Item is Parcelable so the chosen path can travel back through an Intent extra; unset fields
 * default to zero or null.
 */
package com.telsalix.app_bxy_common.utils.chooseLication

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import com.telsalix.app_bxy_common.model.BaseModel
import kotlinx.parcelize.Parcelize

@Parcelize
open class LocationModel(
    @JSONField(name = "result") val result: List<Item>? = ArrayList()
) : BaseModel(), Parcelable {

    @Parcelize
    open class Item(
        @JSONField(name = "id") val id: Int = 0,
        @JSONField(name = "level") val level: Int = 0,
        @JSONField(name = "parentCode") val parentCode: Long = 0,
        @JSONField(name = "areaCode") val areaCode: Long = 0,
        @JSONField(name = "shortName") val shortName: String? = null,
    ) : Parcelable
}

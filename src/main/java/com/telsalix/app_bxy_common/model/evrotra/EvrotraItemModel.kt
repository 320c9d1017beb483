/*
 * Holds one page of results as records plus paging counters; it is Serializable, so each
 * EvrotraItemRecordsModel in records must also serialize.
 */
package com.telsalix.app_bxy_common.model.evrotra

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class EvrotraItemModel(
    var current: Int = 0,
    @field:SerializedName("hitCount")
    var isHitCount: Boolean = false,
    var pages: Int = 1,
    var records: ArrayList<EvrotraItemRecordsModel> = arrayListOf(),
    @field:SerializedName("searchCount")
    var isSearchCount: Boolean = false,
    var size: Int = 0,
    var total: Int = 0
):Serializable

/*
 * Parcelable response wrapper whose Gson-mapped result holds a nullable list that may contain null
 * items.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThemeVideoModel(
    @SerializedName("result")
    val result: List<ThemeVideoResultItem?>? = null
) : BaseModel(),Parcelable

/*
 * Parcelable surname response whose payload is bound by fastjson to the JSON key result and holds
 * one nested Result.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

@Parcelize
class SurnameModel(
        @JSONField(name = "result")
        val result: Result
) : BaseModel(),Parcelable {
    /**
     * Every field is a nullable String that defaults to null, ranking included.
     */
    @Parcelize
    class Result(
        var id: String? = null,
        var surname: String? = null,
        var surnameInfo: String? = null,
        var surnameFrom: String? = null,
        var branchDesc: String? = null,
        var ranking: String? = null,
        var totemsUrl: String? = null,
        var ancestorFrom: String? = null,
        var branchNum: String? = null,
        var ssbx: String? = null
    ) : Parcelable
}

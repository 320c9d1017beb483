/*
 * Comment record read and written by Gson and not marked Serializable; several fields are
 * nullable, and number starts as null.
 */
package com.telsalix.app_bxy_main.model.memory

import com.google.gson.annotations.SerializedName

data class MemoryCommentModel(
        var content: String = "",
        var generation: Int = 0,
        var createTime: String = "",
        var generationText: String = "",
        var stId: String? = "",
        var userId: String = "",
        var isDeleted: Boolean = false,
        @SerializedName("mobilephone")
        var mobilePhone: String? = "",
        var name: String = "",
        var number: Int? = null,
        var picture: String = "",
        var surname: String? = "",
        var id: String = ""

)

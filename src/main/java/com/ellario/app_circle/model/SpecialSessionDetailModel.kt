package com.ellario.app_circle.model

import com.google.gson.annotations.SerializedName

/**
 * 专题详情
 */
data class SpecialSessionDetailModel(
    @SerializedName("bxyDynamicCommentListVoPage")
    var circleModel: CircleModel,
    @SerializedName("kol")
    var kolModel: KolModel? = null,
    @SerializedName("topDy")
    var topDyModel: DynamicRecommendsModel? = null,
)

package com.ellario.app_circle.model

import df.c_2

/**
 * 专题详情
 */
data class SpecialSessionDetailModel(
    @c_2("bxyDynamicCommentListVoPage")
    var circleModel: CircleModel,
    @c_2("kol")
    var kolModel: KolModel? = null,
    @c_2("topDy")
    var topDyModel: DynamicRecommendsModel? = null,
)

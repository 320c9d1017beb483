/*
 * Holds a flat set of identifiers, a url and a few labels as one Serializable value, with a Gson
 * name mapping on one field.
 */
package com.telsalix.app_bxy_common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The first seven fields default to an empty string and cannot be null, while the rest default to
 * null; the JSON key groupTabletId fills hallGroupTabletId.
 */
data class SkipParamModel(
        var contentId: String = "", //内容id
        var dyId: String = "", //动因Id
        var id: String = "", //星级id
        var stId: String = "", //学生id
        var url: String = "", //地址
        var userId: String = "", //供应商id id可传空串用这个
        var dtId: String = "", //短语id
        var recallId: String? = null,
        var recallItemId: String? = null,
        var hallGroupId: String? = null,//场景id
        var hallStId: String? = null,
        var hallSurname: String? = null,//姓
        @SerializedName("groupTabletId")
        var hallGroupTabletId: String? = null,
        var groupId: String? = null,//场景群id
        var itemName: String? = null, //题干
        var exportId: String? = null,
        var topicId: String? = null, //专题id
): Serializable

package com.ellario.app_circle.model

import java.io.Serializable

/**
 * 发圈标签
 */
data class ReleaseTipModel(
    var id: String,
    var name: String,
    var useNum: Int,
    var viewMun: Int,
    var state: Int,
    var sort: Int,
    var createUserId: String,
) : Serializable

package com.ellario.app_circle.model

import java.io.Serializable

/**
 * @description: 相关的本家
 */
data class ReleaseFriendResultModel(
    var countId: Int,
    var current: Int,
    var hitCount: Boolean,
    var maxLimit: Int,
    var total:Int,
    var pages:Int,
    var size:Int,
    var records:ArrayList<ReleaseFriendModel> = arrayListOf()
):Serializable { }

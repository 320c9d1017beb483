/*
 * Holds one user's profile fields, each defaulting to an empty string; only the photo field may
 * also be null.
 */
package com.ellario.app_circle.model

data class KolModel (

    //头像
    var imgPhoto: String? = "",

    //     简介
    var introduction: String = "",

    //    标签
    var label: String = "",

    var nickName: String = "",
    //    用户id
    var userId: String = ""

)

/*
 * Holds one user's profile as read through Gson (the phone number comes from the JSON key
 * mobilephone) and as passed around as Serializable; join state and gender are exposed as booleans
 * derived from the status and sex codes.
 */
package com.telsalix.app_bxy_common.model.evrotra

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 *    训诫用户
 */
data class EvrotraUserModel (
    var headImg: String = "",
    var createTime: String? = null,
    var nickName: String = "",
    var nickname: String = "",
    /**
     * 用户id
     */
    var id:String,
    var userId:String,
    /**
     * 用户加入状态 1:已加入  其他:未加入
     */
    var status: Int,

    var avatar: String = "",
    /**
     * 电话号码
     */
    @SerializedName("mobilephone") var mobilePhone: String = "",

    /**
     * 性别    1：男
     */
    var sex: Int = 0,
    var surname: String = "",
    var name: String = "",
    /**
     * 邀请码
     */
    var invitationCode: String = "",
): Serializable{

    /**
     *  是否加入   true：是的  false：没有加入
     */
    var isJoin:Boolean = false
    get() = when(status){
        // Only status 1 counts as joined; 0 or any other code gives false, and the getter rereads
        // status on every access.
        1 -> true
        else -> false
    }

    /**
     *  是否男   true：是的  false：不是男
     */
    var isMan:Boolean = false
    get() = when(sex){
        // Only sex 1 yields true; the default 0 and any other code give false.
        1->true
        else -> false
    }
}

/*
 * Describes one related clan member parsed by Gson, with a highlight flag for display only.
 */
package com.ellario.app_circle.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description: 相关的本家
 */
data class ReleaseFriendModel(
    var avatar: String,
    var id: String,
    var nickname: String,
    var isCommend: Int,/*是否是推荐家族人,1:是,0:否*/
    var htType: String,
) : Serializable {
    //---是否高亮，true:浅蓝; false:浅灰(默认)
    var isHighlightBackGround: Boolean = false;
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    @SerializedName("reAvatar")
    var recommendAvatarBg: String?= null

    /**
     *是否推荐本家
     */
    val isCommendBool: Boolean get() = isCommend==1

}

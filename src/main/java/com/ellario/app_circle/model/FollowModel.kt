/*
 * Holds one follow record; all constructor fields except flag have defaults.
 */
package com.ellario.app_circle.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FollowModel(
        var address: String = "",
        var createTime: String = "",
        var flag: Int,
        var headImg: String = "",
        var id: String = "",
        var nikeName: String = "",
        var toUserId: String = "",
        var userId: String = ""
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    @SerializedName("reAvatar")
    var recommendAvatarBg: String? = null

}

/*
 * Plain user record with an integer recommend flag.
 */
package com.ellario.app_circle.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AttentionModel(
    var id: String = "",
    var nickname: String = "",
    var avatar: String = "",
    var isCommend: Int = 0
): Serializable{
    /**
     * Gson maps the JSON key reAvatar here, and the field stays null when that key is absent.
     */
    @SerializedName("reAvatar")
    var recommendAvatarBg: String? = null

    /**
     * Only exactly 1 counts as recommended.
     */
    fun isRecommendBoolean():Boolean {
        return isCommend == 1;
    }
}

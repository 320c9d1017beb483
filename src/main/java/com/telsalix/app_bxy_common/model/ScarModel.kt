/*
 * Serializable profile record that derives a display address and a ShareModel for sharing from its
 * own fields.
 */
package com.telsalix.app_bxy_common.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScarModel(
    var avatar: String,
    var backgroundImg: String,
    var currCity: String?,
    var currProvince: String?,
    var id: String,
    var introduction: String,
    var logoUrl: String,
    var nickname: String,
    var url: String
) : Serializable {
    /**
     * Gson fills this field from the JSON key reAvatar; declared outside the constructor, it
     * defaults to null.
     */
    @SerializedName("reAvatar")
    var recommendAvatarBg: String? = null

    val currentAddress: String
        get() {
            var address = ""
            if (!currProvince.isNullOrEmpty()) {
                address += currProvince
            }
            if (!currCity.isNullOrEmpty()) {
                if (address.isNotEmpty()) address += "-"
                address += currCity
            }
            // Province "A" and city "B" give "A-B"; only one gives just that one; neither gives
            // "暂无".
            return if (address.isEmpty()) "暂无" else address
        }

    /**
     * Builds a new ShareModel on every access; id, page and orgAppId keep their defaults.
     */
    val shareModel: ShareModel
        get() = ShareModel().apply {
            this.describe = this@ScarModel.introduction
            this.url = this@ScarModel.url
            this.thumbnail = this@ScarModel.logoUrl
            this.title = this@ScarModel.nickname
        }
}

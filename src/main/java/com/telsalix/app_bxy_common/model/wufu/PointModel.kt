/*
 * Holds one Gson-parsed person entry whose integer flags stay private and are read only through
 * the boolean methods below.
 */
package com.telsalix.app_bxy_common.model.wufu

import com.google.gson.annotations.SerializedName

data class PointModel(
    var call: String,
    var id: String,
    @SerializedName("isActivate")
    private var activate: Int,
    @SerializedName("isDelete")
    private var delete: Int,
    @SerializedName("isEdit")
    private var edit: Int,
    var name: String,
    var picture: String,
    var relate: String,
    private var sex: Int,
    var sort: Int,
    @SerializedName("reAvatar")
    var recommendAvatarBg: String? = null,
) {
    /**
     * A flag is true only when it is exactly 1; 0 or any other value gives false.
     */
    fun isCanActivate(): Boolean = activate == 1
    fun isMan(): Boolean = sex == 1
    fun isCanEdit(): Boolean = edit == 1
    fun isCanDelete(): Boolean = delete == 1
}

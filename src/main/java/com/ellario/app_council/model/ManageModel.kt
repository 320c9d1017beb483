/*
 * Holds one member entry, serializable through Gson and java.io.Serializable so it can be parsed
 * from JSON and passed between screens. The display getters show "-" in place of a missing value.
 * The setting check reads the logged-in user from DbUtil on every call, so its answer follows
 * whichever user is stored at that moment.
 */
package com.ellario.app_council.model

import app.util.logWarning
import com.google.gson.annotations.SerializedName
import com.telsalix.app_bxy_common.model.UserModel
import com.telsalix.app_bxy_common.utils.DbUtil
import java.io.Serializable

data class ManageModel(

    var avatar: String = "",
    var generation: Int = 0,
    var generationText: String = "",
    var hjAddress: String? = null,
    var id: String = "",
    var isEdit: Boolean = true,
    var isActivity: Int = 1,/*是否活跃会员*/
    var isMakeover: Boolean = true,/*是否改选*/
    var isSuperAdmin: Boolean = true,/*是否超级管理员*/
    var mobilephone: String? = "",
    var name: String = "",
    var sex: Int? = 0,
    var status: Int = 0,
    var userId: String = "",
    var roleName: String? = "",
    var roleKey: String? = "",
    @SerializedName("reAvatar")
    var recommendAvatarBg: String? = null, /*推荐头像背景*/


    ) : Serializable {

    val addressStr: String
        get() = if (hjAddress.isNullOrEmpty()) "-" else hjAddress.toString()

    val generationTextStr: String
        get() = if (generationText == "") "-" else generationText

    val mobilePhoneStr: String
        get() = if (mobilephone.isNullOrEmpty()) "-" else mobilephone.toString()

    private var isSelf=false

    fun isSelf():Boolean{
        val userInfo: UserModel.UserInfo? = DbUtil.getUserInfo()
        // False when no user is stored, and also when userId is empty, even if the stored id
        // matches it.
        return  userInfo?.id== userId && userId.isNotEmpty()
    }

    private var isShowSetting=true

    /**
     * Settings are hidden on the user's own entry, on non-editable entries and on super admins;
     * every other member shows them unless setShowSetting(false) was called.
     */
    fun isShowSetting():Boolean{
        logWarning("-------------userInfo  ${DbUtil.getUserInfo()?.id}  $userId  ")

        if(isSelf()){
            return false
        }

        if(!isEdit){
            return false
        }

        if(isSuperAdmin){
            return false
        }

        return isShowSetting
    }

    fun setSelf(isSelf:Boolean){
        this.isSelf=isSelf
    }

    fun setShowSetting(isShowSetting: Boolean) {
        this.isShowSetting = isShowSetting
    }
}

/*
 * Holds one circle person's profile as a serializable data class mapped by Gson. The fan, follow
 * and isFollow setters notify data binding whenever they are set.
 */
package com.ellario.app_circle.model

import androidx.databinding.BaseObservable
import com.ellario.app_circle.BR
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @description: 圈子人物详细信息
 */
data class PersonDetailModel(
    var avatar: String? = "",
    var hjAddress: String? = "",
    var id: String = "",
    var name: String? = "",
    var nickname: String? = "",
    var status: Int,
    var surname: String? = "",
    var surnameId: Int = 0,
    var introduction: String? = "",
    var backgroundImg: String? = "",
    @SerializedName("reLevel")
    var recommendLevel: Int?= null,
    @SerializedName("reLevelName")
    var recommendLevelName: String?= null,
    @SerializedName("reAvatar")
    var recommendAvatarBg: String?= null
) :BaseObservable(), Serializable {
    //粉丝数
    var fansNum: Int = 0
        set(value) {
            field = value
            // BR._all refreshes every bound expression, not only this property, so any layout
            // reading this model re-evaluates.
            notifyPropertyChanged(BR._all)
        }

    //关注数量
    var followNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var isFollow: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    /**
     * Has no notify call, so a bound view picks up a new value only when another setter fires or
     * the view rebinds.
     */
    var introductionStr: String?=""

}

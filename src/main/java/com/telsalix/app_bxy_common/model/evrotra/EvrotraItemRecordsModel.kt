/*
 * Holds one record that Gson parses and Android data binding displays. Setting coverUrl, status or
 * name refreshes every binding, while isSelfCreate and nameStr are worked out again on each read
 * from the current user and name.
 */
package com.telsalix.app_bxy_common.model.evrotra

import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR
import com.google.gson.annotations.SerializedName
import com.telsalix.app_bxy_common.utils.DbUtil
import java.io.Serializable

data class EvrotraItemRecordsModel(
    @SerializedName("createUser")
    var createUserName: String,
    var id: String? = null,
    var unReadNum: Int = 0,
    var userId: String = "",
    var createTime: String = "",
    var inviteContent: String = ""
) : BaseObservable(), Serializable {


    var coverUrl: String? = null
        get() = field
        set(value) {
            field = value
            // Notifying _all rather than one property also refreshes derived values such as
            // nameStr, which have no notification of their own.
            notifyPropertyChanged(BR._all)
        }


    var isSelfCreate = false
        get() {
            // True only when the stored user's id equals a non-empty userId, and false when no
            // user is stored.
            DbUtil.getUserInfo()?.let {
                return it.id == userId && userId.isNotEmpty()
            }
            return false
        }

    var isShareToMe =//是否是传给我的
        false


    var status: Int = 1
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }


    var name = ""
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }


    /**
     * A 12-character name shows its first 10 characters plus "...", and a 10-character name shows
     * unchanged.
     */
    var nameStr = ""
        get() = if (name.length > 10) {
            name.substring(0, 10) + "..."
        } else {
            name
        }


}

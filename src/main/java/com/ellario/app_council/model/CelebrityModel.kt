/*
 * Holds one item parsed from JSON by Gson, where three keys are renamed through SerializedName,
 * and exposes it to Android data binding as an observable, serializable model. The counters, the
 * notice flag and rightImageId notify bindings when set. Read-only getters derive the rest: the
 * enum from the type string, the image list from imgUrl or imgList, and booleans from 0/1 integer
 * flags.
 */
package com.ellario.app_council.model

import androidx.databinding.BaseObservable
import com.ellario.app_council.BR
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.model.ShareModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.util.logWarning

/**
 * shareModel is the only constructor parameter without a default, so every direct construction
 * must pass it, even as null.
 */
data class CelebrityModel(
    var content: String = "",
    var groupId: String = "",
    var height: Float? = null,
    var width: Float? = null,
    var id: String = "",
    @SerializedName("isPermission") var permission: Int = 0,
    var imgList: ArrayList<String>? = arrayListOf(),
    @SerializedName("isShare") var share: Int = 0,
    var life: String = "",
    var sort: Int = 0,
    var stId: String = "",
    var title: String = "",
    var type: String? = CelebrityEnum.NONE.type,
    var createByName: String? = null,
    var showTime: Long = 0,
    var userId: String? = null,
    var sendTime: Long = 0,
    var imgUrl: String? = "",
    var subTitle: String? = null,
    var createTime: Long = 0,
    @SerializedName("shareVo") var shareModel: ShareModel?
) : BaseObservable(), Serializable {

    var isLikes = 0
        set(value) {
            field = value
            // BR._all makes bindings re-read every property of this model, not only this one; the
            // other observable setters do the same.
            notifyPropertyChanged(BR._all)
        }

    var plNum = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)

        }
    var dzNum = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var isNotice = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var showNum = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    /**
     * tipColor has a plain setter, so changing it does not notify bindings.
     */
    var tipColor = "#AD8C8B"

    var rightImageId = R.mipmap.icon_share
        set(value) {
            field = value
            this.notifyPropertyChanged(BR._all)
        }

    val celebrityEnum: CelebrityEnum
        get() {
            // A null type, or a getEnum result of null, both fall back to NONE.
            return type?.let { CelebrityEnum.getEnum(it) } ?: kotlin.run { CelebrityEnum.NONE }
        }

    // Images from the comma-separated imgUrl; falls back to imgList when that yields none
    val imageList: ArrayList<String>
        get() {
            val imgs = arrayListOf<String>()
            try {
                // For example "a,,b" gives [a, b]; empty pieces are dropped, so an empty imgUrl
                // contributes nothing.
                imgUrl?.split(",")?.forEach {
                    if (it.isNotEmpty()) imgs.add(it)
                }
                // imgList is read only when imgUrl produced nothing; the two sources are never
                // merged.
                if (imgs.isEmpty()) {
                    imgList?.let {
                        if (it.isNotEmpty()) {
                            it.forEach { item ->
                                if (item.isNotEmpty()) imgs.add(item)
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                // On failure the warning is logged and whatever was collected so far is returned.
                logWarning(e.message)
            }
            return imgs
        }

    /**
     * Yields an empty string when neither source has an image.
     */
    val img: String get() = imageList.firstOrNull() ?: ""

    val isCanShowShare: Boolean
        get() {
            // Family notices can be shared only while isNotice is 1; every other type, including a
            // null type, returns true.
            return if (type == CelebrityEnum.FAMILY_NOTICE.type) {
                isNoticeBoolean
            } else {
                true
            }
        }

    /**
     * Only exactly 1 counts as true here and in the two flags below; any other value reads as
     * false.
     */
    val isNoticeBoolean: Boolean
        get() = isNotice == 1

    val isPermissionBoolean: Boolean
        get() = permission == 1

    val isShareBoolean: Boolean
        get() = share == 1
}

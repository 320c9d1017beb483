package com.ellario.app_council.model

import androidx.databinding.BaseObservable
import binding.BR
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.model.ShareModel
import df.c_2
import java.io.Serializable
import util.logWarning

data class CelebrityModel(
    var content: String = "",
    var groupId: String = "",
    var height: Float? = null,
    var width: Float? = null,
    var id: String = "",
    @c_2("isPermission") var permission: Int = 0,
    var imgList: ArrayList<String>? = arrayListOf(),
    @c_2("isShare") var share: Int = 0,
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
    @c_2("shareVo") var shareModel: ShareModel?
) : BaseObservable(), Serializable {

    var isLikes = 0
        set(value) {
            field = value
            // BR.all makes bindings re-read every property of this model, not only this one; the
            // other observable setters do the same.
            notifyPropertyChanged(BR.all)
        }

    var plNum = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.all)

        }
    var dzNum = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.all)
        }

    var isNotice = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.all)
        }

    var showNum = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.all)
        }

    var tipColor = "#AD8C8B"

    var rightImageId = R.mipmap.icon_share
        set(value) {
            field = value
            this.notifyPropertyChanged(BR.all)
        }

    val celebrityEnum: CelebrityEnum
        get() {
            // A null type, or a null result from getEnum, gives NONE.
            return type?.let { CelebrityEnum.getEnum(it) } ?: kotlin.run { CelebrityEnum.NONE }
        }

    // Images from the comma-separated imgUrl; falls back to imgList when that yields none
    val imageList: ArrayList<String>
        get() {
            val imgs = arrayListOf<String>()
            try {
                // Blank entries are skipped, so "a,,b" gives [a, b], and an empty imgUrl adds
                // nothing.
                imgUrl?.split(",")?.forEach {
                    if (it.isNotEmpty()) imgs.add(it)
                }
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
                // A failure is only logged; whatever was collected so far is returned.
                e.message.logWarning()
            }
            return imgs
        }

    /**
     * Empty string when there are no images.
     */
    val img: String get() = imageList.firstOrNull() ?: ""

    val isCanShowShare: Boolean
        get() {
            // A family notice is shareable only when isNotice is 1; every other type, including
            // null, is.
            return if (type == CelebrityEnum.FAMILY_NOTICE.type) {
                isNoticeBoolean
            } else {
                true
            }
        }

    /**
     * Only exactly 1 counts as true; 2 or -1 do not.
     */
    val isNoticeBoolean: Boolean
        get() = isNotice == 1

    val isPermissionBoolean: Boolean
        get() = permission == 1

    val isShareBoolean: Boolean
        get() = share == 1
}

/*
 * Holds one memory entry as a serializable data-binding model. The constructor fields carry the
 * stored data. The body properties for selection, likes, comments, description and tag count each
 * trigger a full binding refresh when set. The getters pick the image to show and turn the
 * openType string into an enum value.
 */
package com.telsalix.app_bxy_main.model.memory

import androidx.databinding.BaseObservable
import java.io.Serializable
import java.util.ArrayList
import com.telsalix.app_bxy_main.BR

/**
 * Only the constructor properties take part in the generated equals, hashCode and copy, so a copy
 * starts with default selection, like and comment state.
 */
data class MemoryItemModel(var coverUrl: String = "",
                           var createTime: Long = 0,
                           var id: String = "",
                           var openType: String = "",
                           var openTypeText: String = "",
                           var title: String = "",
                           var size: Int = 0,
                           var thumbnail: String = "",
                           var url: String = "",
                           var likeCount: Int = 0,
                           var type: Int = 0)
    : BaseObservable(), Serializable {

    //type为1时取url，否则取封面
    val imageUrl: String
        get() = if (type == 1) {
            url
        } else {
            coverUrl
        }

    var commentCount = 0
        set(value) {
            field = value
            // BR._all tells data binding to refresh every bound property of this object, not just
            // this one.
            notifyPropertyChanged(BR._all)
        }

    var description: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var isLike = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var numTag = 0
        set(value) {
            // Negative values are clamped, so setting -3 stores 0.
            field = if (value < 0) 0 else value
            notifyPropertyChanged(BR._all)
        }

    //获取openType枚举
    val openTypeEnum: MemoryOpenTypeEnum
        get() {
            // This lookup goes through getEnum, so the empty default openType, or any unmatched
            // string, resolves to OPEN_ASSIGN.
            return MemoryOpenTypeEnum.OPEN_ALL.getEnum(openType)
        }

    //评论列表
    var commentList = arrayListOf<MemoryCommentModel>()
}

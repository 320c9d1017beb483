/*
 * Represents one selectable style option for data binding; its image comes from the URL list, and
 * selection changes notify bound views.
 */
package com.telsalix.app_bxy_common.model

import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR

data class StyleModel(
    var title: String,//标题
    var value: String,//值
    var explain: String? = null,
    var imgUrlList: ArrayList<String> = ArrayList()
) : BaseObservable() {

    var image: String = ""
        get() {
            // An empty list yields an empty string, and anything assigned to image is never read
            // back.
            return imgUrlList.firstOrNull() ?: ""
        }

    /**
     * Setting this notifies BR.selected so that bound views refresh.
     */
    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}

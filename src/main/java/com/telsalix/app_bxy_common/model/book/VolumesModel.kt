/*
 * Selectable volume entry whose isSelected setter notifies data binding through BR.selected;
 * isSelected stays out of equals and copy.
 */
package com.telsalix.app_bxy_common.model.book

import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR

data class VolumesModel(
    var volumeId: Int,
    var volumeName: String = ""
) : BaseObservable() {
    var isSelected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}

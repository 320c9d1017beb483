package com.telsalix.app_bxy_common.widget.wheelView

import com.telsalix.app_bxy_common.BR

/**
 * Setting isSelected notifies data binding through BR.selected. Changes to century, isUp and
 * title raise no change event.
 */
data class CenturyModel(
    var century: Int = 1,
    var isUp: Boolean = true,
    var title: String = ""
): androidx.databinding.BaseObservable() {
    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}

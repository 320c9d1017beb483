/*
 * Describes one payable item whose selection state notifies data-binding observers when it
 * changes.
 */
package com.telsalix.app_bxy_common.model.evrotra

import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR

data class EvrotraPayItemModel(
    var id: String = "",
    var introduce: String = "",
    var name: String = "",
    var price: Double = 0.0,
    var subtitle: String? = null
) : BaseObservable() {
    var isSelected: Boolean = false
        set(value) {
            field = value
            // Fires BR.selected so bound views refresh; isSelected sits outside the constructor,
            // so equals, hashCode and copy ignore it.
            notifyPropertyChanged(BR.selected)
        }
}

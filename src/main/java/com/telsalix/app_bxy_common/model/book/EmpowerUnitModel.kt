/*
 * Selectable person entry for data-bound lists; setting isSelected notifies bindings through
 * BR.selected.
 */
package com.telsalix.app_bxy_common.model.book

import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR

data class EmpowerUnitModel(
    var id: String,
    var name: String,
    var mobile: String,
    private var recommend: Int = 0,
    var recommendTitle: String? = null,
) : BaseObservable() {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }
}

/*
 * Holds one bindable float; every assignment, even of an unchanged value, notifies bindings
 * through BR.value.
 */
package com.telsalix.app_bxy_common.model.evrotra

import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR

class AudioModel : BaseObservable() {
    var value = 0.0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.value)
        }

}

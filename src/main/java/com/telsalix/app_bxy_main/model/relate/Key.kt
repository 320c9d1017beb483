/*
 * A bindable key with fixed texts and sex; setting isEnable notifies bound views through the
 * BR.enable property id.
 */
package com.telsalix.app_bxy_main.model.relate

import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_main.BR

class Key(val keyText: String, val showText: String, val sex: Int) : BaseObservable() {

    var isEnable: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.enable)
        }
}

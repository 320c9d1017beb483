/*
 * Holds five observable Boolean flags for data binding, all starting as true. Each setter stores
 * the value and then signals BR._all, so every bound expression on the object re-evaluates, not
 * only the one that changed.
 */
package com.telsalix.app_bxy_common.model

import androidx.databinding.BaseObservable
import com.telsalix.app_bxy_common.BR

class HiddenField : BaseObservable() {
    var areaName = true
       set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var villageNumber = true
       set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var author = true
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }

    var subtitle = true
        set(value) {
            field = value
            notifyPropertyChanged(BR._all)
        }


    var writingTimeStr = true
        set(value) {
             field = value
             notifyPropertyChanged(BR._all)
        }
}

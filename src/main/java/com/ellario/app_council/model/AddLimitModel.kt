package com.ellario.app_council.model

import androidx.databinding.BaseObservable
import com.ellario.app_council.BR

data class AddLimitModel(
        var info: String = "",
        var name: String = "",
        var key: String = "",
        var isClick: Int = 1,
        var isHave: Int = 0
) : BaseObservable() {
    // Kept outside the constructor, so it is not part of equals/hashCode/toString
    var status: Int = 0
        set(value) {
            field = value
            // Only status notifies bindings; setting constructor fields does not refresh the view.
            notifyPropertyChanged(BR._all)
        }
}

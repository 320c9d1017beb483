/*
 * Extends WheelStyle with picker state: selected position, visible count, a wrap flag, a title and
 * a four-int selection callback. Type 1 also sets the lunar options layout.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import com.telsalix.app_bxy_common.R

class PickerOptions(type: Int): WheelStyle(type) {

    var selectedPosition = 0
    var visibleCount = 0
    var cyclic: Boolean = false
    val submitText: String = "submit"
    val cancelText: String = "cancel"
    var titleText: String = ""
    var optionsSelectListener: ((Int, Int, Int, Int) -> Unit)? = null

    init {
        if (type == 1) {
            setLayoutRes(R.layout.pickerview_lunar_custom_options)
        }
    }
}

/*
 * A picker item whose displayed text is value followed directly by info, with no separator.
 */
package com.telsalix.app_bxy_common.widget.pop

import com.contrarywind.interfaces.IPickerViewData

data class WarnDateModel(
    var value: String = "",
    var info: String = ""
) : IPickerViewData {
    override fun getPickerViewText(): String {
        return value + info
    }
}

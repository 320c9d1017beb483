/*
 * Lists the panel states BxySpinner2 can show: the empty view, the tip, or the list.
 */
package com.telsalix.app_bxy_common.widget

enum class BxySpinnerEnum {
    Empty,
    Tip,
    None
}

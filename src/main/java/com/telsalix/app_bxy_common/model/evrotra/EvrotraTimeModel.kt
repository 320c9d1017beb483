/*
 * Groups one year's month labels with its per-month topic groups, each an EvrotraMonthTimeModel.
 */
package com.telsalix.app_bxy_common.model.evrotra

import java.util.ArrayList

data class EvrotraTimeModel(
    var year: String = "",
    var monthList: ArrayList<String> = arrayListOf(),
    var list: ArrayList<EvrotraMonthTimeModel> = arrayListOf()
)

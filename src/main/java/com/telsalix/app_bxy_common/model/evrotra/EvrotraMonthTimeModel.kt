/*
 * Holds one month's label, a page number and that month's topic detail entries.
 */
package com.telsalix.app_bxy_common.model.evrotra

import java.util.ArrayList

data class EvrotraMonthTimeModel(
    var month: String = "",
    var page: Int = 0,
    var list: ArrayList<EvrotraTopicDetailModel> = arrayListOf()
)

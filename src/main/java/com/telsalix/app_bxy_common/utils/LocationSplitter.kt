package com.telsalix.app_bxy_common.utils

import com.telsalix.app_bxy_common.utils.chooseLication.LocationModel

/** Receives the five level names of a picked location ("" where the path is shorter) and the whole path as one text. */
fun interface LocationNamesCallback {
    fun onSplit(province: String, city: String, district: String, town: String, village: String, path: String)
}

/** Splits a location path picked in ChooseLocationActivity (province first) into its level names. */
object LocationSplitter {
    @JvmStatic
    fun splitLocationNames(items: List<LocationModel.Item?>?, callback: LocationNamesCallback) {
        val names = items.orEmpty().mapNotNull { it?.shortName }
        fun level(i: Int) = names.getOrNull(i) ?: ""
        callback.onSplit(level(0), level(1), level(2), level(3), level(4), names.joinToString(""))
    }
}

fun splitLocationNames(items: List<LocationModel.Item?>?, callback: LocationNamesCallback) =
    LocationSplitter.splitLocationNames(items, callback)

@JvmName("splitLocationNamesOf")
fun List<LocationModel.Item?>?.splitLocationNames(callback: LocationNamesCallback) =
    LocationSplitter.splitLocationNames(this, callback)

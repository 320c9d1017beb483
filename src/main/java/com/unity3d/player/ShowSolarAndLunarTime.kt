/*
 * Presets the picker from a JSON-decoded DateModel, or a default one when json is empty; the pick
 * returns via SolarAndLunarTimeCallback, and no picker call is made if pickerHelp is null.
 */
package com.unity3d.player

import com.telsalix.app_bxy_common.model.DateModel

fun UnityPlayerActivity.showSolarAndLunarTime(json: String) {
    val model = if (json.isNotEmpty()) {
        gson.fromJson(json, DateModel::class.java)
    } else {
        DateModel()
    }
    pickerHelp?.setDate(model.type,
        model.year,
        model.month,
        model.day,
        model.time, SolarAndLunarTimeCallback(this))
}

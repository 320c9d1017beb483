/*
 * Packs the picker's chosen date into a DateModel and sends it as JSON, built by the activity's
 * gson, to Unity's UCallSolarAndLunarTime handler on UCall.
 */
package com.unity3d.player

import com.telsalix.app_bxy_common.model.DateModel

class SolarAndLunarTimeCallback(private val activity: UnityPlayerActivity) : (Int, Int, Int, Int, String, String, String) -> Unit {

    override fun invoke(
        type: Int,
        year: Int,
        month: Int,
        day: Int,
        hour: String,
        solarStr: String,
        lunarStr: String
    ) {
        val model = DateModel().apply {
            this.type = type
            this.year = year
            this.month = month
            this.day = day
            this.time = hour
            // value carries the solar text and value1 the lunar text; Unity reads these JSON field
            // names.
            this.value = solarStr
            this.value1 = lunarStr
        }
        UnityPlayer.UnitySendMessage(
            "UCall",
            "UCallSolarAndLunarTime",
            activity.gson.toJson(model)
        )
    }
}

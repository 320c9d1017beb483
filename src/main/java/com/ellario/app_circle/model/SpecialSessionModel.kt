/*
 * Holds one serializable circle record; its category picks the fragment route string, with "BJQ"
 * choosing the family fragment and every other value the voice fragment.
 */
package com.ellario.app_circle.model

import java.io.Serializable

/**
 * 圈
 */
data class SpecialSessionModel(
    var id:String = "",
    var cover: String ="",
    var occasionTitle:String = "",
    var occasionContent: String="",
    var category: String,//（BJQ）我的圈子，其他为语音圈
): Serializable {
    fun getFragmentUrl(): String {
        // The match is exact and case-sensitive, so "bjq" or an empty category gets the voice
        // route.
        if (category == "BJQ") {
            return "app_bxy_circle_MyFamilyFragment"
        }
        return "app_bxy_circle_VoiceFragment"
    }
}

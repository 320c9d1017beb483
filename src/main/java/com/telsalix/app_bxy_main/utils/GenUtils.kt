package com.telsalix.app_bxy_main.utils

import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel

/** Helpers for the members shown on the genealogy ball. */
object GenUtils {
    /**
     * Fills the shown member's call (the name the card and its actions use) from surname and name
     * when the server left it empty, as GenNewBallViewModel does for a clicked member.
     */
    @JvmStatic
    fun fillPersonInfo(person: GenOnePersionInfoModel) {
        if (person.call.isNullOrEmpty()) person.call = (person.surname ?: "") + (person.name ?: "")
    }
}

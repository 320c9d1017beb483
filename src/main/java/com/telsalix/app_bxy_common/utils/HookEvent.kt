/*
 * Lists event kinds, each paired with the fixed lowercase tag string that identifies it.
 */
package com.telsalix.app_bxy_common.utils

enum class HookEvent(val tag:String) {
    EVENT_ID_BOOK("e_book"),
    EVENT_ID_FIVE_GENERATIONS("five_generations"),
    EVENT_ID_FAMILY_EVENTS("family_events"),
    EVENT_ID_CELEBRITY("celebrity"),
    EVENT_ID_GLORY("glory"),
    EVENT_ID_FLY_OVER("fly_over"),
    EVENT_ID_SPECIAL_SESSION("special_session")
}

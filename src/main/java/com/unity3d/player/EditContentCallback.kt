/*
 * Relays edited text unchanged to Unity's UCall object as UCallContent.
 */
package com.unity3d.player

object EditContentCallback : (String) -> Unit {
    override fun invoke(content: String) {
        UnityPlayer.UnitySendMessage("UCall", "UCallContent", content)

    }
}

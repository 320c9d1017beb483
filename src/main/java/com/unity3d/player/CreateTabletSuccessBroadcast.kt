/*
 * Broadcasts a CreateTabletSuccess event carrying groupId; setPackage keeps delivery inside this
 * app's package.
 */
package com.unity3d.player

import android.content.Intent

fun UnityPlayerActivity.sendCreateTabletSuccessBroadcast() {
    val intent = Intent("com.unity3d.player.dataReceiver").apply {
        putExtra("type", "CreateTabletSuccess")
        putExtra("groupId", groupId)
        setPackage(packageName)
    }
    sendBroadcast(intent)
}

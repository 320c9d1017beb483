/*
 * Listens for Unity player broadcasts and, for a CreateTabletSuccess message with a groupId, posts
 * that groupId to the event bus as a tagged Pair.
 */
package com.telsalix.app_bxy_main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telsalix.app_bxy_common.utils.EventBusHelper

class UnityDataReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        // Intents with any other action are ignored.
        if (intent.action != "com.unity3d.player.dataReceiver") {
            return
        }
        val type = intent.getStringExtra("type") ?: return
        when (type) {
            "CreateTabletSuccess" -> {
                // Without a groupId nothing is posted.
                val groupId = intent.getStringExtra("groupId") ?: return
                EventBusHelper.post(Pair("CREATE_TABLET_SUCCESS_FROM_UNITY", groupId))
            }
            else -> {}
        }
    }
}

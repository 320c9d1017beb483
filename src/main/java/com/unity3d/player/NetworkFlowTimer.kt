/*
 * Starts the activity's timeUtils timer, doing nothing when it is null.
 */
package com.unity3d.player

fun UnityPlayerActivity.startNetworkFlowTimer() {
    if (timeUtils != null) {
        timeUtils?.start()
    }
}

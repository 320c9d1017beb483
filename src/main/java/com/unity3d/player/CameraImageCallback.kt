/*
 * Passes only the first captured path on as a one-item list; an empty list triggers no update.
 */
package com.unity3d.player

import java.util.ArrayList

class CameraImageCallback(private val activity: UnityPlayerActivity) :
    (ArrayList<String>) -> Unit {

    override fun invoke(it: ArrayList<String>) {
        val path = it.firstOrNull() ?: return
        activity.requestUpdateImage(arrayListOf(path))
    }
}

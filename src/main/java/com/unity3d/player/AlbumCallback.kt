/*
 * Hands the full list of album-picked paths to the activity's image update.
 */
package com.unity3d.player

import java.util.ArrayList

class AlbumCallback(private val activity: UnityPlayerActivity) : (ArrayList<String>) -> Unit {
    override fun invoke(it: ArrayList<String>) {
        activity.requestUpdateImage(it)
    }
}

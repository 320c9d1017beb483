/*
 * Reports a failed payment to Unity using only the message text, then returns false.
 */
package com.unity3d.player

class PayFailCallback(private val activity: UnityPlayerActivity) : (Int, String) -> Boolean {
    override fun invoke(code: Int, msg: String): Boolean {
        activity.sendPaySuccessOrFailToUnity(false, msg)
        return false
    }
}

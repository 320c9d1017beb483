/*
 * Notifies the Unity UCall object that the payment reminder was cancelled.
 */
package com.unity3d.player

object BuyUnCompleteTipCancel : () -> Unit {
    override fun invoke() {
        UnityPlayer.UnitySendMessage("UCall", "UBuyUnCompleteTipCancel", "")
    }
}

/*
 * Suspending wrapper that asks the Unity API service to create a game order for exchangeId,
 * returning its response as is.
 */
package com.unity3d.player

import com.telsalix.app_bxy_common.http.APIModel
import com.unity3d.player.http.APIManagerOfUnity
import com.unity3d.player.model.UnityOrderModel

suspend fun UnityPlayerActivity.requestCreateOrder(exchangeId: String): APIModel<UnityOrderModel> {
    return APIManagerOfUnity.api().getGameOrderCreate(exchangeId)
}

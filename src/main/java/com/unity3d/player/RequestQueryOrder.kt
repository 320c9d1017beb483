/*
 * Suspending wrapper that asks the Unity API service for the state of the given order, returning
 * its response as is.
 */
package com.unity3d.player

import com.telsalix.app_bxy_common.http.APIModel
import com.unity3d.player.http.APIManagerOfUnity
import com.unity3d.player.model.UnityOrderModel

suspend fun UnityPlayerActivity.requestQueryOrder(order: String): APIModel<UnityOrderModel> {
    return APIManagerOfUnity.api().getGameOrderQuery(order)
}

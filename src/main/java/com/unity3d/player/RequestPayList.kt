/*
 * Suspending fetch of the game purchase payment list, returned still wrapped in APIModel.
 */
package com.unity3d.player

import com.zendador.model.PaymentsModel
import com.telsalix.app_bxy_common.http.APIModel
import com.unity3d.player.http.APIManagerOfUnity

import java.util.ArrayList

suspend fun requestPayList(): APIModel<ArrayList<PaymentsModel>?> {
    return APIManagerOfUnity.api().getGameBuyList()
}

/*
 * Suspending call, so it must run in a coroutine; it fetches a dictionary list keyed by the enum's
 * info value.
 */
package com.telsalix.app_bxy_main.ui.star

import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.model.DictModel
import com.telsalix.app_bxy_common.model.GenealogyDictEnum
import java.util.ArrayList

/**
 * Loads the dictionary entries for the given enum.
 */
internal suspend fun requestRankSort(
    genealogyDictEnum: GenealogyDictEnum
): APIModel<ArrayList<DictModel>>? {
    // The nullable response comes back unchecked.
    return APIManager.createApiService().getDictList(genealogyDictEnum.info)
}

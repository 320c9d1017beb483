/*
 * Suspends while the API service adds the star message's tablet to a group; a null tabletId is
 * sent as an empty string.
 */
package com.ellario.app_council.fragment.genball

import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.model.AddGroupTableModel
import com.telsalix.app_bxy_common.model.StarMessageModel

suspend fun addStarMessageGroup(starMessage: StarMessageModel): APIModel<AddGroupTableModel>? {
    return APIManager.createApiService().addTabletGroup(starMessage.tabletId ?: "")
}

/*
 * Asks the API service to add a tablet group for the star message's tablet and returns the wrapped
 * result, or null.
 */
package com.telsalix.app_bxy_main.ui

import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.model.AddGroupTableModel
import com.telsalix.app_bxy_common.model.StarMessageModel

private suspend fun addTabletGroup(starMessage: StarMessageModel): APIModel<AddGroupTableModel>? {
    return APIManager.createApiService()
        .addTabletGroup(starMessage.tabletId ?: "")
}

/*
 * Suspends while fetching the first page of star tablet messages for a group, tagging the request
 * with a channel and the app's version code.
 */
package com.ellario.app_council.fragment.genball

import com.blankj.utilcode.util.AppUtils
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.model.StarMessageModel

suspend fun requestStarMessagePage(
        groupId: String,
        channelId: String
): APIModel<BaseListModel<ArrayList<StarMessageModel>>> {
    // Only page 1 with page size 5 is requested, so callers get at most five messages; build is
    // the version code as a string, e.g. 120 becomes "120".
    return APIManager.createApiService().getStarTabletMessages(
            groupId = groupId,
            pageIndex = 1,
            pageSize = 5,
            channel = channelId,
            build = AppUtils.getAppVersionCode().toString()
    )
}

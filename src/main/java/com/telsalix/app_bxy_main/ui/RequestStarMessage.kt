/*
 * Calls getStarTabletMessages for a group, passing the channel text the reference holds at call
 * time and the app version code as a string for build.
 */
package com.telsalix.app_bxy_main.ui

import com.blankj.utilcode.util.AppUtils
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.model.StarMessageModel
import kotlin.jvm.internal.Ref

suspend fun requestStarMessage(
    groupId: String,
    channel: Ref.ObjectRef<String>
): APIModel<BaseListModel<ArrayList<StarMessageModel>>> {
    return APIManager.createApiService().getStarTabletMessages(
        groupId,
        1,
        10,
        channel = channel.element,
        build = AppUtils.getAppVersionCode().toString()
    )
}

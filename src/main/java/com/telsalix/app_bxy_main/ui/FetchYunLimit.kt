/*
 * Fetches YunLimitModel data for a channel from the ApiFactory service, sending the installed
 * app's version code as well.
 */
package com.telsalix.app_bxy_main.ui

import app.api.ApiFactory
import com.blankj.utilcode.util.AppUtils
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_main.model.YunLimitModel

private suspend fun fetchYunLimit(channel: String): APIModel<YunLimitModel> {
    return ApiFactory.createService().getYunHall(channel, AppUtils.getAppVersionCode())
}

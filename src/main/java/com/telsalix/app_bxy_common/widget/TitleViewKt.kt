package com.telsalix.app_bxy_common.widget

import com.blankj.utilcode.util.ActivityUtils

/**
 *
 * 启用返回关闭当前界面
 * */
fun TitleView.enableBackFinish() {
    // Replaces any earlier left-icon listener with one that goes back one screen, as the system back does.
    setLeftIconClick {
        ActivityUtils.getActivityByContext(context)?.onBackPressed()
    }
}

package com.telsalix.app_bxy_common.widget

import com.telsalix.lib_common.utils.NavGraphBuilder

/**
 *
 * 启用返回关闭当前界面
 * */
fun TitleView.enableBackFinish() {
    // Replaces any earlier left-icon listener with one that finishes the current activity.
    setLeftIconClick {
        NavGraphBuilder.instance.finishCurrentActivity()
    }
}

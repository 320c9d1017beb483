package com.telsalix.app_bxy_common.utils

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 这个类可以重复调用
 * 作用：不展示状态栏或者展示状态栏
 */
object StatusBarHelper {
    fun getInstance() = this

    /**
     * 隐藏状态栏
     */
    fun hideStatusBar() {
        setStatusBarHidden(true)
    }

    /**
     * 展示状态栏
     */
    fun showStatusBar() {
        setStatusBarHidden(false)
    }

    /**
     * Gets !show, the same value setStatusBarHidden would pass, but without the reset call before
     * it.
     */
    fun setStatusBarShown(show: Boolean) {
        ImmersionBar.with(ActivityUtils.getTopActivity())
            .fullScreen(!show)
            .init()
    }

    fun setStatusBarHidden(hide: Boolean) {
        // 先复位，再按传入值设置
        ImmersionBar.with(ActivityUtils.getTopActivity())
            .fullScreen(false)
            .fullScreen(hide)
            .init()
    }

    private var immersive = false

    /**
     * The pages lie under the transparent status bar, whose colour a page sets over the top of the window's content
     * (BarUtils): an immersive page (true) draws its picture there, with light status icons; the others keep their title bar
     * below it (TitleView), with dark icons. The content is not moved down, which would put that colour over a title bar.
     */
    fun setImmersive(immersive: Boolean) {
        this.immersive = immersive
        refresh()
    }

    /**
     * Applies the last setImmersive choice to the top activity again.
     */
    fun refresh() {
        ImmersionBar.with(ActivityUtils.getTopActivity())
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(!immersive)
            .init()
    }
}

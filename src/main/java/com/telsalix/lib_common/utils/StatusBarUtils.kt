/*
 * Adjusts the status bar of a given activity through window flags and the decor view's system UI
 * visibility.
 */
package com.telsalix.lib_common.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager

object StatusBarUtils {

    /**
     * Replaces all system UI visibility flags with these three rather than OR-ing, so any flags
     * set earlier are dropped.
     */
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView

        // 内容延伸到状态栏下方，并使用深色状态栏文字
        decorView.systemUiVisibility = ((View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR))
        
        // 设置状态栏背景颜色为透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // A translucent status flag would draw its own tint, and statusBarColor only takes effect
        // while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
    }

    fun setLightStatusBar(activity: Activity, isLightTheme: Boolean) {
        val window = activity.window
        val decorView = window.decorView
        // Starts from the current flags and changes only the light-status-bar bit, keeping the
        // layout flags set by setTransparentStatusBar.
        val flags = decorView.systemUiVisibility

        if (isLightTheme) {
            // 状态栏文字颜色设置为黑色
            decorView.systemUiVisibility = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // 状态栏文字颜色设置为白色
            decorView.systemUiVisibility = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

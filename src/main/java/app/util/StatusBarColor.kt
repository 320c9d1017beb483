/*
 * Reads the status bar color of the top activity. It finds the activity's content container,
 * searches it for a view tagged TAG_STATUS_BAR and returns that view's background color.
 */
package app.util

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils

object StatusBarColor {

    fun getStatusBarColor(): Int? {
        val activity = ActivityUtils.getTopActivity()
        val activityView = activity.window.findViewById<ViewGroup>(android.R.id.content)
        val statusBarTypeTag = "TAG_STATUS_BAR"
        val statusBarView = activityView?.findViewWithTag<View>(statusBarTypeTag)
        // The safe cast returns null when the background is missing or is not a plain
        // ColorDrawable, so the method returns null instead of throwing.
        val colorBackground = statusBarView?.background as? ColorDrawable
        return colorBackground?.color
    }



}

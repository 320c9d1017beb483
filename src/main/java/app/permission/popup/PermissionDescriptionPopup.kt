/*
 * Shows a permission's title and description at the top of the screen for the duration of a
 * request. show inflates the popup layout, fills both texts and shows it over the activity's decor
 * view; dismiss closes it and forgets the window.
 */
package app.permission.popup

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import app.binding.PermissionDescriptionPopupBinding
import permissions.PermissionRequester

/**
 * 权限使用说明：申请权限时在页面顶部显示，申请结束后关闭
 */
class PermissionDescriptionPopup(private val title: String, private val description: String) :
    PermissionRequester.Rationale {

    /**
     * The field is null whenever no popup is showing, so dismiss without a prior show does
     * nothing.
     */
    private var popupWindow: PopupWindow? = null

    override fun show(activity: Activity) {
        val binding = PermissionDescriptionPopupBinding.inflate(activity.layoutInflater)
        binding.titleText.text = title
        binding.permissionDescriptionMessageText.text = description
        // The popup spans the full width at its content's height, anchored at the top of the decor
        // view with no offset.
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
            it.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
        }
    }

    override fun dismiss() {
        popupWindow?.dismiss()
        // Clearing the reference makes a repeated dismiss a no-op and frees the inflated views.
        popupWindow = null
    }
}

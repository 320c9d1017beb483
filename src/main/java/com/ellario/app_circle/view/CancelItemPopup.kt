/*
 * Builds a full-width popup with rounded top corners from the pop_cancel_item layout, with a
 * delete button and a cancel button. Each button reports through an optional callback. Cancel
 * closes the popup before notifying the caller, but delete only notifies, so the caller must close
 * the popup itself.
 */
package com.ellario.app_circle.view

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.util.applyBorder
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.telsalix.app_bxy_common.base.BasePopupWindow

class CancelItemPopup(
    activity: FragmentActivity
) {

    private var contentView: View = LayoutInflater.from(activity).inflate(R.layout.pop_cancel_item, null)
    /**
     * Public so callers can show the popup themselves and dismiss it once onDelete has run.
     */
    var popupWindow: BasePopupWindow = BasePopupWindow(activity, contentView)
    private var deleteButton: TextView = contentView.findViewById(R.id.delete)
    private var cancelButton: TextView = contentView.findViewById(R.id.cancel)

    /**
     * Both callbacks are nullable; when unset, a click does nothing beyond the built-in dismissal
     * on cancel.
     */
    var onDelete: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        popupWindow.apply {
            width = ScreenUtils.getScreenWidth()
            animationStyle = R.style.take_photo_anim
        }

        contentView.applyBorder(
            backgroundColor = R.color.white,
            topLeftRadius = 8f,
            topRightRadius = 8f
        )

        deleteButton.setOnClickListener { onDeleteClicked(it) }
        cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    // The popup stays open here; the callback decides when to dismiss it.
    private fun onDeleteClicked(view: View) {
        onDelete?.invoke()
    }

    private fun onCancelClicked(view: View) {
        popupWindow.dismiss()
        onCancel?.invoke()
    }
}

package com.telsalix.app_bxy_common.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import com.telsalix.app_bxy_common.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

object AttachListPopHelper {

    /**
     * Shows an arrow list popup attached to an anchor view.
     * @param context The context used to create popup views.
     * @param array The displayed items.
     * @param attchView The anchor view where the popup attaches.
     * @param click Callback invoked with (index, text) when item selected.
     */
    fun show(context: Context, array: Array<String>,attchView:View, click: (p1: Int, p2: String) -> Unit) {
        // Item clicks go straight to the caller's callback as (position, text).
        val popupView: BasePopupView = BxyArrowAttachListPopupView(context, R.layout.popup_ops_item)
            .setStringData(array, null)
            .setContentGravity(Gravity.CENTER)
            .setOnSelectListener { position, text -> click(position, text) }
        popupView.popupInfo = PopupInfo().apply {
            atView = attchView
            isDestroyOnDismiss = true
            hasShadowBg = false
            isRequestFocus = true
        }
        // popupInfo, which carries attchView, is assigned before show() so those settings apply
        // when the popup is displayed.
        popupView.show()
    }
}

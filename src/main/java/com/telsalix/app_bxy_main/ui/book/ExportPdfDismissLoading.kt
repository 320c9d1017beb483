/*
 * Clears the shared title and cancel-button references so later title updates and cancel bindings
 * do nothing, then dismisses the popup.
 */
package com.telsalix.app_bxy_main.ui.book

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref

fun dismissLoading(
    titleTextView: Ref.ObjectRef<TextView>,
    cancelButton: Ref.ObjectRef<MaterialButton>,
    asLoading: BasePopupView
) {
    titleTextView.element = null
    cancelButton.element = null
    asLoading.dismiss()
}

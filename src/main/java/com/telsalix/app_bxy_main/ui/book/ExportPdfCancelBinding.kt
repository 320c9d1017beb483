/*
 * Wires the export popup's cancel button: a tap dismisses the popup, clears the shared view
 * references, raises the stop flag and cancels the export coroutine.
 */
package com.telsalix.app_bxy_main.ui.book

import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.BasePopupView
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import android.widget.TextView
import kotlinx.coroutines.cancel

/**
 * 绑定取消按钮事件
 */
fun bindCancelButton(
    cancelButton: Ref.ObjectRef<MaterialButton>,
    asLoading: BasePopupView,
    titleTextView: Ref.ObjectRef<TextView>,
    stop: Ref.BooleanRef,
    progressJob: CoroutineContext
) {
    // A null reference leaves no listener bound; this happens when the popup has not stored the
    // button yet or it has already been cleared.
    val button = cancelButton.element ?: return
    button.setOnClickListener {
        asLoading.dismiss()
        cancelButton.element = null
        titleTextView.element = null
        stop.element = true
        progressJob.cancel(null)
    }
}

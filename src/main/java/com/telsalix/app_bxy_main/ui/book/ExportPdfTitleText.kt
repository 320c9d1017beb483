/*
 * Switches the popup title to the export-stage text, unless the reference has been cleared.
 */
package com.telsalix.app_bxy_main.ui.book

import android.widget.TextView
import kotlin.jvm.internal.Ref

fun setTitleText(titleTextView: Ref.ObjectRef<TextView>) {
    val textView = titleTextView.element ?: return
    textView.text = "电子谱书已经生成\n正在导出您的电子谱书"
}

/*
 * Centered popup shown during PDF export. It plays a looping PAG animation and, in onCreate,
 * publishes its title TextView and cancel button through the shared Ref holders so export code can
 * update or bind them.
 */
package com.telsalix.app_bxy_main.ui.book

import android.app.Activity
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.telsalix.app_bxy_main.R
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.internal.Ref
import org.libpag.PAGView

/**
 * 导出 PDF 的 loading 弹窗
 */
class ExportPdfLoadingPopup(
    private val titleTextView: Ref.ObjectRef<TextView>,
    private val cancelButton: Ref.ObjectRef<MaterialButton>,
    activity: Activity
) : CenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.progress_view_make_gen_book

    override fun onCreate() {
        super.onCreate()
        val pagView = contentView.findViewById<PAGView>(R.id.pag_view)
        pagView.setPath("assets://loading.pag")
        pagView.setRepeatCount(-1)
        pagView.play()
        val textView = contentView.findViewById<TextView>(R.id.tv_title)
        // These refs stay null until onCreate runs, so setTitleText or bindCancelButton called
        // before then do nothing.
        titleTextView.element = textView
        titleTextView.element?.text = "正在生成您的电子谱书"
        cancelButton.element = contentView.findViewById(R.id.btn_cancel)
    }
}

/*
 * Centered popup that plays a PAG loading animation from the app's assets and shows a fixed
 * message saying the electronic genealogy is being generated. It has no controls of its own.
 */
package com.telsalix.app_bxy_main.ui.book

import android.app.Activity
import android.widget.TextView
import com.telsalix.app_bxy_main.R
import com.lxj.xpopup.core.CenterPopupView
import org.libpag.PAGView

class GenBookProgressPopup(context: Activity) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.progress_view_make_gen_book

    override fun onCreate() {
        super.onCreate()
        val pagView = contentView.findViewById<PAGView>(R.id.pag_view)
        pagView.setPath("assets://loading.pag")
        pagView.setRepeatCount(-1);
        pagView.play()
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text="您的电子族谱正在生成中，请等待..."
    }
}

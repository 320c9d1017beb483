/*
 * Centered popup that describes one family member from a page data model. It fills in the name,
 * builds a styled multi-line description and labels the action button according to the model's
 * kind. Pressing the button passes the same model to the supplied handler and then dismisses the
 * popup; the close icon only dismisses it.
 */
package com.telsalix.app_bxy_main.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataLineGraphModel
import com.lxj.xpopup.core.CenterPopupView

/**
 * 族谱成员信息的弹窗
 */
class GenreBookLineGraphDialog(
    context: Context,
    val model:PageDataLineGraphModel.PageData,
    val go:(PageDataLineGraphModel.PageData)->Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_gen_book_line_graph

    private lateinit var tvName:TextView
    private lateinit var tvDesc:TextView
    private lateinit var tvBtn:TextView
    private lateinit var imgClose:ImageView
    override fun onCreate() {
        super.onCreate()
        tvName = findViewById(R.id.tvName)
        tvDesc = findViewById(R.id.tvDesc)
        tvBtn = findViewById(R.id.tvBtn)
        imgClose = findViewById(R.id.imgClose)
        imgClose.setOnClickListener(::onCloseClick)
        tvBtn.setOnClickListener (::onButtonClick)
        tvName.text=model.name

        // Each label stays plain, and each value line that follows is colored #A6886D. Blank or
        // null names show the placeholder, a null generation text shows it too, and household
        // registration always shows it. The introduction is appended last, with no line break.
        SpanUtils.with(tvDesc)
            .append("世系: ")
            .appendLine(model.generationText?:"暂无信息").setForegroundColor(Color.parseColor("#A6886D"))
            .append("妻子姓名: ")
            .appendLine(if(!model.siblingName.isNullOrBlank()) model.siblingName else "暂无信息").setForegroundColor(Color.parseColor("#A6886D"))
            .append("父亲姓名: ")
            .appendLine(if(!model.parentName.isNullOrBlank()) model.parentName else "暂无信息").setForegroundColor(Color.parseColor("#A6886D"))
            .append("母亲姓名: ")
            .appendLine(if(!model.motherName.isNullOrBlank()) model.motherName else "暂无信息").setForegroundColor(Color.parseColor("#A6886D"))
            .append("户籍所在地: ")
            .appendLine("暂无信息").setForegroundColor(Color.parseColor("#A6886D"))
            .append(model.automaticIntroduction?:"暂无信息")
            .create()
        // Kinds 1 and 2 get their own labels. Any other kind leaves the button text empty,
        // although the button is still clickable.
        tvBtn.text=when(model.kind){
            1->"查看他的分支世系考"
            2->"查看他的电子谱书"
            else->""
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onButtonClick(view: View) {
        go(model)
        dismiss()
    }


}

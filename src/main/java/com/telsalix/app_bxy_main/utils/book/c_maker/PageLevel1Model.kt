/*
 * Draws a single title page. On each draw of the view from createView, drawPage builds a fresh
 * 20sp black paint in the shared page typeface and passes title to drawText, centred in the page
 * rect.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextPaint
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu

class PageLevel1Model(val title: String): BaseMenuView(TreeBookMenu.MENU1) {

    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)

        val paint = TextPaint()
        paint.textSize = ConvertUtils.sp2px(20f).toFloat()
        paint.color = Color.BLACK
        val pageOption = PageLayoutConfig
        paint.typeface = pageOption.typeface

        drawText(canvas, paint, pageOption.pageRect, title, true, position = Position.CENTER)
    }

    override fun createView(context: Context): View {
        return object: View(context) {
            override fun draw(canvas: Canvas?) {
                super.draw(canvas)

                this@PageLevel1Model.drawPage(canvas)
            }
        }
    }
}

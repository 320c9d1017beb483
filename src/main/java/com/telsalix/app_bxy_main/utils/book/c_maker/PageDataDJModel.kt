/*
 * A book page of the DJ menu type that draws a list of text items onto the base page in black 14sp
 * text using the shared typeface. Items are appended to the public list and drawn in insertion
 * order on every redraw.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.text.TextPaint
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu

class PageDataDJModel : BaseMenuView(TreeBookMenu.DJ) {
    /**
     * Mutable and public, so callers fill it before the view draws. Changes show only after the
     * view redraws.
     */
    val items = mutableListOf<DJItem>()

    /**
     * The last argument given to drawText for the main text is vertical, while the subtitle always
     * passes true. title and lineCount are not read by drawPage.
     */
    class DJItem(
        val title: String? = null,
        var rect: Rect,
        val text: String,
        val subtitle: String? = null,
        var lineCount: Int = 0,
        val vertical: Boolean = false
    )

    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)
        // The paint is rebuilt on each draw, so all items share one size and color.
        val textPaint = TextPaint()
        textPaint.color = Color.BLACK
        textPaint.isAntiAlias = true
        textPaint.typeface = PageLayoutConfig.typeface
        textPaint.textSize = ConvertUtils.sp2px(14f).toFloat()
        items.forEach {
            drawText(canvas, textPaint, it.rect, it.text, it.vertical)
            if (it.subtitle != null) {
                // The subtitle is drawn in the same rectangle as the main text and may overlap it.
                drawText(canvas, textPaint, it.rect, it.subtitle, true)
            }
        }
    }

    override fun createView(context: Context): View {
        return object : View(context) {
            /**
             * draw is overridden instead of onDraw, and super.draw runs first, so the page content
             * paints over the view's background.
             */
            override fun draw(canvas: Canvas?) {
                super.draw(canvas)
                drawPage(canvas)
            }
        }
    }
}

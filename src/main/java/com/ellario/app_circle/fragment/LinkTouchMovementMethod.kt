/*
 * Turns touches on ClickableSpan text in a TextView into link clicks and leaves all other touches
 * to arrow-key movement. On a touch down over a link, the link's text is selected; on a touch up,
 * its onClick runs, and either way the event is consumed. One shared instance is handed out by the
 * companion.
 */
package com.ellario.app_circle.fragment

import android.text.Selection
import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMovementMethod : ArrowKeyMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN ||
            event.action == MotionEvent.ACTION_UP
        ) {
            var x = event.x
            var y = event.y
            // Converts view coordinates to layout coordinates by taking off padding and adding
            // scroll, so the offset lookup lands on the text actually scrolled into view.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())
            val off = layout.getOffsetForHorizontal(line, x)

            // This zero-width range finds every span covering the touched offset, and only the
            // first one returned is used.
            val link = buffer.getSpans(off, off, ClickableSpan::class.java)
            if (link.isNotEmpty()) {
                when (event.action) {
                    MotionEvent.ACTION_UP ->
                        link[0].onClick(widget)
                    MotionEvent.ACTION_DOWN ->
                        Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0])
                        )
                }
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private var instance: LinkTouchMovementMethod? = null

        /**
         * The instance is created on the first call, and the same object is returned each time
         * after that.
         */
        fun getInstance(): MovementMethod? {
            if (instance == null)
                instance = LinkTouchMovementMethod()

            return instance
        }
    }
}

/*
 * Replaces PdfRenderer's native rendering in Robolectric tests with a text-only reading of the
 * PDF. The constructor reads the whole file once, and each text-show operand becomes one page, so
 * the page count is the number of those operands. openPage builds a shadowed Page and hands it
 * that page's text. Each Page reports a fixed 595 by 842 size and draws its text in black on
 * white.
 */
package com.telsalix.app_bxy_main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import java.io.FileInputStream

/** PdfRenderer's native part (pdfium), which Robolectric lacks, for the book tests: a document's pages are its page objects,
 * each drawn on white with the line of text it shows (the book PDFs of the stand-in server are one line a page). */
@Implements(PdfRenderer::class)
class PdfPages {
    @RealObject
    private lateinit var real: PdfRenderer
    private var lines = listOf<String>()

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // ISO_8859_1 maps each byte to exactly one char, so the regexes see the raw bytes.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // "(ab) Tj" yields the page text "ab"; four-digit hex escapes inside it become their
        // characters.
        lines = Regex("\\((.*?)\\) Tj").findAll(text).map { m ->
            Regex("\\\\\\\\u([0-9a-f]{4})").replace(m.groupValues[1]) { it.groupValues[1].toInt(16).toChar().toString() }
        }.toList()
    }

    @Implementation
    protected fun getPageCount() = lines.size

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page = Shadow.newInstance(PdfRenderer.Page::class.java,
        arrayOf(PdfRenderer::class.java, Int::class.javaPrimitiveType), arrayOf(real, index)).also { Shadow.extract<Page>(it).line = lines[index] }

    @Implementation
    protected fun close() {}

    @Implements(PdfRenderer.Page::class)
    class Page {
        var line = ""
        private var index = 0

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) { this.index = index }

        @Implementation
        protected fun getIndex() = index

        @Implementation
        protected fun getWidth() = 595

        @Implementation
        protected fun getHeight() = 842

        @Implementation
        protected fun render(dest: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {
            dest.eraseColor(Color.WHITE)
            // The text is placed at 10% of the width and 15% of the height; a 595-wide bitmap gets
            // a text size of about 49.6. The clip, transform and mode arguments are ignored.
            Canvas(dest).drawText(line, dest.width * 0.1f, dest.height * 0.15f, Paint().apply { textSize = dest.width / 12f; color = Color.BLACK })
        }

        @Implementation
        protected fun close() {}
    }
}

/*
 * Draws QR codes as bitmaps with ZXing. createQrCode encodes the content into a width-by-height
 * bit matrix and paints each cell black or white. crateQrcodeWithText builds on it, copying that
 * bitmap into a mutable one and writing a caption across its bottom.
 */
package com.telsalix.app_bxy_common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * 二维码生成
 */
object QrCodeUtils {

    /** margin: quiet-zone width in modules, as text ("" keeps the encoder's default). */
    fun createQrCode(content: String?, width: Int, height: Int, margin: String): Bitmap? {
        // Empty content or a non-positive size returns null before the encoder is reached.
        if (content.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val hints = hashMapOf<EncodeHintType, Any>(EncodeHintType.CHARACTER_SET to "UTF-8")
        if (margin.isNotEmpty()) hints[EncodeHintType.MARGIN] = margin
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        // Pixel i lies at column i % width and row i / width; for example, with width 200, pixel
        // 401 is column 1 of row 2.
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** The QR code with text centred at its bottom edge ("" draws no text). */
    fun crateQrcodeWithText(content: String?, width: Int, height: Int, text: String): Bitmap? {
        // A bitmap made by createBitmap from a pixel array is immutable, so it needs a mutable
        // copy before a Canvas can draw on it.
        val bitmap = createQrCode(content, width, height, "")?.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        if (text.isNotEmpty()) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = height / 16f; textAlign = Paint.Align.CENTER }
            // The text size is height / 16, for example 25 px for a 400 px code. The baseline sits
            // one descent above the bottom edge, so letters that drop below the line stay inside
            // the bitmap.
            Canvas(bitmap).drawText(text, width / 2f, height - paint.descent(), paint)
        }
        return bitmap
    }
}

/*
 * Draws a page of pictures read from local image files, optionally under a title, and opens a
 * tapped picture in a viewer. The view from createView calls drawPage on each draw. For each item
 * whose file exists, drawPage scales the bitmap into the item's rect and records a hit rect for
 * that file in pictureFiles. The view's touch handler reads those hit rects, so no picture can be
 * opened until drawPage has run once. For the IMGS_INFO type, each picture gets a centred caption
 * at the bottom of its rect and loses that height from the image.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.utils.PictureUtils
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import java.io.File

class PageImgDataModel(bookCategory: TreeBookMenu): BaseMenuView(bookCategory) {
    companion object {
        /**
         * Caption band height, 20dp converted to pixels once when the companion loads.
         */
        private val captionHeight: Int = ConvertUtils.dp2px(20f)
        val defaultCaptionHeight: Int
            get() = captionHeight
    }
    class PictureItem(val url: String, val rect : Rect, val desc: String)

    var text: String? = null
    var pictureItems = arrayListOf<PictureItem>()
    /**
     * Rect compares by its four edges, so drawing the same picture again replaces its entry
     * instead of adding a new one.
     */
    private var pictureFiles = mutableMapOf<Rect, File>()
    val bitmapPaint = Paint()

    init {
        bitmapPaint.color = Color.RED
    }

    private val captionPaint = TextPaint()

    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)

        captionPaint.textSize = ConvertUtils.sp2px(14f).toFloat()
        captionPaint.color = Color.BLACK
        captionPaint.typeface = PageLayoutConfig.typeface
        captionPaint.isAntiAlias = true

        // Stays 0 when text is null or blank; otherwise it holds what drawTitle returns and moves
        // only the hit rects below, not the drawn bitmaps.
        var locateY = 0
        text?.takeIf { it.isNotBlank() }?.let {
            locateY = drawTitle(it, canvas)
        }

        pictureItems.forEach {
            val picturePath = BxyBookUtils.getImagePath(it.url)
            val img = File(picturePath)
            if (!FileUtils.isFileExists(img)) return@forEach

            val bitmap = ImageUtils.getBitmap(img)
            if (bitmap != null) {
                // Keeps the aspect ratio at the rect's width: a 400x300 bitmap in a 200-wide rect
                // gives 200 / 400 * 300 = 150.
                var newImgHeight = it.rect.width().toFloat() / bitmap.width * bitmap.height
                if (type == TreeBookMenu.IMGS_INFO) {
                    newImgHeight = it.rect.height().toFloat()
                    // The caption sits 20 pixels below the band at the rect's bottom: with bottom
                    // 500 and a 60-pixel band it spans 460 to 520.
                    drawText(canvas, captionPaint, Rect(
                        it.rect.left, it.rect.bottom - defaultCaptionHeight + 20,
                        it.rect.right, it.rect.bottom + 20),
                        it.desc, false, position = Position.CENTER)

                    newImgHeight -= defaultCaptionHeight
                }else { //限定高度,宽度
                    // Caps the height at 1.8 times the width, so a 200-wide rect never draws
                    // taller than 360.
                    if (newImgHeight > it.rect.width() * 1.8f) {
                        newImgHeight = it.rect.width() * 1.8f
                    }
                }
                val destBitmap = ImageUtils.compressByScale(bitmap, it.rect.width(), newImgHeight.toInt())
                canvas?.drawBitmap(destBitmap, it.rect.left.toFloat(), it.rect.top.toFloat(), bitmapPaint)

                val rect = Rect()
                rect.left = it.rect.left
                rect.right = it.rect.right
                rect.top = (it.rect.top + 60f + locateY).toInt()
                rect.bottom = rect.top + newImgHeight.toInt()
                pictureFiles[rect] = img

                // Both bitmaps are recycled after drawing, so every draw decodes the file again.
                bitmap.recycle()
                destBitmap.recycle()
            }
        }
    }

    override fun createView(context: Context): View {
        return object: View(context) {
            override fun draw(canvas: Canvas?) {
                super.draw(canvas)

                this@PageImgDataModel.drawPage(canvas)
            }

            override fun layout(l: Int, t: Int, r: Int, b: Int) {
                super.layout(0, 0, PageLayoutConfig.pageWidth, PageLayoutConfig.pageRect.height())
            }

            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(PageLayoutConfig.pageWidth,
                    ScreenUtils.getAppScreenHeight() - PageLayoutConfig.pageRect.height()
                )
            }

            override fun onTouchEvent(event: MotionEvent): Boolean {
                val x = event.x
                val y = event.y

                when(event.action) {
                    // the page takes a touch that lands on a picture, so that its lift below comes here too
                    MotionEvent.ACTION_DOWN -> if (pictureFiles.keys.any { it.contains(x.toInt(), y.toInt()) }) return true
                    MotionEvent.ACTION_UP ->{
                        pictureFiles.forEach {
                            if (it.key.contains(x.toInt(), y.toInt())) {
                                // Every hit rect containing the lift point opens a one-picture
                                // list of its own file at index 0.
                                PictureUtils.openPictures(0, arrayOf(it.value.path).asList())
                            }
                        }
                    }
                }

                return super.onTouchEvent(event)
            }
        }
    }
}

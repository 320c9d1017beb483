/*
 * Draws a page from positioned items of three kinds: horizontal text lines, vertical text columns
 * and pictures. drawPage walks items in order and picks a drawing path by each item's runtime
 * type; an item that matches none of them draws nothing. A picture is drawn only after the picture
 * table marks its file as downloaded. Each drawn picture's rect is stored in pictureFiles so the
 * view's touch handler can open it. The view from createView redraws through drawPage and forces
 * its layout to the page size.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.utils.PictureUtils
import com.telsalix.app_bxy_common.utils.RoomHelper
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import java.io.File

class SpecialPageData(type: TreeBookMenu): BaseMenuView(type) {
    var items: MutableList<PositionedItem> = arrayListOf()
    private var pictureFiles = mutableMapOf<Rect, File>()

    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)
        items.forEach {
            if (it is SpecialPageDataItemDataForText) {
                it.let {_it->
                    if (_it.textLines.isEmpty()) return@let
                    val rows = _it.lineCount
                    val style = _it.style

                    // lineCount serves as the line step: with startY 100 and lineCount 30, the
                    // baselines fall at 130, 160 and 190.
                    var y = _it.startY + rows //计算行距
                    val paint =_it.paint
                    val measure = _it.indent

                    _it.textLines.forEach { lineText ->
                        var x = _it.startX.toFloat()

                        // Full-width and ASCII spaces are removed before measuring, so alignment
                        // uses only the visible characters.
                        val text = lineText.replace("　", "").replace(" ", "")

                        val length = paint.measureText(text).toInt()
                        if (style?.textAlign == "center") {
                            // indent acts as the box width: with indent 300 and text 100 wide, x
                            // moves right by 150 - 50 = 100.
                            x += measure / 2 - length / 2
                        }else if (style?.textAlign == "right") {
                            x += measure - length - ConvertUtils.dp2px(5f)
                        }

                        //下划线
                        if (style?.isUnderLine == true) {
                            // The underline runs 3dp below the baseline across the measured width.
                            val lineY = y + ConvertUtils.dp2px(3f).toFloat()
                            canvas?.drawLine(x, lineY, x + length, lineY,_it.linePaint)
                        }

                        canvas?.drawText(text, x, y.toFloat(), paint)
                        y += rows
                    }
                }
            }

            if (it is StringListItem) {
                // The start point moves left by columns and down by rows; drawText takes y as the
                // baseline.
                var x = it.startX
                it.columns.let { cols->
                    x -= cols
                }

                var y = it.startY
                it.rows.let { rows ->
                    y += rows
                }

                // 竖排:逐字向下绘制,每列向左移动
                it.children?.forEach { line ->
                    val text = line.content
                    for (j in text.indices) {
                        val c = text[j]

                        canvas?.drawText(c.toString(), x.toFloat(), y.toFloat(), line.textPaint)
                        y += line.rect.height()

                        //下划线
                        if (line.isUnderLine) {
                            // y has already moved down one cell, so subtracting the height draws a
                            // 1dp mark 2dp to 3dp below this character's baseline.
                            canvas?.drawLine(x.toFloat(),
                                (y + ConvertUtils.dp2px(2f)).toFloat() - line.rect.height(),
                                x.toFloat(),
                                y + ConvertUtils.dp2px(3f).toFloat() - line.rect.height(),
                                line.textPaint)
                        }
                    }
                    // Later columns restart at startY plus the line's height, not startY plus
                    // rows.
                    x -= line.rect.width()
                    y = it.startY + line.rect.height()
                }
            }

            if (it is LimitedTextItem) {
                val _it = it
                val text = _it.text ?: return@forEach

                val imageFile = File(BxyBookUtils.getImagePath(text))
                // Looks the file up by name and the current gen info id, using an empty string for
                // either when it is null; a missing row counts as not downloaded.
                val pictureDownloaded = RoomHelper.instance
                    .database.genBookPictureDao.getPictureByFileName(imageFile.name ?: "",
                        PageLayoutConfig.genInfo?.id ?: ""
                    )?.statu ?: false
                // return@forEach skips only this item; items after it are still drawn.
                if (!pictureDownloaded) {
                    LogUtils.d("图片还在下载，请等待")
                    return@forEach
                }

                val bitmap = ImageUtils.getBitmap(imageFile) ?: return

                // The target width is leftLimit, or indent when that is null, and the target
                // height is rightLimit, or height when that is null; the hit rect below uses the
                // same sizes.
                val destBitmap = ImageUtils.compressByScale(bitmap,
                    _it.leftLimit ?: it.indent,
                    _it.rightLimit ?: it.height
                )
                canvas?.drawBitmap(destBitmap, it.startX.toFloat(), it.startY.toFloat(), it.paint)

                val rect = Rect()
                rect.left = it.startX
                rect.right = it.startX + (_it.leftLimit ?: it.indent)
                rect.top = it.startY
                rect.bottom = it.startY + (_it.rightLimit ?: it.height)
                pictureFiles[rect] = imageFile

                bitmap.recycle()
                destBitmap.recycle()
            }
        }
    }

    override fun createView(context: Context): View {
        return object: View(context){
            override fun draw(canvas: Canvas?) {
                super.draw(canvas)

                this@SpecialPageData.drawPage(canvas)
            }

            /**
             * Layout is forced to the page width and page height, whatever bounds the parent
             * passes.
             */
            override fun layout(l: Int, t: Int, r: Int, b: Int) {
                super.layout(0,
                    0,
                    PageLayoutConfig.pageWidth,
                    PageLayoutConfig.pageRect.height()
                )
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
                                // Each matching rect opens a viewer that lists only its own file,
                                // starting at index 0.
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

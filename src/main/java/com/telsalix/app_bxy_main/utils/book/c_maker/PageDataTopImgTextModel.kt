/*
 * Draws a page with a title, an image and body text. drawPage draws the title, then the image when
 * imagePath is set, then each TextLine at 14sp with the shared text style. drawImage draws only
 * once the picture's database record for this book marks it as downloaded and the file decodes.
 * The image is scaled to imageWidth by imageHeight, centred horizontally, and read and decoded
 * again on every draw. createView wraps drawPage in a page-sized View.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.utils.RoomHelper
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import java.io.File

/**
 * 描述：制作书籍的文本内容的页面数据模型
 */
class PageDataTopImgTextModel : BaseMenuView {
    /**
     * 当前这个模型的额外文字
     */
    var text: String? = null
    val lines: MutableList<PageDataTextModel.TextLine>
    var imagePath: String? = null

    val margin: Int
    /**
     * Target size the image is scaled to before drawing.
     */
    val imageWidth: Int
    val imageHeight: Int

    /**构造函数*/
    constructor(
        bookCategory: TreeBookMenu,
        lines: MutableList<PageDataTextModel.TextLine>,
        margin: Int,
        imageWidth: Int,
        imageHeight: Int
    ) : super(bookCategory) {
        this.lines = lines
        this.margin = margin
        this.imageHeight = imageHeight
        this.imageWidth = imageWidth
    }

    /**
     * 页面绘制
     */
    override fun drawPage(canvas: Canvas?) {
        super.drawPage(canvas)
        val paint = TextPaint()

        //绘制标题
        val rect = drawTitle(if (text.isNullOrEmpty()) "" else text ?: "", canvas)
        //绘制图片
        if (!imagePath.isNullOrBlank()) {
            // A blank or null path skips the image; the text still draws.
            drawImage(canvas, imagePath ?: "", rect)
        }
        //绘制文字
        paint.isAntiAlias = true
        paint.typeface = PageLayoutConfig.typeface
        paint.textSize = ConvertUtils.sp2px(14f).toFloat()
        // Runs after typeface and size are set, so any of those it sets wins.
        PageLayoutConfig.applyTextStyle(paint,false)
        lines.forEach {
            drawText(
                canvas,
                paint,
                it.rect,
                it.content,
                bold = false,
            )
        }
    }


    /**
     * 绘制图片
     */
    fun drawImage(canvas: Canvas?, imagePath: String, top: Int) {
        //判断如果没下载完成就跳过
        val file = File(BxyBookUtils.getImagePath(imagePath))
        // Looks up the record by the image's file name within the current book's id, using an
        // empty id when genInfo is null. A missing record or a statu other than true leaves the
        // page without the image, and a later draw can show it.
        val model = RoomHelper.instance.database.genBookPictureDao
            .getPictureByFileName(file.name ?: "", PageLayoutConfig.genInfo?.id ?: "")
        if (model?.statu != true) {
            //等待下载完成
            LogUtils.d("图片还在下载，请等待")
            return
        }
        //绘制图片
        val bitmap = ImageUtils.getBitmap(file)
        if (bitmap == null) {
            return
        }
        // Scaled to exactly imageWidth by imageHeight. The x then centres it, so a 400px-wide
        // image on a page centred at 540 starts at 340. The top is paragraphHeight below
        // pageRect.top.
        val bitmap2 = ImageUtils.compressByScale(bitmap, imageWidth, imageHeight)
        //图片x轴居中
        val bitmapX = PageLayoutConfig.pageRect.centerX() - bitmap2.width / 2
        //图片顶部的位置
        val bitmapY = (PageLayoutConfig.pageRect.top + PageLayoutConfig.paragraphHeight)
        //绘制图片
        canvas?.drawBitmap(bitmap2, bitmapX.toFloat(), bitmapY.toFloat(), Paint())

        //垃圾销毁
        bitmap.recycle()
        // Both bitmaps are recycled once drawn, so the next draw decodes the file again.
        bitmap2.recycle()
    }


    /**
     * 创建内容页面界面
     */
    override fun createView(context: Context): View {
        return object : View(context) {
            override fun draw(canvas: Canvas?) {
                super.draw(canvas)
                drawPage(canvas)
            }

            /**
             * Ignores the given bounds and always takes pageWidth by pageRect height at the
             * origin.
             */
            override fun layout(l: Int, t: Int, r: Int, b: Int) =
                super.layout(
                    0,
                    0,
                    PageLayoutConfig.pageWidth,
                    PageLayoutConfig.pageRect.height()
                )

            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                super.onMeasure(
                    PageLayoutConfig.pageWidth,
                    ScreenUtils.getAppScreenHeight() - PageLayoutConfig.pageRect.height()
                )
            }
        }
    }
}

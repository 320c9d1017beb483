/*
 * Lays out groups of memories (a title, a time header and an info line, then photos or video
 * covers with their descriptions in two alternating columns) into pages and writes them as a PDF
 * in the external cache directory. Builder collects page size, font size, title, memories and
 * callback. build() creates the holder, and its init runs the whole layout at once, downloading
 * every image on the calling thread and calling the callback's start(). The layout fills pages
 * with positioned PdfItem lists. savePdf then draws them through Android's PdfDocument, reporting
 * each page and the saved path.
 */
package pdfexport

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.text.TextPaint
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.model.memory.MemoryModel
import com.telsalix.app_bxy_main.utils.book.c_maker.CoverBitmapHolder
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig
import java.io.FileOutputStream
import java.net.URL
import kotlin.math.min

/**
 * The constructor is private, so instances come only from Builder.build(); the builder itself is
 * kept as listener and read for every setting.
 */
class MemberPdfHolder private constructor(private val listener: Builder) {
    /**
     * Setters return this for chaining; the callback has to be set before build(), because start()
     * fires while the holder is constructed.
     */
    class Builder {
        var pageWidth = 720
        var pageHeight = 1280
        var memories: MutableList<MemoryModel> = mutableListOf()
        var fontSize = 44
        var callback: PdfCallback? = null
        var title = ""
        fun withCallback(callback: PdfCallback?): Builder {
            this.callback = callback
            return this
        }

        fun withFontSize(size: Int): Builder {
            fontSize = size
            return this
        }

        fun withTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun withPageHeight(height: Int): Builder {
            pageHeight = height
            return this
        }

        fun withPageWidth(width: Int): Builder {
            pageWidth = width
            return this
        }

        fun withMemories(datas: ArrayList<MemoryModel>): Builder {
            memories = datas
            return this
        }

        fun build(): MemberPdfHolder {
            return MemberPdfHolder(this)
        }
    }

    /**
     * One positioned element, either an image block or a single line of text, with rect in page
     * pixels.
     */
    private class PdfItem(
        val rect: Rect,
        val isImage: Boolean,// 是否是图片
        val content: String,// 图片地址或文本
        val isCentered: Boolean = false// 是否需要在图片中间绘图形
    ) {
        /**
         * Set only on image items after their download; null makes savePdf draw a filled rectangle
         * instead.
         */
        var bitmap: Bitmap? = null
        /**
         * The style flags are set after splitText and read in savePdf, where a later check
         * overrides an earlier one.
         */
        var isEmphasized: Boolean = false
        var isHeading: Boolean = false
        var isCaption: Boolean = false
    }

    /**
     * With pageWidth 720: margin 60, top 60, gap 20.
     */
    private val margin = listener.pageWidth / 12// 页面白边
    private val top = margin// 顶部空白
    private val gap = top / 3// 两列间距,单位px
    private val charWidth =// 单字符宽度,单位px
        PageLayoutConfig.measureTextWidth("你", listener.fontSize)
    private val lineHeight =// 行高，单位px
        PageLayoutConfig.measureTextHeight(listener.fontSize) - ConvertUtils.dp2px(5f)
    /**
     * Example with pageWidth 720: (720 - 120 - 20) / 2 = 290 px per column, and secondColumnX = 60
     * + 290 + 20 = 370.
     */
    private val contentWidth = (listener.pageWidth - top * 2 - gap) / 2// 单列宽度,单位px
    /**
     * charWidth is measured at the full fontSize, but body text is drawn at half that size, so the
     * integer count is doubled and two characters are held back as slack; if charWidth were 29,
     * 290 / 29 * 2 - 2 = 18.
     */
    private val charsPerLine = contentWidth / charWidth * 2 - 2// 每行字数
    private val secondColumnX = top + contentWidth + gap

    /**
     * Filled once by layoutMemories during construction; each entry holds one page's items in
     * drawing order.
     */
    private val pages: MutableList<List<PdfItem>> = mutableListOf()// 分页存储
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A square a third of a column wide, drawn centred on video covers and recycled at the end of
     * savePdf.
     */
    private val playIcon =
        ImageUtils.scale(
            ImageUtils.getBitmap(R.drawable.member_play_video),
            contentWidth / 3,
            contentWidth / 3
        )

    /**
     * This runs after the property initializers above because Kotlin executes them in declaration
     * order; placed earlier, layoutMemories would run before pages and the derived sizes exist.
     * The paint values set here are replaced for every item in savePdf.
     */
    init {
        layoutMemories(listener.memories)
        textPaint.textSize = listener.fontSize.toFloat()
        textPaint.color = Color.parseColor("#000000")
    }

    /**
     * 生成PDF文档
     */
    fun savePdf() {
        // Works for a single call per holder, since playIcon is recycled once the file is written.
        val doc = PdfDocument()
        // The title is appended directly to externalCachePath, so a title of Trip gives the cache
        // path followed by Trip.pdf; an existing file with that name is overwritten.
        val path = "${AppConfig.externalCachePath}${listener.title}.pdf"
        pages.forEachIndexed { index, pageItems ->
            listener.callback?.onPageStarted(index)
            // The page number given to PageInfo is the zero-based index.
            val page = doc.startPage(
                PdfDocument.PageInfo.Builder(listener.pageWidth, listener.pageHeight, index).create()
            )
            var canvas = page.canvas
            pageItems.forEach {
                if (it.isImage) {
                    val bitmap = it.bitmap
                    // A failed download, or a null CoverBitmapHolder.coverBitmap, draws a
                    // rectangle filled with a default Paint over the item's rect.
                    if (CoverBitmapHolder.coverBitmap == null || bitmap == null){
                        canvas.drawRect(it.rect,Paint())
                    }else{
                        canvas?.drawBitmap(bitmap, it.rect.left.toFloat(), it.rect.top.toFloat(), Paint())
                        if (it.isCentered) {
                            // The icon is square, so its width also gives the vertical offset.
                            val x = it.rect.centerX() - playIcon.width / 2
                            val y = it.rect.centerY() - playIcon.width / 2
                            canvas?.drawBitmap(playIcon, x.toFloat(), y.toFloat(), Paint())
                        }
                    }
                } else {
                    // The shared paint is reset for every text item so the previous item's style
                    // does not carry over; body text uses half the font size.
                    textPaint.textSize = listener.fontSize.toFloat() / 2
                    textPaint.strokeWidth = 0f
                    textPaint.style = Paint.Style.FILL
                    // Title lines use the full size with a 2 px stroke to look bolder.
                    if (it.isEmphasized) {
                        textPaint.strokeWidth = 2f
                        textPaint.style = Paint.Style.FILL_AND_STROKE
                        textPaint.textSize = listener.fontSize.toFloat()
                    }
                    // Header lines stay at half size but add the stroke; captions stay plain at
                    // half size.
                    if (it.isHeading) {
                        textPaint.strokeWidth = 2f
                        textPaint.style = Paint.Style.FILL_AND_STROKE
                        textPaint.textSize = listener.fontSize.toFloat() / 2
                    }
                    if (it.isCaption){
                        textPaint.textSize = listener.fontSize.toFloat() / 2
                    }
                    // drawText treats the y value as the baseline, so the glyphs sit just above
                    // rect.top.
                    canvas.drawText(
                        it.content,
                        it.rect.left.toFloat(),
                        it.rect.top.toFloat(),
                        textPaint
                    )
                }
            }
            doc.finishPage(page)
        }
        FileUtils.createOrExistsFile(path)
        // The document is closed even if writing throws; in that case onSaved is not called and
        // playIcon is not recycled.
        try {
            FileOutputStream(path).use { fos ->
                doc.writeTo(fos)
            }
        } finally {
            doc.close()
        }
        playIcon.recycle()
        listener.callback?.onSaved(path)
    }

    /**
     * 切割文本
     */
    private fun splitText(
        left: Int,
        top: Int,
        text: String,
        width: Int,
        charsPerLine: Int
    ): List<PdfItem> {
        // The parameters top and charsPerLine shadow the class fields; this local top moves down
        // one lineHeight per line.
        var top = top
        // The line count is the ceiling of length / charsPerLine. For example, 45 characters at 20
        // per line gives 2 plus 1 for the remainder, which yields the slices 0-20, 20-40 and
        // 40-45. Empty text yields no items, and charsPerLine must be positive.
        var size = text.length / charsPerLine
        if (text.length % charsPerLine > 0) {
            size++
        }
        val list = mutableListOf<PdfItem>()
        for (i in 0 until size) {
            val rect = Rect(left, top, left + width, top + lineHeight)
            list.add(
                PdfItem(
                    rect, false,
                    text.substring(
                        charsPerLine * i,
                        min(
                            charsPerLine * i + charsPerLine,
                            text.length
                        )
                    )
                )
            )
            top = rect.bottom
        }
        return list
    }

    /**
     * 组合描述与图片
     */
    private fun buildImageBlocks(
        url: String,
        description: String,
        left: Int,
        top: Int,
        centered: Boolean
    ): List<PdfItem> {
        // The download runs on the calling thread. Any failure, including a network call made on
        // Android's main thread, is logged and leaves bitmap null.
        var bitmap: Bitmap? = null
        try {
            with(URL(url).openConnection()) {
                doInput = true
                connect()
                getInputStream().let {
                    bitmap = BitmapFactory.decodeStream(it)
                    it.close()
                }
            }
        } catch (e: Exception) {
            LogUtils.e("图片下载错误 $url : ${e.message}")
        }
        var bitmapWidth = bitmap?.width?:0
        // Only images wider than a column are shrunk, and both axes scale by the same factor:
        // 580x400 in a 290 column becomes 290x200.
        if (bitmapWidth > contentWidth && bitmap != null) {
            val scale = contentWidth.toFloat() / bitmapWidth.toFloat()
            bitmap = ImageUtils.scale(bitmap, scale, scale)
        }
        // A failed download still reserves a 10 by 10 block, which savePdf fills as a rectangle.
        bitmapWidth = bitmap?.width ?: 10
        val bitmapHeight = bitmap?.height ?: 10
        val list = mutableListOf<PdfItem>()
        // The extra lineHeight leaves room for the first description line, whose baseline falls at
        // this rect's bottom.
        val image = PdfItem(
            Rect(left, top, left + bitmapWidth, top + bitmapHeight + lineHeight),
            true, url, centered
        )
        image.bitmap = bitmap
        // The description wraps at column width under the image. The image item comes first in the
        // list, and layoutMemories relies on that order when it moves a block.
        val textItems = splitText(left, image.rect.bottom, description, contentWidth, charsPerLine)
        list.add(image)
        list.addAll(textItems)
        return list
    }

    /**
     * Calls start() once, then lays out each group. Every group begins a new page list, so each
     * group starts on a fresh page.
     */
    private fun layoutMemories(memories: MutableList<MemoryModel>) {
        var pageItem: MutableList<PdfItem>
        var leftTop = 0
        var rightTop = 0
        listener.callback?.start()
        memories.forEachIndexed { index, memoryModel ->
            // 新的一篇文档
            pageItem = mutableListOf()
            // The left column of each group restarts at the top margin.
            leftTop = top
            // Only the first group gets the document title. It spans both columns (contentWidth *
            // 2 + gap, 600 px on a 720 page) with twice the per-line character count.
            if (index == 0){
                //添加标题
                val titleItems = splitText(margin, top,listener.title,contentWidth * 2 + gap,charsPerLine * 2)
                titleItems.forEach {
                    it.isEmphasized = true
                }
                pageItem.addAll(titleItems)
                if (titleItems.isNotEmpty()) leftTop = titleItems.last().rect.bottom + ConvertUtils.dp2px(10f)
            }
            // 添加标题
            val headerItems = splitText(margin, leftTop,
                memoryModel.groupTime,contentWidth * 2 + gap,charsPerLine * 2)
            headerItems.forEach {
                it.isHeading = true
            }
            pageItem.addAll(headerItems)
            if (headerItems.isNotEmpty()) leftTop = headerItems.last().rect.bottom + ConvertUtils.dp2px(2f)
            // 添加信息
            val infoItems = splitText(margin, leftTop,
                memoryModel.getInfoStr(),contentWidth * 2 + gap,charsPerLine * 2)
            infoItems.forEach {
                it.isCaption = true
            }
            pageItem.addAll(infoItems)
            if (infoItems.isNotEmpty()) leftTop = infoItems.last().rect.bottom

            // Both columns begin under the header block.
            rightTop = leftTop

            memoryModel.list.forEachIndexed { index, album ->
                val imageUrl = if (album.type == 1) album.url else album.coverUrl
                val description = album.description ?: ""
                // Even indices go to the left column and odd ones to the right, strictly
                // alternating whatever the column heights.
                val imageItems = buildImageBlocks(
                    imageUrl,
                    description,
                    if (index % 2 == 0) margin else secondColumnX,
                    if (index % 2 == 0) leftTop else rightTop,
                    album.type == 2
                )
                // Integer division gives the page-height band of the block's top and of its
                // bottom. With pageHeight 1280, a block from 1100 to 1400 gives 0 and 1, so it
                // moves to a new page.
                if (imageItems.first().rect.top / listener.pageHeight != imageItems.last().rect.bottom / listener.pageHeight) {
                    // 移动到下一页
                    imageItems.first().let {
                        // The image is moved to the top margin with its height kept, and both
                        // columns restart there, so the next item in either column also lands on
                        // the new page.
                        val height = it.rect.height()
                        rightTop = top
                        leftTop = top
                        it.rect.top = leftTop
                        it.rect.bottom = leftTop + height
                    }
                    // 依次将描述文字移到图片下方
                    var yP = imageItems.first().rect.bottom
                    // The description lines are restacked one after another below the moved image,
                    // each keeping its height.
                    imageItems.subList(1, imageItems.size).forEach {
                        val height = it.rect.height()
                        it.rect.top = yP
                        it.rect.bottom = yP + height
                        yP = it.rect.bottom
                    }
                    // The items gathered so far are saved as a finished page before the moved
                    // block goes into a fresh list.
                    pages.add(pageItem)
                    pageItem = mutableListOf()
                }
                // 添加图片
                pageItem.addAll(imageItems)
                // 增加纵向偏移
                if (index % 2 == 0) {
                    // The column just used moves down below its last line plus a 10 dp gap.
                    leftTop = imageItems.last().rect.bottom + ConvertUtils.dp2px(10f)
                } else {
                    rightTop = imageItems.last().rect.bottom + ConvertUtils.dp2px(10f)
                }
            }
            // What remains of this group becomes its last page.
            if (pageItem.isNotEmpty()) {
                pages.add(pageItem)
            }
        }
    }
}

/*
 * Lays out a menu's content blocks into pages as soon as the object is built: init runs
 * layoutContent, which fills pages using the shared PageLayoutConfig.pageRect. Vertical text sub
 * items become column flows: wrapVertical cuts text into columns, groupIntoRows packs the columns
 * into page-wide rows, and each row becomes a StringListItem. Other sub items go left to right
 * through createItem, as wrapped text or as fitted images. When a placed item reaches past the
 * page height, paginate splits text items by line, moves images whole and opens a page for each
 * flow row that starts at the page top. textBounds is one shared Rect that the measuring methods
 * reuse, replace or recreate.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import app.util.dpToPx
import app.util.layoutLines
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.ContentItem
import com.telsalix.app_bxy_common.model.ContentItemSub
import com.telsalix.app_bxy_common.model.ContentItemSubStyle
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import kotlin.math.abs
import kotlin.math.floor

/**
 * Layout happens in the constructor, so content must be complete when the object is built. The
 * list is kept by reference but is read only by layoutContent.
 */
class SpecialMaker(
    val type: TreeBookMenu,
    val content: MutableList<ContentItem>
) : PageItemBase() {

    /**
     * The defaults are in dp and are turned into pixels with dpToPx wherever they are used.
     */
    companion object {
        //换行高度，就是行间距
        val defaultLineSpacing = 4f
        /**
         * Fallback word spacing in dp, used whenever a style gives no spacing or a spacing that
         * truncates to zero.
         */
        val defaultWordSpacing = 1f
    }

    var textPaint: TextPaint? = null

    /**
     * 水平线性布局
     * 1.获得每个item
     * 2.根据flex的方向做 横向还是纵向排列
     * 3.判断是否超过本页可用区域 然后 生成新一页
     */
    val pages: MutableList<BaseMenuView> = mutableListOf()

    // 参考字符的测量边界，含间距
    var textBounds: Rect? = null

    /**
     * Property initializers run in declaration order before this block, so pages exists when
     * layoutContent fills it. textBounds is set to a fresh Rect only after layout has finished.
     */
    init {
        layoutContent()
        this.textBounds = Rect()
    }

    //释放测量缓存与画笔
    fun release() {
        textBounds = null
        textPaint = null
    }

    //将不能容纳的数据分页
    private fun paginate(list: List<PositionedItem>, pages: MutableList<SpecialPageData>) {
        // Items that do not fit on the last page collect here. The recursive call at the end
        // places them on a new page, with their tops moved to the page top.
        val dropList = mutableListOf<PositionedItem>()
        list.forEach { i ->
            //对于是字符数据也应该分页的计算
            if (i is SpecialPageDataItemDataForText) {
                // A text item whose bottom is at or above the page bottom stays whole on the
                // current last page.
                if (i.endY <= PageLayoutConfig.pageRect.bottom)
                    pages.last().items.add(i)
                else {
                    // hightDiff is the room between the item's top and the page bottom. lineCount
                    // holds the line height in pixels (createTextItem sets it that way), so the
                    // division gives the number of lines that fit. Example: bottom 1000, startY
                    // 880, line height 40 gives 120 / 40 = 3 lines that stay.
                    val hightDiff = abs(PageLayoutConfig.pageRect.bottom - i.startY)
                    val lineCount = i.lineCount
                    val lineStartIndex = hightDiff / (i as SpecialPageDataItemDataForText).lineCount
                    // The continuation's height is the part that did not fit plus one line height.
                    // Example: height 400 and room 120 give 280 + 40 = 320.
                    val restHeight = abs((i.height - hightDiff)) + lineCount
                    // The continuation copies x, the indent, the paint and the source data, and
                    // starts at the page top. Only the line list is divided between the two items.
                    val d = SpecialPageDataItemDataForText(
                        i.startX,
                        PageLayoutConfig.pageRect.top,
                        i.indent,
                        restHeight,
                        i.paint,
                        i.data
                    )
                    d.style = i.style
                    d.lineCount = i.lineCount

                    // If the fitting count is larger than the number of lines, every line goes to
                    // the continuation and the original is not kept on this page. Otherwise the
                    // lines are cut at lineStartIndex, and the head stays on the current page.
                    if (lineStartIndex > i.textLines.size) {
                        d.textLines = i.textLines
                    } else {
                        d.textLines = i.textLines.subList(lineStartIndex, i.textLines.size)
                        i.textLines = i.textLines.subList(0, lineStartIndex)
                        pages.last().items.add(i)
                    }
                    dropList.add(d)
                }
            }
            // Image items are never split. One that crosses the bottom is taken off the current
            // page and moved whole, with its top reset to the page top.
            if (i is LimitedTextItem) {
                if (i.endY <= PageLayoutConfig.pageRect.bottom)
                    pages.last().items.add(i)
                else {
                    i.startY = PageLayoutConfig.pageRect.top
                    pages.last().items.remove(i)
                    dropList.add(i)
                }
            }

            // Flow rows never go to dropList. Each row that starts at the page top opens a new
            // page, while a first row that starts lower joins the current last page.
            if (i is StringListItem) {
                if (i.startY == PageLayoutConfig.pageRect.top) {
                    pages.add(SpecialPageData(this@SpecialMaker.type))
                }
                pages.last().items.add(i)
            }
        }
        // Recursion stops after a pass that drops nothing. Each pass adds exactly one page for the
        // dropped items.
        if (dropList.isNotEmpty()) {
            pages.add(SpecialPageData(this@SpecialMaker.type))
            paginate(dropList, pages)
        }
    }

    /**
     * Each block starts below the lowest item on the last page, and layout continues from any
     * pages already present. Calling this again therefore appends to pages rather than rebuilding
     * them.
     */
    fun layoutContent() {
        var linearTop = PageLayoutConfig.pageRect.top
        var currentPage = SpecialPageData(this@SpecialMaker.type)
        val linearContainerJob = mutableListOf<PositionedItem>()
        content.forEach { content ->
            val items = content.items
            // Blocks with a null or empty item list are skipped and add nothing.
            if (items.isNullOrEmpty()) return@forEach
            // linearTop starts at the last item's endY and is then raised to the largest endY on
            // that page, so the new block starts below everything already there.
            if (pages.isNotEmpty()) {
                currentPage = pages.last() as SpecialPageData
                linearTop = currentPage.items.last().endY
                currentPage.items.forEach {
                    if (linearTop < it.endY) linearTop = it.endY
                }
            }

            //计算每一块可用空间
            linearContainerJob.clear()
            var offsetx = PageLayoutConfig.pageRect.left
            val pop = PageLayoutConfig.miniGap.toInt()
            // Each sub item that is not vertical gets an even share of the page width after the
            // gaps. Example: width 1000, 3 items and a 20 gap give (1000 - 40) / 3 = 320.
            val itemsFlexWidth =
                (PageLayoutConfig.pageRect.width() - (items.size - 1) * pop) / items.size
            val is_TEXT_TEXT_Vertical =
                (content.type == "TEXT-TEXT") && (items.firstOrNull()?.style?.flexDirection == "vertical")
            // For a TEXT-TEXT block with two or more items whose first item is vertical, every
            // item goes into one flow starting at the page top, whatever linearTop is.
            if ((content.type == "TEXT-TEXT")
                && items.size >= 2
                && (items[0].style?.flexDirection == "vertical")
            ) {
                createFlowLines(x = 0, top = PageLayoutConfig.pageRect.top, items = items)?.let { list ->
                    linearContainerJob.addAll(list)
                }
            } else {
                // All vertical sub items form one flow of columns, laid out once.
                val verticals = items.filter { it.style?.flexDirection == "vertical" }
                // In other blocks, the vertical items form one flow that is built when the first
                // of them is reached, and later vertical items are skipped. Every other item takes
                // the next horizontal slot.
                for (i in items) {
                    if (i.style?.flexDirection == "vertical") {
                        if (i !== verticals.first()) continue
                        // A flow that would start at or below the page bottom starts at the page
                        // top instead.
                        if (linearTop >= PageLayoutConfig.pageRect.bottom){
                            linearTop = PageLayoutConfig.pageRect.top
                        }
                        createFlowLines(x = 0, top = linearTop, items = verticals)?.let { list ->
                            list.let {
                                linearContainerJob.addAll(it)
                                it.lastOrNull()?.run {
                                    // offsetx moves past the last flow row, using its startX, the
                                    // gap and its indent.
                                    offsetx = this.startX + pop + this.indent
                                }
                            }
                        }
                    } else {
                        // createItem gives null for blank text and for unknown types, and such
                        // items take no horizontal room.
                        val item = createItem(offsetx, linearTop, itemsFlexWidth, i)
                        item?.let {
                            linearContainerJob.add(it)
                            offsetx = it.startX + pop + it.indent
                        }
                    }
                }
            }

            //分页~~
            if (linearContainerJob.isNullOrEmpty()) return@forEach
            // The overflow test compares each item's bottom (startY + height) with the page
            // height.
            val yIsOut = linearContainerJob.find { it.startY + it.height > PageLayoutConfig.pageRect.height() }
            if (pages.isNotEmpty()) {
                currentPage = pages.last() as SpecialPageData
            }
            if (yIsOut != null) {
                // The list is seeded with the current page, so parts that fit land on it and any
                // new pages follow it in order.
                val pages_temp = mutableListOf(currentPage)
                paginate(linearContainerJob, pages_temp)
                // If several pages are left empty, only the last of them is removed.
                var deleteShouldIndex = -1
                pages_temp.forEachIndexed { index, specialPageData ->
                    if (specialPageData.items.isNullOrEmpty()) {
                        deleteShouldIndex = index
                    }
                }
                if (deleteShouldIndex != -1) {
                    pages_temp.removeAt(deleteShouldIndex)
                }
                if (pages.isEmpty()) {
                    pages.addAll(pages_temp)
                } else {
                    // When the seeded page is already the last page, it is taken out here. Because
                    // pages then no longer contains it, addAll below puts it back at the head of
                    // pages_temp, and page order is kept.
                    if (pages_temp.first() == pages.last()) {
                        pages.remove(pages.last())
                    }
                    if (!pages.contains(currentPage)) {
                        pages.addAll(pages_temp)
                    }
                }
            } else {
                // Without overflow the whole block joins the current page, and that page is
                // appended only if it is not already in pages.
                currentPage.items.addAll(linearContainerJob)
                if (!pages.contains(currentPage))
                    pages.add(currentPage)
            }
        }
    }

    /**
     * TEXT items need non-blank text. An IMAGE with no width or height uses maxWidth for the
     * missing side, so a size-less image starts as a maxWidth square before fitting. Any other
     * type gives null.
     */
    private fun createItem(x: Int, y: Int, maxWidth: Int, item: ContentItemSub): PositionedItem? {
        return when (item.type) {
            "TEXT" -> {
                item.text.takeIf { !it.isNullOrBlank() }?.let { createTextItem(x, y, maxWidth, item.style, it, item) }
            }

            "IMAGE" -> {
                createImageItem(
                    x, y, maxWidth,
                    PageLayoutConfig.pageRect.height(),
                    item.width ?: maxWidth,
                    item.height ?: maxWidth,
                    item.src, item
                )
            }

            else -> {
                null
            }
        }
    }


    //测量竖排文本行
    private fun measureLines(left: Int = 0, top: Int = 0, viewWith: Int = PageLayoutConfig.pageRect.width(), viewHeight: Int = PageLayoutConfig.pageRect.height(), item: ContentItemSub? = null): List<StringListItem>? {
        val h = viewHeight
        item ?: return null
        val text = item.text ?: return null
        if (textBounds == null) {
            textBounds = Rect()
        }
        val list = mutableListOf<ArrayList<String>>()

        var paintSub = TextPaint()
        applyStyle(paintSub, item.style)

        var (lineSpacing, wordSpacing) = measureSpacing(item.style)

        //参考的字体同时做占位
        paintSub.getTextBounds("你", 0, 1, textBounds ?: return null)
        textBounds?.apply {
            right += lineSpacing
            bottom += wordSpacing
        }

        wrapVertical(text, textBounds!!, h)

        return mutableListOf()
    }

    /**
     * Packs columns left to right while the running width stays below maxWidth. offset counts only
     * toward the first row, and later rows start without it. Example: widths 40, maxWidth 100: 40 and
     * 80 fit, and 120 opens a new row. An empty list gives no rows.
     */
    private fun groupIntoRows(list: ArrayList<LineModel>, offset: Int = 0, maxWidth: Int): ArrayList<ArrayList<LineModel>> {
        // Rows open only on overflow, so when the very first column does not fit, an empty row is
        // added first. Example: offset 90, width 40 and maxWidth 100 give an empty first row.
        val resultList = arrayListOf<ArrayList<LineModel>>()
        var temp = arrayListOf<LineModel>()
        var widthAll = offset
        val lastIndex = list.lastIndex
        list.forEachIndexed { index, item ->
            if (widthAll + item.rect.width() < maxWidth) {
                widthAll += item.rect.width()
                temp.add(item)
            } else {
                resultList.add(temp)
                temp = arrayListOf()
                temp.add(item)
                widthAll = item.rect.width()
            }
            if (index == lastIndex) {
                resultList.add(temp)
                temp = arrayListOf()
            }
        }
        return resultList
    }

    /**
     * The style value is truncated to an Int before it is multiplied by the dp default in pixels,
     * so 2.7 counts as 2. Any value below 1, and any missing style, falls back to one default
     * step. The first value is later added to the glyph's right edge and the second to its bottom.
     */
    private fun measureSpacing(style: ContentItemSubStyle?): Pair<Int, Int> {
        var lineSpacing = (style?.lineSpacing ?: 0f).toInt() * dpToPx(defaultLineSpacing)
        if (lineSpacing == 0) lineSpacing = dpToPx(defaultLineSpacing)
        var wordSpacing = (style?.wordSpacing ?: 0f).toInt() * dpToPx(defaultWordSpacing)
        if (wordSpacing == 0) wordSpacing = dpToPx(defaultWordSpacing)
        return lineSpacing to wordSpacing
    }

    /**
     * 按指定高度分割文本
     *
     * @param text   原始文本
     * @param rect   单个字符的边界
     * @param Height 列最大高度
     * @return 分割后的行列表
     */
    private fun wrapVertical(
        text: String,
        rect: Rect,
        Height: Int
    ): MutableList<LineModel> {

        // Each character takes rect.height() of the column, whatever its own size. All returned
        // LineModel objects share the same rect.
        val h = Height
        val charHeights = rect.height()     // 字体高度

        val lines = mutableListOf<LineModel>()
        var currentLine = StringBuilder()
        var currentHeight = 0

        for (c in text) {
            val charWidth = charHeights
            // 添加当前字符的宽度
            if (currentHeight + charWidth <= h) {
                // A newline ends the column early and pads the free slots with full-width spaces,
                // so every column fills the same height. Example: h 100 and step 20 after two
                // characters (40) add floor(60 / 20) = 3 spaces.
                if (c.toString() == "\n") {
                    var extraTuple = floor((h - currentHeight) / charHeights.toDouble()).toInt()
                    for (index in 0 until extraTuple) {
                        currentLine.append("　")
                    }
                    lines.add(LineModel(currentLine.toString(), rect))
                    currentLine = StringBuilder()
                    currentHeight = 0
                } else {
                    currentLine.append(c)
                    currentHeight += charWidth
                }
            } else {
                // A character that does not fit closes the column and starts the next one.
                lines.add(LineModel(currentLine.toString(), rect))
                currentLine = StringBuilder(c.toString())
                currentHeight = charWidth
            }
        }
        // 添加最后一行
        if (!currentLine.isEmpty()) {
            // The last column is padded the same way, so a short tail still fills the full column
            // height.
            var extraTuple = floor((h - currentHeight) / charHeights.toDouble()).toInt()
            for (index in 0 until extraTuple) {
                currentLine.append("　")
            }
            lines.add(LineModel(currentLine.toString(), rect))
        }
        return lines
    }

    /**
     * minWidth defaults to maxWidth minus 16dp in pixels. Recursive calls use this default again.
     */
    private fun fitBounds(
        width: Float,
        height: Float,
        maxWidth: Float,
        maxHeight: Float,
        minWidth: Float = maxWidth - com.blankj.utilcode.util.ConvertUtils.dp2px(16f)
    ): Pair<Float, Float> {
        //先固定宽度
        var outWidth = width
        var outHeight = height
        // Widths outside the allowed range rescale the height by maxWidth / width. Example:
        // 800x600 with max 400 gives a divider of 2, so the result is 400x300. A width below
        // minWidth is raised to minWidth after the height is scaled.
        if (outWidth > maxWidth || outWidth < minWidth) {//分情况处理
            val limitedWidth = when {
                outWidth > maxWidth -> maxWidth
                else -> outWidth
            }
            val divider = outWidth / maxWidth
            // For a width of zero or less the divider is taken as 0.5, which doubles the height.
            outHeight /= if (divider <= 0f) 0.5f else divider
            outWidth = when {
                limitedWidth < minWidth -> minWidth
                else -> limitedWidth
            }
        }

        //分情况处理超出的高度
        if (outHeight > maxHeight) {
            // Height over the limit shrinks the width in proportion. Example: 400x900 with
            // maxHeight 600 gives a width of about 266.7 and a height of 600.
            val divider = maxHeight / outHeight
            outWidth *= if (divider <= 0f) 0.5f else divider
            outHeight = maxHeight
        }
        //多次验证
        return if (outHeight > maxHeight || outWidth > maxWidth) {
            fitBounds(outWidth, outHeight, maxWidth, maxHeight)
        } else outWidth to outHeight
    }

    /*
    * 如果遇到生僻语种需要识别出所属的Unicode
    * */
    private fun Char.isCjkChar(): Boolean {
        // Besides CJK ideographs (unified, compatibility and Extension A), general punctuation,
        // CJK symbols and half/full-width forms also count. Other blocks, such as later ideograph
        // extensions, return false.
        val block = Character.UnicodeBlock.of(this)
        return block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || block === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || block === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || block === Character.UnicodeBlock.GENERAL_PUNCTUATION || block === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION || block === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
    }

    private fun createImageItem(x: Int, y: Int, maxWidth: Int, maxHeight: Int, inWidth: Int, inHeight: Int, imageName: String?, sub: ContentItemSub): PositionedItem? {
        // A missing image name gives no item.
        imageName ?: return null
        val paintSub = Paint().apply {
            isAntiAlias = true
            color = Color.GREEN
        }
        val fitBounds = fitBounds(inWidth.toFloat(), inHeight.toFloat(), maxWidth.toFloat(), maxHeight.toFloat())

        // The item keeps maxWidth as its width and the fitted height as its height. The fitted
        // width is stored in leftLimit, and rightLimit repeats the fitted height.
        val item = LimitedTextItem(x, y, maxWidth, fitBounds.second.toInt(), paintSub, sub).apply {
            leftLimit = fitBounds.first.toInt()
            rightLimit = fitBounds.second.toInt()
        }
        item.apply {
            text = imageName
            // The image name is recorded under the current gen info id each time the image is laid
            // out.
            BxyBookUtils.saveImageRecords(arrayListOf(imageName), PageLayoutConfig.genInfo?.id ?: "")
        }
        return item
    }

    private fun createTextLines(x: Int, y: Int, item: ContentItemSub, paintSub: TextPaint): MutableList<StringListItem>? {
        if (textBounds == null) {
            textBounds = Rect()
        }
        // These spacings are used as raw pixels, with no dp scaling; only the zero fallback passes
        // through dpToPx. Line spacing widens the reference glyph and word spacing makes it
        // taller.
        var lineSpacing = (item.style?.lineSpacing ?: 0f).toInt()
        if (lineSpacing == 0) lineSpacing = dpToPx(defaultLineSpacing)
        var wordSpacing = (item.style?.wordSpacing ?: 0f).toInt()
        if (wordSpacing == 0) wordSpacing = dpToPx(defaultWordSpacing)
        paintSub.getTextBounds("你", 0, 1, textBounds)
        // textBounds is replaced by a new, enlarged Rect, so later readers of the field see the
        // padded size.
        textBounds = Rect(textBounds!!.left, textBounds!!.top, textBounds!!.right + lineSpacing, textBounds!!.bottom + wordSpacing)
        val tw = textBounds!!.width()
        val th = textBounds!!.height()

        val text = item.text ?: return null
        val list = mutableListOf<StringListItem>()

        var lines = splitIntoLines(item, paintSub)
        //这里没转行
        if (lines.isEmpty()) {
            lines.add(arrayListOf(text))
        }
        var yAlias = y
        lines.forEach { it ->
            if (yAlias != PageLayoutConfig.pageRect.top) {
                yAlias = y
            }
            list.add(
                StringListItem(
                    PageLayoutConfig.pageRect.right,
                    yAlias,
                    PageLayoutConfig.pageRect.width(),
                    PageLayoutConfig.pageRect.bottom - yAlias,
                    paintSub,
                    it,
                    tw,
                    th,
                    item
                )
            )
            yAlias = PageLayoutConfig.pageRect.top
        }
        //封装好每一个页面即可
        return list
    }

    /**
     * 垂直布局流
     */
    private fun createFlowLines(x: Int, top: Int, items: List<ContentItemSub>? = null): MutableList<StringListItem>? {
        items ?: return null
        val allText = arrayListOf<LineModel>()
        // Sub items are handled last first, so the last item's columns lead the flow.
        items.reversed().forEach { sub ->
            val text = sub.text ?: return@forEach
            val pSub = TextPaint()
            applyStyle(pSub, sub.style)
            val pair = measureSpacing(sub.style)
            var r = Rect()
            pSub.getTextBounds("你", 0, 1, r)
            r.right += pair.first
            r.bottom += pair.second
            text.layoutLines(PageLayoutConfig.pageRect, null, pSub)
            // Columns are as tall as the room below top, so that the first row, which starts there, ends on the page.
            wrapVertical(text, r, PageLayoutConfig.pageRect.bottom - top).forEach {
                it.textPaint = pSub
                it.rect = r
                it.isUnderLine = sub.style?.isUnderLine ?: false
                allText.add(it)
            }
        }
        // Columns are packed into rows as wide as the page. Each row becomes one StringListItem
        // sized from its first column's paint and rect.
        var breadForGroup = groupIntoRows(allText, x, PageLayoutConfig.pageRect.width())
        var working = mutableListOf<StringListItem>()
        var yAlias = top
        breadForGroup.forEach {
            // As in createTextLines, only the first row starts at top, and the rest start at the
            // page top, which is what makes paginate open a page for each of them.
            if (yAlias != PageLayoutConfig.pageRect.top) {
                yAlias = top
            }
            working.add(
                StringListItem(
                    PageLayoutConfig.pageRect.right,
                    yAlias,
                    PageLayoutConfig.pageRect.width(),
                    PageLayoutConfig.pageRect.bottom - yAlias,
                    it.first().textPaint,
                    arrayListOf(),
                    it.first().rect.width(),
                    it.first().rect.height(),
                    items.last(),
                    it
                )
            )
            yAlias = PageLayoutConfig.pageRect.top
        }
        return working
    }

    /**
     * 按页面高度将文本分成竖排的列，并按页面宽度分组
     *
     * @param item  文本项
     * @param paint 画笔用于测量文本
     * @return 分组后的列列表
     */
    private fun splitIntoLines(
        item: ContentItemSub,
        paint: TextPaint
    ): ArrayList<ArrayList<String>> {

        if (textBounds == null) {
            textBounds = Rect()
        }
        val lines = arrayListOf<ArrayList<String>>()
        // Here line spacing is scaled by the dp default and word spacing is not. Word spacing
        // widens the reference glyph, and line spacing makes it taller.
        var lineSpacing = (item.style?.lineSpacing ?: 0f).toInt() * dpToPx(defaultLineSpacing)
        if (lineSpacing == 0) lineSpacing = dpToPx(defaultLineSpacing)
        var wordSpacing = (item.style?.wordSpacing ?: 0f).toInt()
        if (wordSpacing == 0) wordSpacing = dpToPx(defaultWordSpacing)
        val text = item.text ?: return lines
        applyStyle(paint, item.style)
        paint.getTextBounds("你", 0, 1, textBounds)
        textBounds = Rect(textBounds!!.left, textBounds!!.top, textBounds!!.right + wordSpacing, textBounds!!.bottom + lineSpacing)
        val maxWidth = PageLayoutConfig.pageWidthDiff
        val maxHeight = PageLayoutConfig.pageRect.height()
        // Every step along a column and across a group uses the padded glyph width.
        val charHeight = textBounds!!.width()
        var currentLine = arrayListOf<String>()
        var currentWidth = lineSpacing

        var currentLine_2 = ""
        var charHeight_2 = 0
        var currentWidth_2 = wordSpacing

        for (indexText in text.indices) {
            val c = text[indexText]
            val charWidth = textBounds!!.width()
            charHeight_2 = textBounds!!.width()
            val y = currentWidth_2 + charHeight_2
            // A character is added only while the column stays strictly below the page height.
            if (y < maxHeight) {
                if (c.toString() == "\n") {
                    // A newline pads the rest of the column with full-width spaces and advances
                    // the group width by one glyph. The column joins the group only while the
                    // group is still narrower than pageWidthDiff.
                    val diffSpacing = (maxHeight - currentWidth_2) / charHeight_2
                    val extraSpaceCount = (diffSpacing)
                    repeat(extraSpaceCount) { currentLine_2 += "　" }
                    currentWidth += charWidth
                    if (currentWidth < maxWidth) {
                        currentLine.add(currentLine_2.toString())
                        //换行
                        currentLine_2 = ""
                        currentWidth_2 = wordSpacing
                    } else {
                        val new = ArrayList(currentLine)
                        lines.add(new)
                        currentLine.clear()
                        currentLine_2 = ""
                        currentWidth = lineSpacing
                        currentWidth_2 = wordSpacing
                    }
                } else {
                    //塞入每个字符
                    currentLine_2 += c
                    currentWidth_2 = y
                }
            } else {
                // An overflowing character closes the column and starts the next one. The group is
                // closed once its width reaches pageWidthDiff.
                currentLine.add(currentLine_2)
                currentLine_2 = "$c"
                currentWidth_2 = wordSpacing
                currentWidth += charWidth
                if (currentWidth >= maxWidth) {
                    val new = ArrayList(currentLine)
                    lines.add(new)
                    currentLine = arrayListOf()
                    currentWidth = lineSpacing
                }
            }
        }
        // 添加最后一行
        if (currentLine.isNotEmpty()) {
            lines.add(currentLine)
        }
        // Empty groups are dropped before returning.
        return lines.filter { it.isNotEmpty() } as ArrayList<ArrayList<String>>
    }


    private fun createTextItem(x: Int, y: Int, maxWidth: Int, style: ContentItemSubStyle?, text: String, sub: ContentItemSub): PositionedItem {

        if (textBounds == null) {
            textBounds = Rect()
        }
        val paint = TextPaint()
        applyStyle(paint, style)
        // The line height comes from the bounds of the whole text, so it covers the tallest glyph
        // present.
        paint.getTextBounds(text, 0, text.length, textBounds)
        //规定文字高度
        var lineHeight = textBounds!!.height()
        //规定行间距
        lineHeight += (sub.style?.lineSpacing ?: 0f).toInt() * 8
        val item = SpecialPageDataItemDataForText(x, y, maxWidth, 0, paint, sub)
        // lineCount carries the line height in pixels, and paginate divides by it to find how many
        // lines fit.
        item.lineCount = lineHeight
        var text = text
        var i = 0
        // Greedy wrap: a char joins an empty line, or the current line while the measured width stays
        // under maxWidth. Otherwise an empty line is added and the same index is tried again, because i
        // is not advanced.
        while (i < text.length) {
            val c = text.substring(i, i + 1)
            if (c == "\n") {
                // The newline at this index is turned into a space and an empty line is added.
                // The retry at this index then puts that space at the head of the new line.
                // Example: "ab\ncd" wraps as "ab" and " cd".
                text = text.replaceFirst("\n", " ")
                item.textLines.add("")
                continue
            } else {
                if (item.textLines.isEmpty()) item.textLines.add("")
                val line = item.textLines.last()
                // The width check applies only to a non-empty line, so a single character wider
                // than maxWidth still takes a line of its own, and the loop always moves forward.
                if (line.isNotEmpty() && paint.measureText(line + c) >= maxWidth) {
                    //可以换行了
                    //超越边界线换行
                    item.textLines.add("")
                    //进入下一轮循环
                    continue
                } else item.textLines[item.textLines.size - 1] = line + c
            }
            i++
        }
        item.style = style
        // Height is the line count times the line height. Example: 3 lines at 48 give 144.
        item.height = item.textLines.size * lineHeight
        return item
    }

    private fun applyStyle(paint: TextPaint, style: ContentItemSubStyle?) {
        paint.isAntiAlias = true
        // The paint starts at 14sp with antialiasing, and a null style keeps just that.
        paint.textSize = com.blankj.utilcode.util.ConvertUtils.sp2px(14f).toFloat()
        style ?: return
        val fontSize = style.fontSize?.let { com.blankj.utilcode.util.ConvertUtils.sp2px(it.toFloat()) } ?: com.blankj.utilcode.util.ConvertUtils.sp2px(14f)
        paint.textSize = fontSize.toFloat()
        if (style.isFontBold == true) {
            paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
            paint.isFakeBoldText = true
        }
        if (style.isItalic == true) {
            // Italic is applied after bold and replaces the typeface, so with both set the glyphs
            // use the italic face while fake bold stays on.
            paint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.ITALIC)
        }
        // The color is parsed only when it contains '#'. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (!style.textColor.isNullOrBlank() && style.textColor!!.contains("#")) {
            paint.color = Color.parseColor(style.textColor)
        }
    }

}

/*
 * Lays out a book's reading pages: it splits the table of contents into pages of fixed-height
 * lines, flows generation headings and person entries into pages of line rectangles, and turns
 * generation data into family-tree units and then into grid cells. Sizes come from a content
 * rectangle measured from the screen, and from PageLayoutConfig, whose values must be ready before
 * any method runs. Tree units are gathered through a LineGraphDataMaker callback, returned, and
 * also written as JSON to a cache file on another thread.
 */
package com.telsalix.app_bxy_main.ui.newBook.help

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import app.adapter.LineGraphDataMaker
import app.concurrent.newThread
import app.evrotra.model.BodyContentModel
import app.evrotra.model.ItemInfo
import app.util.dpToPx
import app.util.logWarning
import com.alibaba.fastjson.JSON
import com.angcyo.dsladapter.clear
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.utils.ChineseNumberUtils
import com.telsalix.app_bxy_main.model.GenModel
import com.telsalix.app_bxy_main.model.UnitPersions
import com.telsalix.app_bxy_main.utils.book.c_maker.MenuCMaker
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataDJModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageDataLineGraphModel
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig
import java.io.File
import kotlin.math.floor

class BookBodyHelp {
    // ================== 1. 字体配置 ==================
    private fun createPaint(level: Int): TextPaint = TextPaint().apply {
        strokeWidth = 0f
        style = Paint.Style.FILL
        typeface = PageLayoutConfig.typeface
        isAntiAlias = true
        // Level 0 gets 20sp, level 1 gets 16sp and any other level gets 14sp; the first two pass
        // true to applyTextStyle and the rest pass false.
        when (level) {
            0 -> { // 标题
                textSize = ConvertUtils.sp2px(20f).toFloat()
                PageLayoutConfig.applyTextStyle(this, true)
            }

            1 -> { // 二级标题
                textSize = ConvertUtils.sp2px(16f).toFloat()
                PageLayoutConfig.applyTextStyle(this, true)
            }

            else -> { // 正文
                textSize = ConvertUtils.sp2px(14f).toFloat()
                PageLayoutConfig.applyTextStyle(this, false)
            }
        }
    }

    // 将换行符替换为全角空格，补齐到整行
    private fun wrapText(text: String, charsPerLine: Int): String {
        // Replaces each newline with enough full-width spaces to reach the end of its line, so a
        // plain chunking by charsPerLine starts the next text on a new line.
        val strb = StringBuffer(text)
        if (strb.contains("\n")) {
            val idx = strb.indexOf("\n")
            // Example: charsPerLine 10 and a newline at index 3 give 7 spaces, so the following
            // text starts at index 10; a newline at index 10 gives a whole blank line of 10.
            // charsPerLine must be above zero or the modulo throws.
            val mod = charsPerLine - idx % charsPerLine
            var s = ""
            for (i in 0 until mod) {
                s += "　"
            }
            strb.deleteCharAt(idx)
            strb.insert(idx, s)
            // Only the first newline is handled per call, so the recursion depth equals the number
            // of newlines.
            return wrapText(strb.toString(), charsPerLine)
        }
        return strb.toString()
    }


    // ================== 2. 目录分页 ==================
    private val headerHeight = dpToPx(50f) + BarUtils.getStatusBarHeight()

    private var pageHelper = BookLineGraphHelp()

    /**
     * Content area below the header: inset by 8dp plus fixed pixel margins, with an extra 40dp
     * removed on the right.
     */
    private var contentRect = Rect(
        dpToPx(8f) + 10 + 10,
        headerHeight + dpToPx(8f) + 10 + 10, ScreenUtils.getAppScreenWidth() - dpToPx(8f) - 10 - dpToPx(40f) - 20, ScreenUtils.getScreenHeight() - dpToPx(8f) - 10 - 10 - 1
    )

    /**
     * Turns the menus into one flat list of display lines, then fills pages top to bottom by line
     * height, giving each page a 1-based page number as its footer.
     */
    fun paginateMenus(extVoList: List<BookModel.Menu>): ArrayList<BodyContentModel> {
        val menusA = arrayListOf<ItemInfo>()
        // The heading item always comes first, so even an empty extVoList yields one page.
        menusA.add(ItemInfo("", 0, titleLineHeight, 0, false, "目录"))
        extVoList.forEach {
            val lines = MenuCMaker.buildMenuLines(it)
            if (lines.isNotEmpty()) {
                lines.forEach { model ->
                    val title = model.title
                    if (!title.isNullOrEmpty()) {
                        val list = model.lineTitleList

                        list.forEachIndexed { index, s ->
                            val lineItem: ItemInfo = ItemInfo(model.id, model.level ?: 2, if (model.level == 0) titleLineHeight else subLineHeight, 3, index == list.lastIndex, s)
                            menusA.add(lineItem)
                        }
                    }

                }
            }
        }
        var datas = arrayListOf<BodyContentModel>()
        var dataModel = BodyContentModel()
        // Usable page height is the content rectangle minus 26dp.
        val contentHeight = contentRect.height() - dpToPx(26f)
        var currentPageHeight = 0f
        var index = 1
        for (i in menusA.indices) {
            val item = menusA[i]
            // Items of type 0 count as title lines and every other type as sub lines.
            val height: Float = if (item.type == 0) {
                titleLineHeight.toFloat()
            } else {
                subLineHeight.toFloat()
            }
            currentPageHeight += height
            // The test is strict, so a page closes once the running height reaches contentHeight,
            // and the item that did not fit opens the next page.
            if (currentPageHeight < contentHeight) {
                dataModel.bodyList.add(item)
                if (i == menusA.lastIndex) {
                    dataModel.footer = "$index"
                    datas.add(dataModel)
                    break
                }
            } else {
                // If even the first item does not fit, this adds a page with no items before the
                // new one.
                dataModel.footer = "$index"
                datas.add(dataModel)
                dataModel = BodyContentModel()
                dataModel.bodyList.add(item)
                currentPageHeight = height
                index += 1
                if (i == menusA.lastIndex) {
                    dataModel.footer = "$index"
                    datas.add(dataModel)
                }
            }
        }
        return datas
    }


    // ================== 3. 人物世系分页 ==================
    fun paginatePersons(personList: List<GenModel>): List<PageDataDJModel> {
        val itemsA = mutableListOf<PageDataDJModel.DJItem>()
        val genListA = mutableListOf<String>()
        personList.forEach {
            val genStr = ChineseNumberUtils.getChineseNumber(it.level)

            // A generation heading is added only the first time its string appears, even if that
            // generation comes back later in the list.
            if (!genListA.contains(genStr)) {
                itemsA.add(PageDataDJModel.DJItem(null, Rect(), "${genStr}世", "", 0, true))
                genListA.add(genStr)
            }

            // The person's id goes in the first slot, which the layout below reads back as title;
            // name is the subtitle and desc the text.
            it.items?.forEach { item ->
                itemsA.add(PageDataDJModel.DJItem(item?.id, Rect(), item?.desc ?: "", item?.name, 0))
            }
        }
        val pages = mutableListOf<PageDataDJModel>()
        // The first page starts 5dp down, while every later page starts at 0.
        var currentY = dpToPx(5f)
        var currentPage = PageDataDJModel()
        val lineHeight = PageLayoutConfig.textBlockHeight
        // Headings are 4dp taller than a body line.
        val itemHeight = (PageLayoutConfig.textBlockHeight + ConvertUtils.dp2px(4f))

        itemsA.forEach {
            val datas = it.rect
            // Vertical items are the generation headings, placed as one block whose rectangle is
            // filled in place.
            if (it.vertical) {
                val title = it.text
                val s = title.length
                // Width is one 14sp glyph width times the character count.
                val textWidth = PageLayoutConfig.measureTextWidth("\u4f60", ConvertUtils.sp2px(14f)) * s
                val left = dpToPx(5f)
                if ((currentY + itemHeight) > PageLayoutConfig.pageRect.bottom) {
                    pages.add(currentPage)
                    currentPage = PageDataDJModel()
                    currentY = 0
                }
                datas.left = left
                datas.right = left + textWidth
                datas.top = currentY
                datas.bottom = currentY + itemHeight
                currentPage.items.add(it)
                currentY = datas.bottom
            } else {
                val title = it.title
                val txt = it.subtitle
                val text = it.text
                val prefix = "${txt ?: ""}　　"
                // Spaces as long as the prefix take its place during wrapping and are then cut and
                // swapped for the real prefix, so the line breaks allow for it. Example: name of 2
                // chars gives a prefix of 4, text is wrapped as if it began at column 4.
                val txt_ = prefix + wrapText("　".repeat(prefix.length) + text, PageLayoutConfig.charsPerLine).substring(prefix.length)
                // Rounds up: 45 characters at 20 per line give 3 lines.
                val lineNum = txt_.length / PageLayoutConfig.charsPerLine + if (txt_.length % PageLayoutConfig.charsPerLine > 0) 1 else 0
                datas.clear()
                for (i in 0 until lineNum) {
                    val start = i * PageLayoutConfig.charsPerLine
                    var end = start + PageLayoutConfig.charsPerLine
                    if (end > txt_.length) {
                        end = txt_.length
                    }
                    // The check runs per line, so one entry can break across pages.
                    if ((currentY + lineHeight) > PageLayoutConfig.pageRect.bottom) {
                        pages.add(currentPage)
                        currentPage = PageDataDJModel()
                        currentY = 0
                    }
                    val text_ = txt_.substring(start, end)
                    val right = PageLayoutConfig.pageRect.right
                    val left = dpToPx(5f)
                    val top = currentY
                    val bottom = currentY + lineHeight
                    val lineRect = Rect(left, top, right, bottom)
                    // Only the first line keeps the id and name; continuation lines carry null for
                    // both.
                    currentPage.items.add(PageDataDJModel.DJItem(if (i == 0) title else null, lineRect, text_, if (i == 0) txt else null, 0))
                    currentY = lineRect.bottom
                }
            }
        }
        // Empty input gives an empty list.
        if (currentPage.items.isNotEmpty()) pages.add(currentPage)
        return pages
    }

    // ================== 世系图数据 ==================
    fun getCurrMenuLineGraph(info: BookModel.GenInfo?, menuId: String?, menu: BookModel.SxContent, gens: List<BookModel.Gen>): List<UnitPersions> {
        // Without a menu id there is nothing to build or cache.
        if (menuId == null) {
            return ArrayList()
        }
        val readOrder = info?.bookReadEnum?.name ?: BookReadOrderEnum.LEFT_OPEN.name
        // Cache name combines the book id, menu id and read order, so each order has its own file.
        val file = File("${AppConfig.getCachePath()}${info?.id}/${menuId}_$readOrder.txt")
        FileUtils.createOrExistsFile(file)
        var treeDatas: MutableList<UnitPersions> = ArrayList()
        val genList = ArrayList<GenModel>()
        gens.forEach { gen ->
            val model = GenModel()
            model.level = gen.generation
            model.items = ArrayList()
            gen.list?.forEach { item ->
                val person = GenModel.Item()
                person.parentId = item.pid
                person.id = item.id
                person.rootStId = menu.rootStId
                person.name = item.name
                person.sname = item.sname
                person.parentName = item.pname
                person.motherName = item.mname
                person.automaticIntroduction = item.automaticIntroduction
                person.generationText = item.generationText
                person.otherGroupId = item.otherGroupId
                person.otherGroupName = item.otherGroupName
                person.generation = item.generation
                person.sort = item.sort
                person.sex = item.sex
                // desc falls back to an empty string so the text never holds null.
                person.desc = item.automaticIntroduction ?: ""
                person.genre = item.genre
                person.bookItem = item
                model.items!!.add(person)
            }
            genList.add(model)
        }
        // 按每组 5 代拆分并生成世系图单元
        val groupCount = if (genList.size % 5 == 0) genList.size / 5 else genList.size / 5 + 1
        for (group in 0 until groupCount) {
            val start = group * 5
            var end = start + 5
            if (end >= genList.size) {
                end = genList.size
            } else {
                end--
            }
            if (end == 0) {
                end = genList.size
            }
            var toIndex = end + 1
            if (toIndex > genList.size) {
                toIndex = genList.size
            }
            val groupList = genList.subList(start, toIndex).toMutableList() as ArrayList<GenModel>
            // The top generation of each group has its parent links cleared so the group draws as
            // its own tree; the items are shared with genList, so genList sees this change.
            groupList[0].items?.forEach { item ->
                item?.parentId = null
                item?.showParent = true
            }
            logWarning("-----------onFinish 0")
            // The tree layout takes its read order from PageLayoutConfig.genInfo, which must be
            // set before this call or the non-null assertion throws.
            val genInfo = PageLayoutConfig.genInfo!!
            val bookReadEnum = genInfo.bookReadEnum
            // The maker's results arrive only through onUnitsCreated, which appends to treeDatas,
            // the same list this method returns.
            object : LineGraphDataMaker(groupList, 5, 5, bookReadEnum) {
                override fun onUnitsCreated(pages: ArrayList<UnitPersions>) {
                    treeDatas.addAll(pages)
                }
            }
        }
        // 在子线程中将结果写入缓存文件
        newThread {
            FileIOUtils.writeFileFromString(file, JSON.toJSON(treeDatas).toString())
        }
        return treeDatas
    }

    fun buildLineGraphPage(unitPersions: UnitPersions): PageDataLineGraphModel {
        val cells = mutableListOf<PageDataLineGraphModel.PageData>()
        // A unit with no rows yields a page with no cells.
        if (unitPersions.datas.isEmpty()) {
            return PageDataLineGraphModel(ArrayList())
        }
        val rows = unitPersions.datas.size
        // Columns are read from the first row only, so every row is taken to have the same length.
        val columns = unitPersions.datas[0].size
        // Example: page width 1000, label width 100 and 5 columns give cells 180 wide; the
        // remainder after floor is left unused.
        val cellWidth = floor((PageLayoutConfig.pageWidth - PageDataLineGraphModel.labelWidth) / columns).toInt()
        val cellHeight = floor(PageLayoutConfig.pageRect.height().toFloat() / rows).toInt()
        val topOffset = dpToPx(5f)
        val leftOffset = dpToPx(5f)
        unitPersions.datas.forEachIndexed { row, items ->
            val y = row * cellHeight + topOffset
            items.forEachIndexed { column, item ->
                val x = column * cellWidth + (PageDataLineGraphModel.labelWidth + leftOffset).toInt()
                logWarning("------------x = $x, item?.name = ${item?.name}")
                // Null slots still become cells, with empty names, the MAN sex flag and no border
                // flags, which keeps the grid complete.
                val cell = PageDataLineGraphModel.PageData(
                    item?.id,
                    item?.parentId,
                    Rect(x, y, x + cellWidth, y + cellHeight),
                    item?.name ?: "",
                    unitPersions.start,
                    item?.genre,
                    item?.parentName ?: "",
                    0,
                    item?.sname ?: "",
                    item?.sex ?: SexEnum.MAN.flag,
                    item?.left ?: false,
                    item?.top ?: false,
                    item?.right ?: false,
                    item?.bottom ?: false
                )
                // Extra fields are set after construction, and each null source is copied through
                // as null except the mother's name and generation.
                cell.motherName = item?.motherName ?: ""
                cell.automaticIntroduction = item?.automaticIntroduction
                cell.generationText = item?.generationText
                cell.groupId = item?.otherGroupId
                cell.otherGroupName = item?.otherGroupName
                cell.generation = item?.generation ?: 0
                cell.automaticIntroduction = item?.automaticIntroduction
                cell.rootStId = item?.rootStId
                cells.add(cell)
            }
        }
        return PageDataLineGraphModel(cells)
    }

    private val linesPerPage = (contentRect.height() - dpToPx(26f)) / 40
    private var titleLineHeight = linesPerPage * 3
    private var subLineHeight = linesPerPage * 2

    // ================== 4. 字体样式 ==================
    private var titlePaint = createPaint(0)
    /**
     * The three paints are built during construction, so they keep the typeface PageLayoutConfig
     * held at that time.
     */
    private var headingPaint = createPaint(1)
    private var bodyPaint = createPaint(2)

    /**
     * Level 0 maps to the title paint, level 1 to the heading paint, and any other level to the
     * body paint.
     */
    private fun getPaint(level: Int): TextPaint {
        return when (level) {
            0 -> titlePaint
            1 -> headingPaint
            else -> bodyPaint
        }
    }

    /**
     * Wraps the title of the menu and of every flattened descendant, storing the lines and paint
     * on each menu in place, and returns them with the root first.
     */
    fun layoutMenus(menu: BookModel.Menu): ArrayList<BookModel.Menu> {
        val menusA = arrayListOf<BookModel.Menu>()

        val paint = MenuCMaker.getPaintForLevel(menu.level ?: 2)
        val title = menu.title
        val list = MenuCMaker.wrapText(title, menu.level ?: 2, paint)

        // The line list is cleared first, so repeated calls replace the lines rather than adding
        // to them.
        menu.lineTitleList.clear()
        menu.paintText = paint
        menu.lineTitleList.addAll(list)
        menusA.add(menu)

        val items = MenuCMaker.flattenMenus(menu)
        items.forEach {
            // For descendants, a missing level picks the level-2 paint but wraps as level 1.
            val paint = MenuCMaker.getPaintForLevel(it.level ?: 2)
            var title = it.title

            // Only descendants of category SX with SxContent get the generation text and root name
            // put in front of their title, separated by full-width spaces.
            if (it.category == "SX") {
                // 处理SX类型的标题
                val sxContent = it.getContent() as? BookModel.SxContent
                if (sxContent != null) {
                    val generation = sxContent.generationText
                    val pere = sxContent.rootName
                    title = "$generation　$pere　${it.title ?: ""}"
                }
            }
            val list = MenuCMaker.wrapText(title, it.level ?: 1, paint)
            it.paintText = paint
            it.lineTitleList.clear()
            it.lineTitleList.addAll(list)
            menusA.add(it)
        }

        return menusA
    }

}

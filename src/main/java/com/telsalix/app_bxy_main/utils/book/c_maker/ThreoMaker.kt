/*
 * Turns a family-tree grid into a list of pages of positioned DrawItems; the grid has one row per
 * generation and one entry per column in each row. make first lays every cell out on one long
 * horizontal strip through layoutPerson and splitText. It then cuts the strip into page-width
 * pages, carrying any group that runs past the right edge to the next page with
 * shiftPagesIntoColumn. Next it puts generation labels on the first page, mirrors every page when
 * the book opens to the right, drops pages with no visible text and lets drawConnectors attach
 * bracket lines found by the find* helpers. Page geometry is read from PageLayoutConfig.pageRect
 * when the object is built, and the fields bounds and pageElements are replaced on every
 * layoutPerson call.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Color
import android.graphics.Rect
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.utils.ChineseNumberUtils
import com.telsalix.app_bxy_main.model.GenModel
import com.telsalix.app_bxy_main.utils.book.c_maker.ThreoPageData.DrawItem
import kotlin.math.abs

/**
 * startGen is the generation number written beside the first row; row i is labelled with startGen
 * + i.
 */
class ThreoMaker(val startGen: Int) : PageItemBase() {

    companion object {
        /**
         * Shared by all instances; the layout area starts this far below the top of pageRect, and
         * row heights are computed without it.
         */
        val headerHeight = ConvertUtils.dp2px(60.0f)
    }

    /**
     * Width of the generation-label column at the left edge; the first person column starts right
     * after it.
     */
    private val columnWidth = ConvertUtils.dp2px(40.0f)
    /**
     * Subtracted from each cell's free height before text is split into vertical columns, so text
     * stops short of the cell bottom.
     */
    private val textPadding = ConvertUtils.dp2px(16.0f)
    private val columnGap = ConvertUtils.dp2px(16.0f)            // 列间距
    /**
     * These values are copied from PageLayoutConfig.pageRect once, at construction, so pageRect
     * must be set before this object is created and later changes to it are not seen.
     */
    private val areaWidth = PageLayoutConfig.pageRect.width()
    private val areaTop = PageLayoutConfig.pageRect.top + headerHeight
    private val areaHeight = PageLayoutConfig.pageRect.height()
    private val areaLeft = PageLayoutConfig.pageRect.left
    /**
     * Stays -1 until make runs; make then sets it to (areaHeight - headerHeight) / rowCount, e.g.
     * (1000 - 150) / 4 = 212 with integer division.
     */
    var rowHeight = -1
    private val centerX = PageLayoutConfig.pageRect.centerX()
    /**
     * Overflow threshold for shiftPagesIntoColumn: an item reaching this x or beyond belongs on
     * the next page.
     */
    val areaRight = PageLayoutConfig.pageRect.right

    // 当前布局人物的外框
    private var bounds = Rect()
    // 当前布局人物的绘图对象
    private var pageElements: MutableList<DrawItem> = mutableListOf()

    /**
     *1. 布局画页
     */
    fun make(unitPersions: List<List<GenModel.Item>>): MutableList<ThreoPageData> {
        // An empty grid gives an empty page list and leaves rowHeight unchanged.
        if (unitPersions.isEmpty()) {
            return mutableListOf()
        }
        val rowCount = unitPersions.size
        /// 行高=(页面高度-标题高度)/行数
        rowHeight = (areaHeight - headerHeight) / rowCount
        // The column count comes from the first row only; every other row is indexed up to the
        // same count below, so all rows need at least that many entries.
        val columnCount = unitPersions[0].size

        // Every cell is filled by the loop below, so no null remains.
        val layoutResult: Array<Array<Pair<Rect, MutableList<ThreoPageData.DrawItem>>?>> = Array(rowCount) { Array(columnCount) { null } }

        // Cells are first laid out on one continuous strip whose x can grow past the page; the
        // pagination pass below folds it back onto pages.
        var currentLeft = PageLayoutConfig.pageRect.left + columnWidth
        for (columnIndex in 0..<columnCount) {
            val rowRects: MutableList<Pair<Rect, MutableList<ThreoPageData.DrawItem>>> = mutableListOf()
            var currentTop = areaTop
            for (rowIndex in 0..<rowCount) {
                // Cells of one column share the same left edge and are stacked rowHeight apart.
                val layoutRect = layoutPerson(currentLeft, currentTop, rowHeight, unitPersions[rowIndex][columnIndex])
                layoutResult[rowIndex][columnIndex] = layoutRect
                rowRects.add(layoutRect)
                currentTop += rowHeight
                println("添加第${columnIndex}列 --- 第${rowIndex}行")
            }
            // Because all rects in the column start at currentLeft, the widest one also reaches
            // furthest right; an empty cell is 1 px wide. For widths 120 and 180 at left 100, the
            // next column starts at 280 + columnGap.
            var columnMaxRect = rowRects[0].first
            // 找出最大占用区域的宽度
            rowRects.forEach {
                if (it.first.width() > columnMaxRect.width()) {
                    columnMaxRect = it.first
                }
            }
            currentLeft = columnMaxRect.right + columnGap
        }

        // 收集每列的所有页面数据
        val pages = mutableListOf<ThreoPageData>()
        // Page being filled; it is stored in pages once the last row of an overflowing column has
        // been processed.
        var pageElements = ThreoPageData(mutableListOf())
        // Holds the page index of the last element handled and is tested after each cell, so an
        // empty cell keeps the previous value.
        var currentPageNum = 0
        // Net move of the layout after groups were carried to a later page.
        var shiftOffset = 0
        // The page check runs only after the last row of a column, so every row of that column is
        // on pageElements before anything is carried over.
        for (columnIndex in 0..columnCount - 1) {
            // 收集每列的人物
            for (rowIndex in 0..<rowCount) {
                val item = layoutResult[rowIndex][columnIndex]
                println("处理第${columnIndex}列 --- 第${rowIndex}行")
                item?.second?.forEach { ite ->
                    currentPageNum = (ite.rect.left + shiftOffset) / areaWidth
                    val width1 = ite.rect.width()
                    ite.rect.left = (ite.rect.left + shiftOffset) % areaWidth
                    if (currentPageNum > pages.size) {
                        ite.rect.left = ite.rect.left + areaWidth
                    }
                    // The width is kept; only the horizontal position changes.
                    ite.rect.right = ite.rect.left + width1
                    ite.rect.top = ite.rect.top
                    ite.rect.bottom = ite.rect.bottom
                    // index records the column and depthLevel the row; the find* helpers compare
                    // these to order siblings and generations.
                    ite.index = columnIndex
                    ite.depthLevel = rowIndex
                    pageElements.items.add(ite)
                }
                // 分页算法，一列一列的排版，如果单页排不下则转页
                if (currentPageNum > pages.size) {
                    // 如果是最后一行，翻页
                    if (rowIndex == rowCount - 1) {
                        // lastItem's left is recorded before shifting, and shiftPagesIntoColumn
                        // moves that same object, so the difference below is how far the carried
                        // group moved.
                        val lastItem = pageElements.items.maxByOrNull { it.rect.left }
                        val lastLeft = lastItem?.rect?.left ?: 0
                        // Returns the items that crossed the right edge, already moved to the
                        // start of a new page, or null when nothing crossed.
                        val shiftData = shiftPagesIntoColumn(pageElements)
                        shiftData?.let {
                            pageElements.items.removeAll(it.second)
                            // Following columns move with the group that went to the next page.
                            shiftOffset += areaWidth + (lastItem?.rect?.left ?: 0) - lastLeft
                        }
                        // The page is stored after the carried items were removed from it; those
                        // items start the next page.
                        pages.add(pageElements)
                        // 翻页
                        pageElements = ThreoPageData(mutableListOf()) // * 翻页
                        shiftData?.let {
                            if (shiftData.second.isNotEmpty()) {
                                pageElements.items.addAll(shiftData.second)
                            }
                        }
                    }
                }
            }
        }
        // The final partial page goes through the same overflow split, and its carried items
        // become one more page at the end without another overflow check.
        if (pageElements.items.isNotEmpty()) {
            val shiftData = shiftPagesIntoColumn(pageElements)
            shiftData?.let {
                pageElements.items.removeAll(it.second)
            }
            pages.add(pageElements)
            // 翻页
            pageElements = ThreoPageData(mutableListOf()) // * 翻页
            shiftData?.let {
                if (shiftData.second.isNotEmpty()) {
                    currentPageNum = it.first
                    pages.add(ThreoPageData(shiftData.second))
                }
            }
        }

        // 内容文字 - 世第几
        if (unitPersions.isNotEmpty()) {
            // One label per row, from startGen up to startGen + rowCount - 1; e.g. startGen 5 with
            // 3 rows labels generations 5, 6 and 7.
            val c = startGen + unitPersions.size
            var t = areaTop
            for (i in startGen..<c) {
                val text = "${ChineseNumberUtils.toChineseNumber(i)}世"
                val rect = Rect(areaLeft, t, areaLeft + columnWidth, t + rowHeight)
                // Labels go only to the first page, and only when a page exists; they are stacked
                // rowHeight apart from areaTop so each lines up with its row.
                if (pages.isNotEmpty()) {
                    pages[0].items.add(DrawItem(
                        rect,
                        text,
                        ConvertUtils.sp2px(14.0f),
                        Direction.VERTICAL,
                        Position.CENTER,
                        null,
                        true,
                        true
                    ))
                }
                t = rect.bottom
            }
        }

        // Mirroring happens before blank pages are removed and before connectors are computed, so
        // connector lines use mirrored coordinates.
        if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
            pages.forEach {
                mirrorPages(it)
            }
        }

        // 把空白页去掉
        val removals = mutableListOf<ThreoPageData>()
        // A page counts as blank when no item has non-blank text, which includes cells whose texts
        // layoutPerson cleared. Removing these first means drawConnectors sees only the kept pages
        // as neighbours.
        pages.forEach {
            if (isBlank(it)) {
                removals.add(it)
            }
        }
        pages.removeAll(removals)

        // 处理标记
        drawConnectors(pages)

        // 返回最终数据
        return pages
    }

    /**
     * * 移动面板到目标行排版
     */
    private fun shiftPagesIntoColumn(pageData: ThreoPageData): Pair<Int,MutableList<DrawItem>>? {
        // An item stays when its left and right fall in the same areaRight-wide band and its left
        // is below areaRight. E.g. with areaRight 1040, an item from 1000 to 1060 falls in bands 0
        // and 1, so it is collected for the next page.
        val shifts = mutableListOf<DrawItem>()
        // 只移动右边超走一页的到下一排
        pageData.items.forEach { pages ->
            if (!shifts.contains(pages)) {
                if (pages.rect.left / areaRight == pages.rect.right / areaRight && pages.rect.left < areaRight) {
                    // 在本面板没有越界不挪位置
                } else {
                    // Once one item crosses, every item whose left is at or beyond its left goes
                    // with it, so the whole block to its right moves together.
                    shifts.add(pages)
                    pageData.items.forEach { page ->
                        if (!shifts.contains(page)) {
                            if (page.rect.left < pages.rect.left) {
                                // 在本面板左边不挪位置
                            } else {
                                shifts.add(page)
                            }
                        }
                    }
                }
            }
        }
        if (shifts.isNotEmpty()) {
            // 开始挪位置
            var left_site = shifts[0]
            var right_site = shifts[0]
            shifts.forEach {
                if (it.rect.left < left_site.rect.left) {
                    left_site = it
                }
                if (it.rect.right > right_site.rect.right) {
                    right_site = it
                }
            }
            // After this step the block's leftmost edge sits at areaRight, so the following branch
            // then moves it by 0; when this branch is skipped, the next one aligns it instead.
            if (left_site.rect.left < areaRight) {
                // 先把它们先整体向右移
                val offset = (areaRight - left_site.rect.left)
                shifts.forEach {
                    val width = it.rect.width()
                    it.rect.left = it.rect.left + offset
                    it.rect.right = it.rect.left + width
                }
            }

            if (left_site.rect.left >= areaRight) {
                // 先把它们先整体向左移
                val offset = (left_site.rect.left - areaRight)
                shifts.forEach {
                    val width = it.rect.width()
                    it.rect.left = it.rect.left - offset
                    it.rect.right = it.rect.left + width
                }
            }
            // 再把它们移到下一页的起始位置
            val addColumn = right_site.rect.right - (areaRight) + columnGap
            shifts.forEach {
                val width = it.rect.width()
                // Subtracting areaRight and adding areaLeft puts the leftmost item at areaLeft,
                // the start of the next page, and keeps the items' relative positions.
                it.rect.left = it.rect.left - areaRight + areaLeft
                it.rect.right = it.rect.left + width
            }
            // A null result means nothing crossed, and callers keep the page unchanged.
            return Pair(addColumn,shifts)
        } else {
            return null
        }
    }

    /**
     * Also returns true for a page with no items.
     */
    fun isBlank(data: ThreoPageData): Boolean {
        var isBlank = true
        for (i in data.items) {
            if (!i.text.isBlank()) {
                isBlank = false
                break
            }
        }
        return isBlank
    }

    /**
     * * 镜像
     */
    private fun mirrorPages(pageData: ThreoPageData) {
        // 镜像
        pageData.items.forEach {
            // Both branches give 2 * centerX - x, so each edge is reflected separately: with
            // centerX 500, left 100 and right 180 become 900 and 820, and left then holds the
            // larger value.
            val ext1 = abs(it.rect.left - centerX)
            val ext2 = abs(it.rect.right - centerX)
            it.rect.left = if (centerX > it.rect.left) {
                centerX + ext1
            } else {
                centerX - ext1
            }
            it.rect.right = if (centerX > it.rect.right) {
                centerX + ext2
            } else {
                centerX - ext2
            }
        }
    }

    /**
     * 绘制连线
     * - 包括个人自身的连线
     * - 包括家庭间的连线
     */
    private fun drawConnectors(pages: List<ThreoPageData>) {
        // Gap above each item's top at which horizontal bracket lines run; it is also the length
        // of the short tick above the item.
        val offset = ConvertUtils.dp2px(8.0f)
        pages.forEachIndexed { index, data ->
            val preData = if (index <= 0) { null } else { pages[index - 1] }
            // nextData is used to continue a sibling bracket across the page break; the previous
            // page is not consulted here.
            val nextData = if (index >= pages.size - 1) { null } else { pages[index + 1] }
            data.items.forEach { p ->
                if (p.text.isBlank()) {
                    return@forEach
                }
                // layoutPerson makes the title element every element's parent, so lines are
                // centred on the title rather than on the item itself.
                val item = p.parent?.rect ?: p.rect
                val centerX = item.centerX()
                val top = p.rect.top
                // Sibling and parent lookups run only for selectable items, which in layoutPerson
                // are the title elements, and all three search only the current page.
                val preCriticalItem = if (p.selectable) {
                    findPrecedingParent(data, p)
                } else {
                    null
                }
                val nextCriticalItem = if (p.selectable) {
                    findFollowingParent(data, p)
                } else {
                    null
                }
                val isSamePage = if (p.selectable) {
                    findPreviousById(data, p)
                } else {
                    null
                }
                // The child lookup runs only for flagged items, which in layoutPerson are the name
                // elements.
                val isNextSibling = if (p.flagged) {
                    findNextSibling(data, p)
                } else {
                    null
                }

                if(isSamePage != null || preCriticalItem != null || nextCriticalItem != null) {
                    // 自身的父母切线
                    val pt1 = Rect(centerX, top - offset, centerX, top)
                    // Short vertical tick from top - offset down to the item's top, set when a
                    // parent or a sibling of the item is on this page.
                    p.leftBracket = pt1
                }

                if(isNextSibling != null) {
                    // 自身到子女的竖线
                    val lineTop = p.rect.bottom
                    // level is the distance from the name bottom to the cell bottom; layoutPerson
                    // sets it only for cells marked bottom.
                    val lineBottom = p.rect.bottom + p.level
                    val pt1 = Rect(centerX, lineTop, centerX, lineBottom)
                    p.rightBracket = pt1
                }

                if (preCriticalItem != null) {
                    // +-----------+           +-----------+
                    //             |           |
                    //             |           |
                    //             +-----------+
                    val precedingCenterX = (preCriticalItem.parent?.rect ?: p.rect).centerX()
                    // Horizontal line at top - offset from the earlier sibling's title centre to
                    // this item's; if that sibling has no parent, this item's own rect is used as
                    // the start.
                    val precedingCenterY = top - offset
                    val _centerX = (p.parent?.rect ?: p.rect).centerX()
                    val _centerY = top - offset
                    val pt2 = Rect(precedingCenterX, precedingCenterY, _centerX, _centerY)
                    p.topBracket = pt2
                }

                if (nextCriticalItem != null) {
                    val _centerX = (p.parent?.rect ?: p.rect).centerX()
                    val _centerY = top - offset
                    // Same for the later sibling; the LEFT_OPEN and RIGHT_OPEN branches below may
                    // replace the topBracket and bottomBracket set here.
                    val nextCenterX = (nextCriticalItem.parent?.rect ?: p.rect).centerX()
                    val nextCenterY = top - offset
                    // 收纳框
                    val pt1 = Rect(_centerX, _centerY, nextCenterX, nextCenterY)
                    // 表示自己下方的括号
                    p.bottomBracket = pt1
                }

                // 处理横向的父母关系连接线
                if (!p.item?.parentId.isNullOrBlank()) {
                    // 父母族群的大括号
                    if (isSamePage == null && p.selectable) {
                        // With a parent id but no parent above it on this page, the line runs from
                        // the item's centre to the page's left edge as topBracket for LEFT_OPEN,
                        // or to the right edge as bottomBracket for RIGHT_OPEN.
                        if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.LEFT_OPEN) {
                            /**
                             *    tl------tr
                             *    |        |
                             */
                            val pt1 = PageLayoutConfig.pageRect.left
                            val pt2 = top - offset
                            val pt3 = centerX
                            val pt4 = top - offset
                            val pt_tl = Rect(pt1, pt2, pt3, pt4)
                            p.topBracket = pt_tl
                        }
                        if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                            /**
                             *    tr--------tl
                             *    |          |
                             */
                            val pt3 = top - offset
                            val pt4 = PageLayoutConfig.pageRect.right
                            val pt7 = top - offset
                            val pt8 = centerX
                            val pt_tr = Rect(pt8, pt3, pt4, pt7)
                            p.bottomBracket = pt_tr
                        }
                    }
                }

                // When any item on the next page shares the parent id, the bracket is carried to
                // the opposite edge: the right edge for LEFT_OPEN and the left edge for
                // RIGHT_OPEN. Two null parent ids compare equal here, but the inner null check
                // then skips them, and return@forEach ends only the current next_p step, so later
                // matches set the same values again.
                if (nextData != null) {
                    nextData.items.forEach { next_p ->
                        if (next_p.item?.parentId == p.item?.parentId) {
                            // 同族的话---画括号
                            // 如果换页了，下方也处理一下
                            // 父母族群的大括号
                            if (p.item?.parentId != null && p.selectable) {
                                if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.LEFT_OPEN) {
                                    /**
                                     *    tl---------tr(笔者)
                                     *    |          |
                                     */
                                    val pt3 = top - offset
                                    val pt4 = PageLayoutConfig.pageRect.right
                                    val pt7 = top - offset
                                    val pt8 = centerX
                                    val pt_tr = Rect(pt8, pt3, pt4, pt7)
                                    p.bottomBracket = pt_tr
                                }
                                if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN) {
                                    /**
                                     *    tr---------tl(笔者)
                                     *    |           |
                                     */
                                    val pt1 = PageLayoutConfig.pageRect.left
                                    val pt2 = top - offset
                                    val pt3 = centerX
                                    val pt4 = top - offset
                                    val pt_tl = Rect(pt1, pt2, pt3, pt4)
                                    p.topBracket = pt_tl
                                }
                            }

                            return@forEach
                        }
                    }
                }
            }
        }
    }

    /**
     * 找临界点
     */
    fun findCriticalType(
        drawItem: DrawItem?,
        currentData: ThreoPageData?,
        nextData: ThreoPageData?,
        preData: ThreoPageData?
    ): CriticalModelType {
        // Returns NONE for a missing item or parent id. Otherwise LEFT means the item is leftmost
        // at its row on this page and the adjacent page's rightmost item has the same parent;
        // RIGHT is the same for the rightmost item. For LEFT_OPEN the previous page is checked on
        // the left and the next page on the right; RIGHT_OPEN swaps them.
        if (drawItem == null) {
            return CriticalModelType.NONE
        }
        if (drawItem.item?.parentId == null) {
            return CriticalModelType.NONE
        }
        val depth = drawItem.depthLevel
        // findEdgePages returns null only for a null page; a page with no matching item gives a
        // pair of nulls, whose parent id never equals the non-null one checked here.
        val preEdges = findEdgePages(preData, depth)
        val currentEdges = findEdgePages(currentData, depth)
        val nextEdges = findEdgePages(nextData, depth)
        // 本页最左边的对象
        if (currentEdges?.first == drawItem) {
            if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.LEFT_OPEN && preEdges != null) {
                if (preEdges.second?.item?.parentId == drawItem.item?.parentId) {
                    return CriticalModelType.LEFT
                }
            }
            if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN && nextEdges != null) {
                if (nextEdges.second?.item?.parentId == drawItem.item?.parentId) {
                    return CriticalModelType.LEFT
                }
            }
        }
        // 本页最右边的对象
        if (currentEdges?.second == drawItem) {
            if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.LEFT_OPEN && nextEdges != null) {
                if (nextEdges.first?.item?.parentId == drawItem.item?.parentId) {
                    return CriticalModelType.RIGHT
                }
            }
            if (PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN && preEdges != null) {
                if (preEdges.first?.item?.parentId == drawItem.item?.parentId) {
                    return CriticalModelType.RIGHT
                }
            }
        }
        return CriticalModelType.NONE
    }

    /**
     * 找临界对象
     */
    private fun findEdgePages(
        data: ThreoPageData?,
        depth: Int
    ): Pair<DrawItem?, DrawItem?>? {
        // Both ends are chosen by rect.left among items of that row that are selectable and have a
        // non-null parentId; on ties the first in list order stays.
        if (data == null) return null
        var leftmost: DrawItem? = null
        var rightmost: DrawItem? = null
        data.items.forEach {
            // 同一行、可选中、有父亲的对象
            if (it.depthLevel == depth) {
                if (it.selectable) {
                    if (it.item?.parentId != null) {
                        if (leftmost == null) {
                            leftmost = it
                        }
                        if (rightmost == null) {
                            rightmost = it
                        }
                        if (it.rect.left < leftmost!!.rect.left) {
                            leftmost = it
                        }
                        if (it.rect.left > rightmost!!.rect.left) {
                            rightmost = it
                        }
                    }
                }
            }
        }
        return Pair(leftmost, rightmost)
    }

    /**
     * 同父母、排在前面的兄弟姐妹
     */
    private fun findPrecedingParent(
        prePageData: ThreoPageData?,
        currentItem: DrawItem?
    ): DrawItem? {
        // Returns the first match in list order, not the nearest: a selectable item in an earlier
        // column with the same non-blank parentId. currentItem must not be null when the page has
        // items, because its index is forced with !!.
        val currentCode = currentItem?.index
        prePageData?.items?.forEach {
            if (it.index < currentCode!!) {
                if (!it.item?.parentId.isNullOrBlank()) {
                    if (it.selectable) {
                        if (it.item?.parentId == currentItem?.item?.parentId) {
                            return it
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     *  同父母、排在后面的兄弟姐妹
     */
    private fun findFollowingParent(currentPageData: ThreoPageData?, currentItem: DrawItem?): DrawItem? {
        // Same search as findPrecedingParent, but for the first match in a later column.
        val currentCode = currentItem?.index
        currentPageData?.items?.forEach {
            if (it.index > currentCode!!) {
                if (!it.item?.parentId.isNullOrBlank()) {
                    if (it.selectable) {
                        if (it.item?.parentId == currentItem?.item?.parentId) {
                            return it
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     *  父亲在找自己小孩
     */
    private fun findNextSibling(currentPageData: ThreoPageData?, currentItem: DrawItem?): DrawItem? {
        // Looks for a child of currentItem: a flagged item in a deeper row whose parentId equals
        // currentItem's non-blank id.
        val depth = currentItem?.depthLevel
        currentPageData?.items?.forEach {
            if (it.depthLevel > depth!!) {
                if (it.flagged){
                    if (!it.item?.id.isNullOrBlank()) {
                        if (it.item?.parentId == currentItem?.item?.id) {
                            return it
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     *  在本页上方的行里找父亲
     */
    private fun findPreviousById(currentPageData: ThreoPageData?, currentItem: DrawItem?): DrawItem? {
        // Looks for the parent: a selectable item in a shallower row of the same page whose id
        // equals currentItem's parentId. A null result makes drawConnectors run the line to the
        // page edge.
        val depth = currentItem?.depthLevel
        currentPageData?.items?.forEach {
            if (it.depthLevel < depth!!) {
                if (it.selectable) {
                    if (it.item?.id.isNullOrBlank().not()) {
                        if (it.item?.id == currentItem?.item?.parentId) {
                            return it
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * 关键对象
     */
    enum class CriticalModelType {
        /**
         * Result of findCriticalType: NONE, or the page side past which the sibling group
         * continues.
         */
        NONE, LEFT, RIGHT
    }

    /**
     * Places a text at (x, y) using the size measured by PageLayoutConfig.measureTextRect; flagged
     * only affects that measurement, and callers set the returned item's flagged themselves.
     */
    fun createPageElement(x: Int, y: Int, item: GenModel.Item?, text: String, size: Int, direction: Direction, position: Position, flagged: Boolean = false): DrawItem {
        val rect = PageLayoutConfig.measureTextRect(text, size, direction, flagged)
        val itemRect = Rect(x, y, 0, 0)
        itemRect.right = itemRect.left + rect.width()
        itemRect.bottom = itemRect.top + rect.height()
        return DrawItem(itemRect, text, size, direction, position, item)
    }

    /**
     * 1.3 布局单个人(按顺序获取坐标和内容)
     */
    private fun layoutPerson(startLeft: Int, startTop: Int, maxHeight: Int, item: GenModel.Item?): Pair<Rect, MutableList<DrawItem>> {
        // 大矩形框框
        bounds = Rect()
        // The bounds field gets a new Rect on each call, so previously returned pairs keep their
        // own rect. A null item gives a 1 x 1 rect with no elements, which still counts as a
        // column width in make.
        bounds.left = startLeft
        bounds.top = startTop
        if (item == null) {
            // 左上角兜底
            bounds.right = startLeft + 1
            bounds.bottom = startTop + 1
            return Pair(bounds, mutableListOf())
        }
        // 绘图对象
        pageElements = mutableListOf()

        // 排行
        val textInt = ChineseNumberUtils.toChineseNumber(item.sort)
        // When toChineseNumber returns 一 the rank text becomes 长, and for 二 it becomes 次; 女 or 子
        // is then appended depending on sex, so rank 1 for a man gives 长子.
        var first_row_text = if (textInt == "一") {
            "长"
        } else {
            textInt
        }
        first_row_text = if (first_row_text == "二") {
            "次"
        } else {
            first_row_text
        }
        // 子
        first_row_text = first_row_text + if (item.sex == SexEnum.WOMAN.flag) {
            "女"
        } else {
            "子"
        }
        var nextX: Int = startLeft
        var nextY: Int = startTop

        val titleElement = createPageElement(nextX, nextY, item, first_row_text, ConvertUtils.sp2px(10.0f), Direction.HORIZONTAL, Position.CENTER)
        titleElement.selectable = true
        titleElement.color = Color.parseColor("#666666")
        pageElements.add(titleElement)
        // 姓名
        val childName = item.name ?: "暂无"
        nextX = startLeft + ConvertUtils.dp2px(2.0f)
        // The name column starts 2 dp to the right of the title's left edge, directly under the
        // title.
        nextY = titleElement.rect.bottom
        val nameElementpair = createPageElement(nextX, nextY, item, childName, ConvertUtils.sp2px(14.0f), Direction.VERTICAL, Position.CENTER, true)
        nameElementpair.flagged = true
        pageElements.add(nameElementpair)

        // Height left in the cell from the name's top down to the cell bottom; the detail columns
        // use it as their limit and start level with the name.
        val avaliableHeight = startTop + maxHeight - nameElementpair.rect.top
        val contentTop = nameElementpair.rect.top
        // 绘制内容区域
        nextX = nameElementpair.rect.right + ConvertUtils.dp2px(6.0f)
        // 特殊标签处理（另列 + 另谱），放在姓名下方
        val flagTitle: String = when (item.genre) {
            1 -> "（另列）"
            2 -> "（另谱）"
            else -> ""
        }
        // Created even when flagTitle is empty but added only when it has text; a label wider than
        // the name pushes the detail columns to its right edge, with no extra gap.
        val flagElement = createPageElement(nameElementpair.rect.left, nameElementpair.rect.bottom, item, flagTitle, ConvertUtils.sp2px(10.0f), Direction.HORIZONTAL, Position.CENTER)
        if (!flagTitle.isBlank()) {
            pageElements.add(flagElement)
            if (flagElement.rect.width() > nameElementpair.rect.width()) {
                nextX = flagElement.rect.right
            }
        }
        // 生辰
        splitText(item.bookItem?.birthExplain ?: "", nextX, contentTop, avaliableHeight, item)?.let {
            nextX = it.last().rect.right
            pageElements.addAll(it)
        }
        // 卒年
        splitText(item.bookItem?.deathExplain ?: "", nextX, contentTop, avaliableHeight, item)?.let {
            nextX = it.last().rect.right
            pageElements.addAll(it)
        }

        // 墓地
        splitText(item.bookItem?.cemeteryExplain ?: "", nextX, contentTop, avaliableHeight, item)?.let {
            nextX = it.last().rect.right
            pageElements.addAll(it)
        }
        // 娶
        val wifeInfo = StringBuffer()
        // Each spouse contributes relation, name, birth and death text, then a comma and
        // childrenInfo when that is non-blank, and ends with a semicolon.
        item.bookItem?.wifeList?.forEach {
            wifeInfo.append(it.getRelate())         // 和
            wifeInfo.append(it.getName())          // 名
            wifeInfo.append(it.birthExplain)   // .生辰
            wifeInfo.append(it.deathExplain)   // .卒年
            if (it.childrenInfo?.isNotBlank() == true) {
                wifeInfo.append(",")
                // 子女
                wifeInfo.append(it.childrenInfo)
            }
            wifeInfo.append(";")
        }
        // 多余； 文本处理掉
        if (wifeInfo.endsWith(";") || wifeInfo.endsWith("；")) {
            wifeInfo.delete(wifeInfo.length - 1, wifeInfo.length)
        }
        // 无 娶情况
        if (item.bookItem?.wifeList.isNullOrEmpty()) {
            wifeInfo.append(" ")
        } else {
            wifeInfo.insert(0, "娶")
        }
        splitText(wifeInfo.toString(), nextX, contentTop, avaliableHeight, item)?.let {
            pageElements.addAll(it)
        }

        // The title and name are always in the list, so last() cannot fail; bounds spans from
        // startLeft to the last added element and covers the full row height.
        bounds.right = pageElements.last().rect.right
        bounds.bottom = bounds.top + maxHeight

        // 没有人物元素 - 去掉文字
        if (item.name.isNullOrEmpty()) {
            // Cells without a name keep their geometry but have all texts cleared, so
            // drawConnectors skips them and they can make a page blank.
            pageElements.forEach {
                it.text = ""
            }
        }

        // 如果这一格是终止位置，姓名的竖线延伸到格子底部
        if (item.bottom) {
            nameElementpair.level = bounds.bottom - nameElementpair.rect.bottom
        }

        pageElements.run {
            this.forEach {
                // The title element also becomes its own parent.
                it.parent = titleElement
            }
        }

        return Pair(bounds, pageElements)
    }

    /// 分隔信息，垂直方向
    private fun splitText(text: String, left: Int, top: Int, maxHeightPx: Int, item: GenModel.Item): MutableList<DrawItem>? {
        // Rects returned by PageLayoutConfig.splitText are moved in place by (left, top), with
        // maxHeightPx minus textPadding as the height limit and a fixed 10 sp size. An empty
        // result becomes null, so the callers' ?.let blocks are skipped.
        val array = mutableListOf<DrawItem>()
        val wifeData = PageLayoutConfig.splitText(text, maxHeightPx - textPadding, ConvertUtils.sp2px(10.0f))
        for (next in wifeData) {
            // 显示到屏幕上
            val text = next.first
            next.second.left = next.second.left + left
            next.second.right = next.second.right + left
            next.second.top = next.second.top + top
            next.second.bottom = next.second.bottom + top
            val drawItem = DrawItem(next.second, text, ConvertUtils.sp2px(10.0f), Direction.VERTICAL, Position.HORIZONTAL_CENTER, item)
            array.add(drawItem)
        }
        return array.ifEmpty {
            null
        }
    }
}

/*
 * Lays out a grid of GenModel.Item entries as positioned text blocks and splits them into
 * OuStylePageData pages, with one row per inner list and one column per index. make first builds
 * every cell with layoutPerson on a single strip that keeps growing to the right past the page. It
 * then walks the cells column by column and folds their x positions back into page range. When a
 * column runs past the current page, takeOverflow moves the spilling blocks to a fresh page.
 * Finally make adds a numbered label per row on the first page, mirrors all pages for right-open
 * books, and drops pages with no visible text.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Color
import android.graphics.Rect
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.SexEnum
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_common.utils.ChineseNumberUtils
import com.telsalix.app_bxy_main.model.GenModel
import kotlin.math.abs

/**
 * startNum numbers the first row's label; row i gets startNum + i.
 */
class OuStyleMaker(val startNum: Int) : PageItemBase() {

    /**
     * Width of the label strip at the page's left edge; the first grid column starts this far
     * right of the page left.
     */
    private val columnWidth = ConvertUtils.dp2px(40f)
    /**
     * Subtracted from the row height to get the height each wrapped text segment may use in
     * layoutText.
     */
    private val sideMargin = ConvertUtils.dp2px(16f)
    /**
     * Space between columns; it is also added to the width of an overflow group when the next
     * column is placed after it.
     */
    private val columnGap = ConvertUtils.dp2px(16f)
    private val layoutWidth = PageLayoutConfig.pageRect.width()
    private val layoutTop = PageLayoutConfig.pageRect.top
    private val layoutHeight = PageLayoutConfig.pageRect.height()
    private val layoutLeft = PageLayoutConfig.pageRect.left
    /**
     * Set by make to the page height divided by the row count, using integer division; it stays -1
     * until make runs, and the row labels read it.
     */
    var rowHeight = -1
    private val centerX = PageLayoutConfig.pageRect.centerX()
    /**
     * takeOverflow uses this edge: a block that crosses it, or starts at or past it, counts as
     * overflow.
     */
    val layoutRight = PageLayoutConfig.pageRect.right

    /**
     * Working bounds and block list of the cell being built; layoutPerson assigns new objects to
     * both, so make only sees them through the Pair it returns.
     */
    private var currentBounds = Rect()
    private var pageItems = mutableListOf<OuStylePageData.TextBlock>()

    //溢出的处理
    private fun takeOverflow(data: OuStylePageData): Pair<Int, List<OuStylePageData.TextBlock>>? {
        // Collects each block that straddles a multiple of layoutRight or starts at or past it,
        // plus every block whose left is at or beyond that block's left, then moves the group to
        // the page start. Returns null when nothing overflows; otherwise returns the group's width
        // plus columnGap and the moved blocks. The blocks are changed in place but stay in
        // data.models, so the caller removes them.
        val overflowList = mutableListOf<OuStylePageData.TextBlock>()
        data.models.forEach {
            if (!overflowList.contains(it)) {
                // With layoutRight 1000, a block from 980 to 1030 gives 0 and 1 under integer
                // division and overflows; one from 900 to 960 gives 0 and 0 and stays.
                if (it.rect.left / layoutRight != it.rect.right / layoutRight || it.rect.left >= layoutRight) {
                    overflowList.add(it)
                    data.models.forEach { sit ->
                        if (!overflowList.contains(sit)) {
                            if (sit.rect.left >= it.rect.left) {
                                overflowList.add(sit)
                            }
                        }
                    }
                }
            }
        }
        if (overflowList.isEmpty()) return null
        // Leftmost and rightmost blocks of the group; the comparisons are strict, so the first
        // block found wins ties.
        var overflowLeftItem = overflowList[0]
        var overflowRightItem = overflowList[0]
        overflowList.forEach {
            if (it.rect.left < overflowLeftItem.rect.left) {
                overflowLeftItem = it
            }
            if (it.rect.right > overflowRightItem.rect.right) {
                overflowRightItem = it
            }
        }
        // Together these two shifts put the group's leftmost edge exactly at layoutRight: after
        // the first one runs, the second sees a distance of zero. Each right edge is recomputed
        // from the saved width, so widths are kept.
        if (overflowLeftItem.rect.left < layoutRight) {
            val distance = layoutRight - overflowLeftItem.rect.left
            overflowList.forEach {
                val mWidth = it.rect.width()
                it.rect.left += distance
                it.rect.right = it.rect.left + mWidth
            }
        }
        if (overflowLeftItem.rect.left >= layoutRight) {
            val distance = overflowLeftItem.rect.left - layoutRight
            overflowList.forEach {
                val mWidth = it.rect.width()
                it.rect.left -= distance
                it.rect.right = it.rect.left + mWidth
            }
        }

        //调整到页面
        val distance = (overflowRightItem.rect.right - layoutRight) + columnGap
        overflowList.forEach {
            val mWidth = it.rect.width()
            // Translates the group so its leftmost block starts at the field layoutLeft, the
            // page's left edge; vertical positions are unchanged.
            it.rect.left = it.rect.left - layoutRight + layoutLeft
            it.rect.right = it.rect.left + mWidth
        }

        return Pair(distance, overflowList)
    }

    //按页面对折分割镜像到边页面
    private fun mirrorItems(data: OuStylePageData) {
        // Both branches reduce to 2 * centerX minus the edge, so each rect is reflected about the
        // page's vertical centre line. With centerX 500, a block from 100 to 140 gets left 900 and
        // right 860; only x values change.
        data.models.forEach {
            val lDist = abs(it.rect.left - centerX)
            val rDist = abs(it.rect.right - centerX)
            it.rect.left = if (centerX > it.rect.left) centerX + lDist else centerX - lDist
            it.rect.right = if (centerX > it.rect.right) centerX + rDist else centerX - rDist
        }
    }

    /**
     * first() throws on an empty list; layoutPerson calls this only after adding the pname and
     * rank blocks.
     */
    private fun maxRight(list: List<OuStylePageData.TextBlock>): Int {
        var right = list.first().rect.right
        list.forEach {
            if (it.rect.right > right) {
                right = it.rect.right
            }
        }
        return right
    }


    /**
     * Each column index is read from every row, so every inner list needs at least as many entries
     * as the first; a null entry becomes an empty 1 by 1 cell.
     */
    fun make(
        unitPersions: List<List<GenModel.Item>>,
    ): List<OuStylePageData> {
        if(unitPersions.isEmpty()){
            return mutableListOf<OuStylePageData>()
        }
        // e.g. a height of 1000 over 3 rows gives 333, leaving 1 px unused at the bottom.
        rowHeight = layoutHeight / unitPersions.size // 每行高度
        val columns = unitPersions[0].size
        // Keeps each cell's bounds and blocks by row and column, so the paging pass can revisit
        // them in column order.
        val ouPairList = Array(unitPersions.size) { arrayOfNulls<Pair<Rect, List<OuStylePageData.TextBlock>>>(columns) }
        // This local shadows the field of the same name: it starts one label strip in from the
        // page left and grows past the page width, so columns first sit on one wide strip.
        var layoutLeft = PageLayoutConfig.pageRect.left + columnWidth
        var layoutTop: Int
        for (k in 0 until columns) {
            val gruopList = mutableListOf<Pair<Rect, List<OuStylePageData.TextBlock>>>()
            layoutTop = this.layoutTop
            for (i in unitPersions.indices) {
                // Cells of one column share this left edge, and each row starts rowHeight below
                // the one before it.
                val cell = layoutPerson(layoutLeft, layoutTop, rowHeight, unitPersions[i][k])
                ouPairList[i][k] = cell
                gruopList.add(cell)
                layoutTop += rowHeight
                println("添加第${k}列 --- 第${i}行")
            }
            // 一列的最大宽度用来控制下一列的 minX
            val maxWidthRect = gruopList.maxBy { it.first.width() }.first
            // 顺排
            layoutLeft = maxWidthRect.right + columnGap
        }

        //处理分页
        val pageList = mutableListOf<OuStylePageData>()
        // overPageNum holds the strip page index of the last block seen. It carries over across
        // cells, including empty ones, until the split check at the column's last row.
        var pageData = OuStylePageData(mutableListOf())
        var overPageNum = 0
        // Horizontal correction added to every block after a split, so later columns follow the
        // moved group; it stays 0 until the first split.
        var columnShift = 0
        var nextColumnLeft: Int? = null
        for (k in 0 until columns) {
            for (i in unitPersions.indices) {
                val cellPairVal = ouPairList[i][k]
                println("处理第${k}列 --- 第${i}行")
                if (cellPairVal != null) {
                    cellPairVal.second.forEach {
                        // Folds the strip position into page range: integer division gives the
                        // page index and the remainder gives the left. With width 1000 and no
                        // finished pages, a left of 1020 gives page 1 and left 20, while 980 stays
                        // 980.
                        overPageNum = it.rect.left / layoutWidth
                        val mWidth = it.rect.width()
                        it.rect.left = it.rect.left % layoutWidth
                        // A block beyond the page being filled gets one page width back, so it
                        // still sits past the right edge and takeOverflow catches it; e.g. the 20
                        // above becomes 1020 again.
                        if (overPageNum > pageList.size) {
                            it.rect.left += layoutWidth
                        }
                        // The first block after a page split starts the next column after the
                        // moved group; later blocks keep the same shift.
                        nextColumnLeft?.let { target ->
                            columnShift = target - it.rect.left
                            nextColumnLeft = null
                        }
                        it.rect.left += columnShift
                        it.rect.right = it.rect.left + mWidth
                        val mTop = it.rect.top
                        val mBottom = it.rect.bottom
                        it.rect.top = mTop
                        it.rect.bottom = mBottom
                        // Records the source column and row on each block.
                        it.layoutIndex = k
                        it.layoutOffset = i
                        pageData.models.add(it)
                    }
                }
                //个数多需要分页
                if (overPageNum > pageList.size && i == unitPersions.size - 1) {
                    //取出溢出的item
                    val overflow = takeOverflow(pageData)
                    // Splits only once a whole column is placed, at its last row: spilled blocks
                    // leave this page and open the next one, and nextColumnLeft places the next
                    // column after them.
                    overflow?.let { pageData.models.removeAll(it.second) }
                    pageList.add(pageData)
                    pageData = OuStylePageData(mutableListOf())
                    overflow?.let {
                        if (it.second.isNotEmpty()) {
                            pageData.models.addAll(it.second)
                            // e.g. a moved group 80 wide with a gap of 48 puts the next column 128
                            // to the right of the page left.
                            nextColumnLeft = this.layoutLeft + it.first
                        }
                    }
                }
            }
        }
        //最后一页
        if (pageData.models.isNotEmpty()) {
            //取出溢出的item
            val overflow = takeOverflow(pageData)
            // On the last page, the overflow is not split again; it is added as one extra page as
            // it stands.
            overflow?.let { pageData.models.removeAll(it.second) }
            pageList.add(pageData)
            overflow?.let {
                pageList.add(OuStylePageData(it.second.toMutableList()))
            }
        }
        if (unitPersions.isNotEmpty()) {
            // One label per row: with startNum 5 and 3 rows, the labels are the numerals for 5, 6
            // and 7, each followed by 世.
            val endNum = startNum + unitPersions.size
            val cWidth = columnWidth
            var cTop = this.layoutTop
            val cHeight = rowHeight

            //先填充开始
            for (i in startNum until endNum) {
                val cWFixed = cWidth
                val cHFixed = cHeight
                val cNum = ChineseNumberUtils.toChineseNumber(i) + "世"
                // Labels fill the columnWidth strip at the page left and span one row each,
                // stacked from the top; they go only on the first page.
                val cRect = Rect(this.layoutLeft, cTop, this.layoutLeft + cWFixed, cTop + cHFixed)
                if (pageList.isNotEmpty()) {
                    pageList[0].models.add(
                        OuStylePageData.TextBlock(
                            rect = cRect,
                            text = cNum,
                            textSize = ConvertUtils.sp2px(14f),
                            direction = Direction.VERTICAL,
                            position = Position.CENTER,
                            item = null,
                            wrapped = true,
                            highlighted = true
                        )
                    )
                }
                cTop = cRect.bottom

                //换行
                if (i < endNum - 1) {
                    // Row separator y values go to lines, which is held on the OuStylePageData
                    // type rather than on one page. The last row's bottom is skipped, so n rows
                    // give n - 1 values.
                    OuStylePageData.lines.add(cRect.bottom)
                }
            }
        }

        // 按页面对折分割镜像到边页面
        val isRight = PageLayoutConfig.genInfo?.bookReadEnum == BookReadOrderEnum.RIGHT_OPEN
        // This runs after the labels are added, so the labels are mirrored too.
        if (isRight) {
            for (model in pageList) {
                mirrorItems(model)
            }
        }

        //移除空白页
        val emptyList = mutableListOf<OuStylePageData>()
        // A page counts as blank when every block's text is blank, which includes pages with no
        // blocks and pages made only of nameless persons.
        for (page in pageList) {
            if (isBlank(page)) {
                emptyList.add(page)
            }
        }
        pageList.removeAll(emptyList)

        return pageList
    }

    /**
     * Puts the block's top-left at the given point and takes its size from
     * PageLayoutConfig.measureTextRect, so the size depends on the text, text size, direction and
     * line-break flag.
     */
    private fun createTextItem(
        left: Int,
        top: Int,
        item: GenModel.Item?,
        text: String,
        textSize: Int,
        drawDirection: Direction,
        drawPosition: Position,
        isLineBreak: Boolean = false,
    ): OuStylePageData.TextBlock {
        val rc = PageLayoutConfig.measureTextRect(text, textSize, drawDirection, isLineBreak)
        val r = Rect(left, top, 0, 0)
        r.right = r.left + rc.width()
        r.bottom = r.top + rc.height()
        return OuStylePageData.TextBlock(r, text, textSize, drawDirection, drawPosition, item)
    }

    /**
     * Builds one person's cell left to right: pname and rank side by side at the top, then the
     * main name below them. Wrapped columns for birth, death, burial and spouse text follow to the
     * right of the rank.
     */
    private fun layoutPerson(
        left: Int,
        top: Int,
        rowHeight: Int,
        item: GenModel.Item?,
    ): Pair<Rect, List<OuStylePageData.TextBlock>> {
        //矩形表示左上角和右下角笛卡尔坐标系中的整数坐标。
        // left、top、right 和bottom坐标之间的差异不能保证是宽度和高度，尽管它们在大多数情况下是这样。
        //一般说来，width==(right - left)和height==(bottom - top)。
        val ouRect = Rect()
        // A fresh Rect here, and a fresh list below, keep the Pair returned by an earlier call
        // from being changed.
        currentBounds = ouRect
        ouRect.left = left
        ouRect.top = top

        if (item == null) {
            // A null person gets a 1 by 1 cell at the given corner and no blocks.
            ouRect.right = left + 1
            ouRect.bottom = top + 1
            return Pair(ouRect, mutableListOf<OuStylePageData.TextBlock>())
        }

        pageItems = mutableListOf()

        //1.姓名
        val pName = item.bookItem?.pname ?: ""
        val nameItem =
            createTextItem(
                left,
                top,
                item,
                pName,
                ConvertUtils.sp2px(10f),
                Direction.VERTICAL,
                Position.CENTER,
            )
        nameItem.color = Color.parseColor("#666666")
        pageItems.add(nameItem)

        //2. 排行
        val sort = item.sort
        // The numerals 一 and 二 are replaced by 长 and 次, then 女 is added for WOMAN and 子 for any
        // other sex value; e.g. 一 for a woman gives 长女.
        var sortCn = ChineseNumberUtils.toChineseNumber(sort)
        if (sortCn == "一") sortCn = "长"
        if (sortCn == "二") sortCn = "次"
        sortCn += if (item.sex == SexEnum.WOMAN.flag) "女" else "子"
        val sortItem =
            createTextItem(
                nameItem.rect.right,
                top,
                item,
                sortCn,
                ConvertUtils.sp2px(10f),
                Direction.VERTICAL,
                Position.CENTER,
            )
        sortItem.color = Color.parseColor("#666666")
        pageItems.add(sortItem)

        //3. 生、卒、葬及配偶
        var cTop = sortItem.rect.right + ConvertUtils.dp2px(3f)
        val disRowHeight = rowHeight

        // 生
        val bexplain = item.bookItem?.birthExplain ?: ""
        // Empty texts still pass through layoutText; a section is skipped only when it returns
        // null.
        val b_exp = layoutText(bexplain, cTop, top, disRowHeight, item)
        if (b_exp != null) {
            pageItems.addAll(b_exp)
            cTop = b_exp.last().rect.right
        }
        // 卒
        val deathExp = item.bookItem?.deathExplain ?: ""
        val d_exp = layoutText(deathExp, cTop, top, disRowHeight, item)
        if (d_exp != null) {
            pageItems.addAll(d_exp)
            cTop = d_exp.last().rect.right
        }
        // 葬
        val cemeteryExp = item.bookItem?.cemeteryExplain ?: ""
        val c_exp = layoutText(cemeteryExp, cTop, top, disRowHeight, item)
        if (c_exp != null) {
            pageItems.addAll(c_exp)
            cTop = c_exp.last().rect.right
        }
        // 配偶 和 后代数据
        val expItem = StringBuffer()
        // Each spouse adds relate, name, birth and death text, then a comma and childrenInfo when
        // that is not blank, then a semicolon.
        item.bookItem?.wifeList?.forEach {
            expItem.append(it.getRelate())
            expItem.append(it.getName())
            expItem.append(it.birthExplain)
            expItem.append(it.deathExplain)
            if (!it.childrenInfo.isNullOrBlank()) {
                expItem.append(",")
                expItem.append(it.childrenInfo)
            }
            expItem.append(";")
        }
        // Only one trailing separator is removed, either ASCII or full-width.
        if (expItem.endsWith(";") || expItem.endsWith("；")) {
            expItem.delete(expItem.length - 1, expItem.length)
        }
        // With no spouses, the text is a single space; otherwise 娶 is placed in front.
        if (item.bookItem?.wifeList.isNullOrEmpty()) {
            expItem.append(" ")
        } else {
            expItem.insert(0, "娶")
        }
        val expl = expItem.toString()
        // The spouse section comes last, so cTop is not advanced after it.
        val expa = layoutText(expl, cTop, top, disRowHeight, item)
        if (expa != null) {
            pageItems.addAll(expa)
        }

        //4. 名字
        val name = item.name ?: "暂无"
        val namSize = ConvertUtils.sp2px(14f)
        val nameLeftSpace = ConvertUtils.dp2px(2f)
        // The main name starts below whichever of pname and rank ends lower, 2dp in from the
        // cell's left, and may wrap.
        val nameRect = createTextItem(
            left + nameLeftSpace,
            maxOf(nameItem.rect.bottom, sortItem.rect.bottom),
            item,
            name,
            namSize,
            Direction.VERTICAL,
            Position.CENTER,
            isLineBreak = true
        )
        pageItems.add(nameRect)

        val then = when (item.genre) {
            1 -> "（另列）"
            2 -> "（另谱）"
            else -> ""
        }
        // Created for every person but kept only when the tag is not blank; the tag sits under the
        // main name, moved 4dp left.
        val thenRect = createTextItem(
            nameRect.rect.left,
            nameRect.rect.bottom,
            item,
            then,
            ConvertUtils.sp2px(6f),
            Direction.HORIZONTAL,
            Position.CENTER,
            isLineBreak = false
        )
        if(then.isNotBlank()){
            thenRect.rect.left = thenRect.rect.left - ConvertUtils.dp2px(4f)
            thenRect.rect.right = thenRect.rect.right - ConvertUtils.dp2px(4f)
            thenRect.color = Color.parseColor("#9F685E")
            pageItems.add(thenRect)
        }

        // The cell width reaches the rightmost block, but the height is always one row whatever
        // the text height; make places the next column from the widest such cell.
        currentBounds.right = maxRight(pageItems)
        currentBounds.bottom = currentBounds.top + rowHeight

        // 没有名字时清空所有文字
        if (item.name.isNullOrEmpty()) {
            // Texts are cleared but the rects are kept, so the cell still reserves its width, and
            // make's blank check can later drop pages made only of such cells.
            pageItems.forEach {
                it.text = ""
            }
        }
        return Pair(currentBounds, pageItems)
    }

    private fun isBlank(data: OuStylePageData): Boolean {
        for (i in data.models) {
            if (i.text.isNotBlank()) {
                return false
            }
        }
        return true
    }

    private fun layoutText(
        text: String,
        cTop: Int,
        top: Int,
        disRowHeight: Int,
        item: GenModel.Item,
    ): MutableList<OuStylePageData.TextBlock>? {
        val result = mutableListOf<OuStylePageData.TextBlock>()
        // splitText receives the usable height, rowHeight minus sideMargin, and a 10sp size, and
        // returns segment text paired with a rect. Each rect is then shifted right by cTop and
        // down by top.
        PageLayoutConfig.splitText(text, disRowHeight - sideMargin, ConvertUtils.sp2px(10f))
            .forEach {
                // 将分段矩形偏移到当前位置
                it.second.left = it.second.left + cTop
                it.second.right = it.second.right + cTop
                it.second.top = it.second.top + top
                it.second.bottom = it.second.bottom + top
                val pitem =
                    OuStylePageData.TextBlock(
                        it.second,
                        it.first,
                        ConvertUtils.sp2px(10f),
                        Direction.VERTICAL,
                        Position.HORIZONTAL_CENTER,
                        item,
                    )
                result.add(pitem)
            }
        // Returning null rather than an empty list lets callers keep their cTop when no segment
        // was produced.
        return if (result.isEmpty()) {
            null
        } else {
            result
        }
    }
}

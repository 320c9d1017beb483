/*
 * Turns levelled GenModel items into fixed-size page grids. generate links each level-0 item to
 * its descendants by parentId. padTree pads each tree into a rectangle with children aligned under
 * parents, and mergeTrees places the trees side by side in a grid of pageRowCount rows whose width
 * is rounded up to a multiple of pageColumnCount. cropPages mirrors that grid for right-open
 * reading, sets the border flags, cuts it into pageRowCount by pageColumnCount tiles and hands the
 * tiles that hold an item with an id to the callback as UnitPersions. generate must run first,
 * because the private steps read the fields it sets and it clears the shared result list.
 */
package com.telsalix.app_bxy_main.ui.newBook.help

import com.blankj.utilcode.util.LogUtils
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_main.model.GenModel
import com.telsalix.app_bxy_main.model.UnitPersions

class BookLineGraphHelp {

    /**
     * Also the height of the merged grid, so a tree may have at most this many levels; markBorders
     * takes the row index modulo this value, so it must be non-zero.
     */
    var pageRowCount: Int = 0//页中的行数

    /**
     * Width of each tile; the merged grid width is rounded up to a multiple of it, and a zero
     * value makes the modulo in mergeTrees throw.
     */
    var pageColumnCount: Int = 0//页中的列数

    /**
     * Set by generate and invoked once per run by emitUnits with the units field.
     */
    private var resultCallback: ((ArrayList<UnitPersions>) -> Unit)? = null

    /**
     * collectChildren and emitUnits read this field rather than a parameter, so generate assigns
     * it before building trees; index 0 is the root level and the last entry supplies the second
     * level value of each UnitPersions.
     */
    var genModels: ArrayList<GenModel> = arrayListOf()

    var readOrder: BookReadOrderEnum = BookReadOrderEnum.LEFT_OPEN//阅读顺序，默认左开

    /**
     * The same list instance goes to the callback on every run and is cleared at the start of the
     * next generate, so a caller that keeps the reference sees its contents replaced.
     */
    private val units: ArrayList<UnitPersions> = arrayListOf()

    /**
     * 构建树、整合成二维数组并裁剪成页面，结果通过回调返回
     * */
    fun generate(
        bigGenModels: ArrayList<GenModel>,
        pageRowCount: Int,
        pageColumnCount: Int,
        direction: BookReadOrderEnum = BookReadOrderEnum.LEFT_OPEN,
        callback: ((ArrayList<UnitPersions>) -> Unit)? = null
    ) {
        resultCallback = callback
        units.clear()
        genModels = bigGenModels
        this.pageRowCount = pageRowCount
        this.pageColumnCount = pageColumnCount
        readOrder = direction
        LogUtils.d("开始获取树")
        val trees = buildTrees(bigGenModels)
        LogUtils.d("结束获取树 : 共有 ${trees.size}")
        val items = mergeTrees(trees)
        LogUtils.d("数组整合结束")
        cropPages(pageRowCount, pageColumnCount, items)
        LogUtils.d("裁剪结束")
    }

    /**
     * 裁剪页面（如果是右开阅读，先将数据镜像翻转再裁剪）
     * */
    private fun cropPages(
        blockRows: Int,
        blockColumns: Int,
        items: Array<Array<GenModel.Item?>>
    ) {
        LogUtils.d("开始裁剪")
        // The mirror copy has the same shape as items, and blank Items replace nulls, so every
        // mirrored cell is non-null.
        val newItems = Array(items.size) { arrayOfNulls<GenModel.Item>(items[0].size) }

        var list = items
        // Only RIGHT_OPEN is mirrored here, but any order other than LEFT_OPEN takes the reversed
        // branch in emitUnits.
        if (readOrder == BookReadOrderEnum.RIGHT_OPEN) {
            //右开：对items进行镜像翻转
            for (row in items.indices) {
                for (col in items[row].size - 1 downTo 0) {
                    // Column c moves to size - 1 - c; with 10 columns, column 0 goes to 9 and
                    // column 9 goes to 0.
                    newItems[row][items[row].size - 1 - col] = items[row][col] ?: GenModel.Item()
                }
            }
            list = newItems
        }

        // Borders are marked after mirroring, so left and right refer to the layout as it will be
        // shown.
        markBorders(list)

        LogUtils.d("开始卷积")
        var block = Array(blockRows) { arrayOfNulls<GenModel.Item>(blockColumns) }
        val units: ArrayList<Array<Array<GenModel.Item?>>> = arrayListOf()
        // Tiles advance by blockColumns across the grid while rows are read as list[k] from the
        // top; generate builds the grid with pageRowCount rows and passes pageRowCount here, so
        // the row loop runs once.
        for (i in list.indices step blockRows) {
            for (j in list[i].indices step blockColumns) {
                //提取子区域
                for (k in 0 until blockRows) {
                    for (l in 0 until blockColumns) {
                        // The break only ends the current row of the tile, and cells past the grid
                        // edge stay null.
                        if (k >= list.size || j + l >= list[k].size) {
                            break
                        }
                        block[k][l] = list[k][j + l]
                    }
                }
                // 检查子区域中是否有有效元素
                var exist = false

                // A tile counts only if some cell has a non-null id, so tiles made only of blanks
                // or nulls are dropped, such as those from the columns added by rounding.
                for (m in block) {
                    for (n in m) {
                        if (n?.id != null) {
                            exist = true
                        }
                    }
                }
                // A fresh block is allocated after each tile because the added array is kept by
                // reference and would otherwise be overwritten.
                if (exist) {//表示有效界面，才加进去
                    units.add(block)
                }
                //清空block
                block = Array(blockRows) { arrayOfNulls<GenModel.Item>(blockColumns) }
            }
        }
        LogUtils.d("结束卷积")
        // Left-open emits tiles from index 0 to the end, and every other order emits them from the
        // last tile down to 0; with 3 tiles that order is 2, 1, 0.
        emitUnits(
            units,
            if (readOrder == BookReadOrderEnum.LEFT_OPEN) 0 else units.size - 1,
            if (readOrder == BookReadOrderEnum.LEFT_OPEN) units.size else 0
        )
    }

    /**
     * 标记上下左右边界
     * */
    private fun markBorders(array: Array<Array<GenModel.Item?>>) {
        // Only cells with an id are processed, so nulls and blank placeholders keep their flags.
        array.forEachIndexed { index, row ->
            row.forEachIndexed { col, item ->
                if (item?.id == null) {
                    return@forEachIndexed
                }
                val top = if (index - 1 >= 0) array[index - 1][col] else null
                val bottom = if (index + 1 < array.size) array[index + 1][col] else null
                // Rows whose index is a multiple of pageRowCount never get a top flag.
                item.top = item.parentName != null && index % pageRowCount != 0
                // bottom becomes true when the cell directly below has this item as its parent,
                // and once true it is never cleared here.
                item.bottom =
                    bottom?.parentId == item.id && item.id != null || item.bottom
                //对每个父亲来处理左右
                if (!item.left && !item.right) {
                    // The span runs from this cell to the last cell in the row with an equal
                    // parentId, even when other cells lie between; the item matches itself, so
                    // find is at least col.
                    val lastItem = run {
                        var find = -1
                        for (lastCol in col until array[index].size) {
                            val temItem = array[index][lastCol]
                            if (temItem?.id == null) {
                                continue
                            }
                            if (temItem.parentId == item.parentId) {
                                find = lastCol
                            }
                        }
                        find
                    }
                    if (lastItem != -1) {
                        if (col <= lastItem) {
                            for (lastCol in col..lastItem) {
                                // Every cell in the span, blanks included, gets both flags from
                                // the row index modulo pageColumnCount, so in rows whose index is
                                // a multiple of it the span gets no flags.
                                array[index][lastCol]?.right = index % pageColumnCount != 0
                                array[index][lastCol]?.left = index % pageColumnCount != 0
                            }
                        }
                        // The ends are then cleared. Example: siblings at columns 2, 3 and 5 of
                        // row 1 with pageColumnCount 4 give columns 2 to 5 both flags, then column
                        // 5 loses right and column 2 loses left; columns 3 and 5 still carry a
                        // flag, so the guard above skips them.
                        array[index][lastItem]?.right = false
                        array[index][col]?.left = false
                    }
                }
            }
        }
    }

    /**
     * 移除二维数组中全为空的列
     * */
    private fun removeEmptyColumns(array: Array<Array<GenModel.Item?>>): Array<Array<GenModel.Item?>> {
        // Expects at least one row, since the width is read from row 0; a column is empty when no
        // cell has an id, so blank placeholders do not keep a column.
        val rows = array.size
        val cols = array[0].size

        // 检查每一列是否全为空
        val colsToRemove = mutableListOf<Int>()
        for (j in 0 until cols) {
            var isAllEmpty = true
            for (i in 0 until rows) {
                if (array[i][j]?.id != null) {
                    isAllEmpty = false
                }
            }
            if (isAllEmpty) {
                colsToRemove.add(j)
            }
        }
        // Example: 5 columns with columns 1 and 3 empty give a 3-column result holding old columns
        // 0, 2 and 4 in order.
        val columns = cols - colsToRemove.size
        val result = Array(rows) { arrayOfNulls<GenModel.Item>(columns) }
        var k = 0
        for (j in 0 until cols) {
            if (colsToRemove.contains(j)) continue
            for (i in 0 until rows) {
                result[i][k] = array[i][j]
            }
            k++
        }
        return result
    }

    /**
     * 收集子节点，包括所有层级
     * @param parentId 父节点的id
     * @param level 当前层级
     * @param levelItems 用于存储每一层级的子节点的数组
     */
    private fun collectChildren(
        parentId: String,
        level: Int,
        levelItems: ArrayList<ArrayList<GenModel.Item>>
    ) {
        // 如果当前层级已经超过了最大层级，直接返回
        if (level >= genModels.size) {
            return
        }

        // 收集当前父节点的所有子节点
        val items = genModels[level].items ?: arrayListOf()
        // levelItems must already hold one list per level; buildTrees creates them before the
        // first call.
        val currentLevelItems = levelItems[level]
        // Recursing before the next sibling keeps each parent's descendants together at every
        // level, in the order they appear in genModels.
        items.forEach { model ->
            if (model != null && model.parentId == parentId) {
                currentLevelItems.add(model)
                // 递归收集下一级子节点
                collectChildren(model.id ?: "", level + 1, levelItems)
            }
        }
    }

    /**
     * Expects genModels to be non-empty, since roots are read from index 0; null roots are
     * skipped, and every non-null root yields one tree, even one with no descendants.
     */
    private fun buildTrees(genModels: ArrayList<GenModel>): ArrayList<ArrayList<ArrayList<GenModel.Item>>> {
        val result = ArrayList<ArrayList<ArrayList<GenModel.Item>>>()
        // 获取最顶层的项
        val roots = genModels[0].items ?: arrayListOf()

        // 为每个最顶层项收集它的所有子节点
        roots.forEach { root ->
            root?.let {
                // 初始化一个二维数组来存储每一层级的子节点
                val levelItems = ArrayList<ArrayList<GenModel.Item>>()
                // One empty list per GenModel level, so every tree has exactly genModels.size
                // rows, some possibly empty.
                genModels.forEach { _ -> levelItems.add(arrayListOf()) }
                levelItems[0].add(it)
                // 开始递归收集子节点
                collectChildren(it.id ?: "", 1, levelItems)
                result.add(levelItems)
            }
        }

        return result
    }

    /**
     * 将裁剪好的页面回调给调用者
     * */
    private fun emitUnits(
        totalItems: ArrayList<Array<Array<GenModel.Item?>>>,
        start: Int,
        next: Int
    ) {
        LogUtils.d("吊线图", "开始处理吊线图")
        if (readOrder == BookReadOrderEnum.LEFT_OPEN) {
            for (cellIndex in start until next) {
                // The cast changes only the static type, so cells left null in the tile stay null.
                val unit = UnitPersions(
                    genModels[0].level,
                    genModels[genModels.size - 1].level,
                    totalItems.get(cellIndex) as Array<Array<GenModel.Item>>
                )
                units.add(unit)
            }
            resultCallback?.invoke(units)
        } else {
            // With no tiles, start is -1 and next is 0, so the loop is skipped and the callback
            // still receives an empty list.
            if (next <= start) {
                for (cellIndex in start downTo next) {
                    val unit = UnitPersions(
                        genModels[0].level,
                        genModels[genModels.size - 1].level,
                        totalItems.get(cellIndex) as Array<Array<GenModel.Item>>
                    )
                    units.add(unit)
                }
            }
            resultCallback?.invoke(units)
        }
        LogUtils.d("吊线图", "结束处理吊线图,得到界面数为 : ${totalItems.size}")
    }

    /***
     * 将不同的树整合在一起，按层依次填入空位
     * */
    private fun mergeTrees(trees: ArrayList<ArrayList<ArrayList<GenModel.Item>>>): Array<Array<GenModel.Item?>> {
        val resultTrees = arrayListOf<Array<Array<GenModel.Item?>>>()
        trees.forEach { tree ->
            resultTrees.add(padTree(tree))
        }

        // After padTree every row of a tree has the same length, so the maximum per tree is its
        // width, and the sum is the width of all trees side by side.
        var mergeRowCount = 0 //所有树的最大宽度之和
        resultTrees.forEach { tree ->
            var max = 0
            tree.forEach { childs ->
                if (childs.size > max) {
                    max = childs.size
                }
            }
            mergeRowCount += max
        }

        //总列数补齐为每页列数的整数倍
        if (mergeRowCount % pageColumnCount != 0) {
            // Rounds up to whole pages: widths 3 and 4 sum to 7, and with pageColumnCount 5 that
            // becomes (7 / 5 + 1) * 5 = 10.
            mergeRowCount = (mergeRowCount / pageColumnCount + 1) * pageColumnCount
        }
        // Rows are indexed by tree level, so a tree with more levels than pageRowCount would index
        // past the grid; cells that are never filled stay null.
        val items = Array(pageRowCount) { arrayOfNulls<GenModel.Item>(mergeRowCount) }
        for (tree in resultTrees) {
            for ((index, childs) in tree.withIndex()) {
                for (item in childs) {
                    val temItem = item ?: GenModel.Item()
                    for (col in items[index].indices) {
                        // 检查位置是否已经被占据
                        val hasIt = items[index][col]
                        // Each cell goes into the first null slot of its row, and blank
                        // placeholders take a slot too; since all rows of a tree are equally wide,
                        // each tree starts at the same column in every row, right after the
                        // previous tree.
                        if ((temItem.id == null || temItem.id != hasIt?.id) && hasIt == null) {
                            items[index][col] =
                                temItem
                            break
                        }
                    }
                }
            }
        }

        return items
    }

    /**
     * 补齐成矩形
     * @param items 权项树
     *
     * 从root开始一行一行补，
     * 1.有多个儿子的节点，在其后补空item
     * 2.子节点与父节点位置对齐，不足的在前面补空item
     */
    private fun padTree(items: ArrayList<ArrayList<GenModel.Item>>): Array<Array<GenModel.Item?>> {
        // 遍历每一层的子节点
        items.forEachIndexed { level, childs ->
            val parent =
                if (level - 1 < 0) null else items[level - 1]//上一层
            // The first pass widens rows so that a node with n children spans n columns, adding
            // blanks after it: appended when it is last in its row, otherwise inserted in this row
            // and every row above.
            val child = if (level + 1 < items.size) items[level + 1] else null

            var col = 0
            while (level < items.size && col < items[level].size) {
                val item = items[level][col]
                //统计当前节点在下一层的子节点数量
                var hasChild = 0
                if (child != null && child.isNotEmpty()) {
                    for (temItem in child) {
                        val isGig = item.id == temItem.parentId
                        if (isGig) {
                            hasChild += 1
                        }
                    }
                    if (hasChild != 0) {
                        // Example: a row [A] whose A has 3 children becomes [A, blank, blank], and
                        // the scan of this row stops.
                        if (col + 1 >= items[level].size) {
                            for (i in 0 until hasChild - 1) {
                                items[level].add(GenModel.Item())
                            }
                            break
                        } else {
                            for (i in 0 until hasChild - 1) {
                                // Example: in [A, E] where A has 2 children, a blank goes to
                                // column 1, giving [A, blank, E]; in shorter upper rows the index
                                // is clamped to size - 1, and col skips the blank so E is examined
                                // next.
                                col++
                                var nextIndex = col
                                for (level1 in level downTo 0) {
                                    nextIndex =
                                        if (nextIndex >= items[level1].size) items[level1].size - 1 else nextIndex
                                    items[level1].add(nextIndex, GenModel.Item())
                                }
                            }
                        }
                    }
                }

                col++
                if (child != null && child.isEmpty() && parent == null || col >= items[level].size) {
                    break
                }
            }

        }
        // 处理上一级是空位、下一级不是空位的情况
        // 遍历每一层级
        for (level in 1 until items.size) {
            // The second pass shifts each sibling group right until its first child sits under its
            // parent, by inserting blanks before it; a group whose parent is at or left of it is
            // left alone.
            val originLevel = items[level]
            if (originLevel.isEmpty()) {
                continue
            }
            val parent =
                if (level - 1 < 0) null else items[level - 1]
            // 上一级不为空
            if (parent != null) {
                var i = 0
                while (i < originLevel.size) {
                    val item = originLevel[i]
                    if (item.id != null) {
                        val temItem = if (i != 0) originLevel[i - 1] else null
                        // Only the first cell of a group is aligned, meaning one after a blank or
                        // after a cell with another parentId; the rest move with it.
                        if (temItem == null || temItem.id == null || temItem.parentId != item.parentId) {
                            //找上级中id等于item的parentId的位置，有的话就对齐
                            val firstParent = parent.indexOfFirst { it.id == item.parentId }
                            if (firstParent != -1) {
                                //开始处理
                                val disParent = (firstParent - i)
                                //i位置补他上一级用空位补在自己之前
                                for (dis in 0 until disParent) {
                                    // Example: row [B, C] above and child X of C at index 0 give
                                    // disParent 1, so X moves to index 1; the loop then meets X
                                    // with a blank before it and disParent 0, so nothing more is
                                    // added.
                                    items[level].add(i, GenModel.Item())
                                }
                            }
                        }
                    }
                    i++
                }
            }
        }
        // 找到最大的列数
        var maxColumns = items[0].size
        // Rows can now differ in length, so each is padded with blank Items up to the longest
        // before columns with no id anywhere are removed.
        items.forEach { childs ->
            if (childs.size > maxColumns) {
                maxColumns = childs.size
            }
        }
        // 创建一个二维数组，其中每一行的列数都等于 maxColumns
        val oldItems = Array(items.size) { arrayOfNulls<GenModel.Item>(maxColumns) }

        items.forEachIndexed { index, childs ->
            oldItems[index].forEachIndexed { col, c ->
                if (col >= childs.size) {
                    oldItems[index][col] = GenModel.Item()
                } else
                    oldItems[index][col] = items[index][col]
            }

        }
        return removeEmptyColumns(oldItems)
    }

}

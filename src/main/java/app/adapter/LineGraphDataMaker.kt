/*
 * Turns a list of generations into paged grids for a hanging-line family chart. Construction runs
 * the whole pipeline once. Each member of the first generation roots a tree, gathered by parentId.
 * Each tree is padded so children sit under their parent, and the padded trees are laid side by
 * side in one grid of rowCount rows. That grid gets line flags and is cut into pages of groupSize
 * columns, which are wrapped as UnitPersions, added to units and handed to onUnitsCreated.
 */
package app.adapter

import com.blankj.utilcode.util.LogUtils
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_main.model.GenModel
import com.telsalix.app_bxy_main.model.GenModel.Item
import com.telsalix.app_bxy_main.model.UnitPersions

/**
 * 吊线图生成抽象类
 * 本类只涉及核心吊线图数据生成
 * 具体如何使用需要子类实现
 *
 * @param bigGenModels   完整的族谱模型
 * @param rowCount       行数
 * @param groupSize      每页列数
 * @param direction      读取方向
 * */
abstract class LineGraphDataMaker(
        val bigGenModels: ArrayList<GenModel>,
        val rowCount: Int,
        val groupSize: Int,
        var direction: BookReadOrderEnum = BookReadOrderEnum.LEFT_OPEN
                              ) {


    /**
     * Declared above the init block so it already exists when generate fills it; the same list is
     * later passed to onUnitsCreated.
     */
    val units = ArrayList<UnitPersions>()

    init {
        // Runs from the base constructor, so onUnitsCreated is called before properties declared
        // in a subclass are initialized.
        generate()
    }

    /**
     * 核心过程
     * */
    private fun generate() {

        LogUtils.d("开始获取树");
        // One tree per non-null first-generation member, each with one list per generation.
        val trees = buildTrees(bigGenModels);
        LogUtils.d("结束获取树 : 共有 ${trees.size}");
        // One grid of rowCount rows whose width is rounded up to a multiple of groupSize.
        val intArrays = mergeTrees(trees)
        LogUtils.d("数组整合结束");

        paginate(rowCount, groupSize, intArrays)
        LogUtils.d("裁剪结束");
    }


    /**
     * 二维数组切割页面
     * 会自动完成连线处理逻辑
     *
     * @param rowCount     每组行数
     * @param groupSize    每组列数
     * @param intArrays    二维数组
     * */
    private fun paginate(rowCount: Int, groupSize: Int, intArrays: Array<Array<Item?>>) {


        LogUtils.d("开始裁剪");

        // 显示方向为 RIGHT_OPEN 时 将每行左右翻转 空位用新的 Item 填充
        val mod2s = if (direction == BookReadOrderEnum.RIGHT_OPEN)
            // Each row is reversed by reference, so the mirrored grid shares the same Item
            // objects; every row is taken as wide as row 0, which holds because mergeTrees builds
            // equal rows.
            Array(intArrays.size) { gIndex ->
                Array<Item?>(intArrays[0].size) { i ->
                    intArrays[gIndex][intArrays[gIndex].size - 1 - i]
                            ?: Item()
                }
            }
        else
            intArrays

        // Flags are set after mirroring so left and right match the order shown on the page.
        markConnections(mod2s)

        LogUtils.d("开始卷积");

        // 按 rowCount * groupSize 切割页面
        // 页内至少有一个成员时才保留这一页
        val pageArrays = ArrayList<Array<Array<Item?>>>()
        var baseInt = 0;
        // The merged grid has exactly rowCount rows and the inner loop reads rows by i from 0, so
        // this outer loop runs once and each page spans all rows; pages differ only by column
        // range.
        while (baseInt < mod2s.size) {
            var pageBase = 0;
            while (pageBase < mod2s[baseInt].size) {
                // Example: width 12 and groupSize 6 give candidate pages for columns 0..5 and
                // 6..11.
                val pageAry = Array<Array<Item?>>(rowCount) { Array(groupSize) { null } }
                for (i in 0..rowCount - 1) {
                    var s = pageBase;
                    for (k in 0..groupSize - 1) {
                        if (i < mod2s.size && s < mod2s[i].size) {
                            pageAry[i][k] = mod2s[i][s];
                            s++;
                        }
                    }
                }
                pageBase += groupSize
                // A page holding only null cells or blank Items without an id is dropped.
                var showFlag = false;
                pageAry.forEach { d1 ->
                    d1.forEach {
                        if ((it?.id) != null)
                            showFlag = true
                    }
                }
                if (showFlag)
                    pageArrays.add(pageAry)
            }
            baseInt += rowCount
        }
        LogUtils.d("结束卷积");

        // LEFT_OPEN passes 0 and the page count as an exclusive end; other directions pass the
        // last index and 0, so pages come out last to first.
        fillUnits(pageArrays, if (direction == BookReadOrderEnum.LEFT_OPEN) 0 else pageArrays.size - 1, if (direction == BookReadOrderEnum.LEFT_OPEN) pageArrays.size - 0 else 0)
    }

    /**
     * 给数组中的元素 标记连线信息
     *
     * 线可用位置可分为四种 top,bottom,left,right
     * */
    private fun markConnections(intArrays: Array<Array<Item?>>) {

        for (x in intArrays.indices) {
            for (y in intArrays[x].indices) {

                // Null cells and blank padding Items get no flags.
                if (intArrays[x][y]?.id == null)
                    continue

                // top is set only when the member has a parentName and is not on a page's first
                // row; with rowCount rows per page that excludes row 0 alone.
                val item = intArrays[x][y]
                val topItem = if (x - 1 >= 0) intArrays[x - 1][y] else null
                // bottom turns on when the cell directly below names this member as parent; a
                // bottom already true is kept.
                val bottomItem = if (x + 1 < intArrays.size) intArrays[x + 1][y] else null


                // 有父名字且不在每组的第一行时 添加顶部连线
                item!!.top = (item.parentName != null) && (x % rowCount != 0)


                // 判断这个人是否是其下级的父成员 如果是
                // 则添加底部连线 下级的顶部连线通过其父成员进行连接
                item.bottom = ((bottomItem != null
                        && bottomItem.parentId == item.id
                        && item.id != null
                        )
                        || item.bottom)



                // 同排同上级的连线信息处理
                if (item.left || item.right)
                    // A member already inside an earlier sibling's span has left or right set, so
                    // its row is not scanned again.
                    continue;

                // The scan starts at y and the member matches its own parentId, so this ends at y
                // or later.
                var lastTjCpyIndex = -1;

                // 找到本行中 最后一个与这个成员同上级的成员
                for (tjCpyIndex in y..intArrays[x].size - 1) {
                    val tItem = intArrays[x][tjCpyIndex]
                    if (tItem?.id != null && tItem.parentId == item.parentId)
                        lastTjCpyIndex = tjCpyIndex;
                }



                // 判断是否确定了连线终止位置 如果有可用的相同上级成员 则从此成员遍历到可用成员
                // 最后的连线方法应该是 -> 节点属性的 left/right 属性为 false 以关闭连线
                // 最后剩下的 true 属性为连线的延长
                if (lastTjCpyIndex == -1)
                    continue;


                if (y <= lastTjCpyIndex) {
                    // Every cell from the first to the last sibling gets both flags, blank Items
                    // between them included, while null cells are skipped by the safe call; on a
                    // page's first row both stay false.
                    for (tjCpyIndex in y..lastTjCpyIndex) {
                        // 先挨个赋值 因为接下来需要单独把两端设为false
                        intArrays[x][tjCpyIndex]?.right = (x % rowCount != 0)
                        intArrays[x][tjCpyIndex]?.left = (x % rowCount != 0)
                    }
                }

                // 两端设false 去除多余连线
                intArrays[x][lastTjCpyIndex]?.right = false
                // Clearing the outer ends leaves one line between the siblings. Example: siblings
                // at columns 2 and 5 leave 2 with right only, 3 and 4 with both, and 5 with left
                // only; a lone child ends with neither.
                intArrays[x][y]?.left = false

            }
        }

    }

    /**
     * 去除所有成员 id 都为空的列
     * 返回一个新的二维数组
     * */
    private fun removeEmptyColumns(intArrays: Array<Array<Item?>>): Array<Array<Item?>> {

        // 待删除的列
        val removeYs = ArrayList<Int>()

        // 二维数组最大的 x,y 轴
        val maxX = intArrays.size
        // Width is read from row 0, so the grid needs at least one row and equally wide rows.
        val maxY = intArrays[0].size

        // A column is dropped when none of its cells has an id, whether they are null or blank.
        for (y in 0 until maxY) {

            var allEmpty = true;
            // 遍历整列 只要有一项不为空 则不需要删除这一列
            for (x in 0 until maxX) {
                if (intArrays[x][y]?.id != null) {
                    allEmpty = false
                }
            }
            // 如果整列都为空 那么将这列添加到待删除列表
            if (allEmpty) {
                removeYs.add(y)
            }

        }

        // 新数组的列数为 旧数组的列数减去待删除的列数
        val newIntArrays = Array<Array<Item?>>(maxX) { Array(maxY - removeYs.size) { null } }
        // Kept columns are copied in their original order; nextFillPos ends equal to the new
        // width.
        var nextFillPos = 0;

        // 填充新数组
        for (y in 0 until maxY) {

            // 如果此时 y 是待删列表内元素 则跳过处理
            // 否则将旧数据填充到新数组
            if (!removeYs.contains(y)) {
                for (x in 0 until maxX) {
                    newIntArrays[x][nextFillPos] = intArrays[x][y]
                }
                nextFillPos++
            }
        }
        return newIntArrays

    }


    /**
     * 填充生成吊线图的页面数据
     *
     * @param trees     所有页面数据
     * @param beginPage 开始页
     * @param endPage   结束页 LEFT_OPEN 时不包括 否则包括
     * */
    private fun fillUnits(trees: ArrayList<Array<Array<Item?>>>, beginPage: Int, endPage: Int) {


        LogUtils.d("吊线图", "开始处理吊线图")

        val anniuGroup = ArrayList<UnitPersions>()

        var ind = beginPage
        // LEFT_OPEN walks forward over beginPage up to endPage, exclusive.
        if (direction == BookReadOrderEnum.LEFT_OPEN) {
            while (ind < endPage) {
                // Every page gets the same level range from the first and last generation, so
                // bigGenModels must not be empty.
                val firstLevel = bigGenModels[0].level
                val lastLevel = bigGenModels[bigGenModels.size - 1].level
                // The grid is passed as it is; rows deeper than any tree still hold null cells.
                anniuGroup.add(UnitPersions(firstLevel, lastLevel, trees[ind] as Array<Array<Item>>))
                ind++
            }
        } else if (endPage <= ind) {
            // Walks backward from beginPage to endPage inclusive; with no pages beginPage is -1,
            // the guard fails and nothing is added.
            while (true) {
                val firstLevel = bigGenModels[0].level
                val lastLevel = bigGenModels[bigGenModels.size - 1].level
                anniuGroup.add(UnitPersions(firstLevel, lastLevel, trees[ind] as Array<Array<Item>>))
                if (ind == endPage) break
                ind--
            }
        }

        // The callback receives the units field itself, not a copy.
        this.units.addAll(anniuGroup)

        this.onUnitsCreated(this.units)


        // The count logged is the number of pages kept.
        LogUtils.d("吊线图", "结束处理吊线图,得到界面数为 : ${trees.size}")

    }


    /**
     * 页面数据生成后回调 由子类处理生成结果
     * */
    abstract fun onUnitsCreated(trees: ArrayList<UnitPersions>)

    /**
     * 数组递归收集方法
     * 通过传入的参数 pid 不断向下收集父成员 id 为 pid 的成员
     * 收集后的数据保存在 trees[currentLevel] 内
     *
     * @param trees  大小为人物总代数的 ArrayList<ArrayList<GenModel.Item>>
     *
     * */
    private fun collectChildren(pid: String, currentLevel: Int, trees: ArrayList<ArrayList<GenModel.Item>>) {

        // 如果无法再获取下级了则返回
        if (currentLevel >= bigGenModels.size) return

        // A null items list counts as an empty generation.
        val nextLevelArray = bigGenModels.get(currentLevel).items
                ?: ArrayList()
        // 父成员 id 符合时 将这项存至 trees 并继续收集它的下级
        nextLevelArray.forEachIndexed { index, it ->
            if (it?.parentId == pid) {
                // Children are gathered depth first, so members of each generation stay grouped by
                // parent, in the order of their parents.
                trees.get(currentLevel).add(it)
                // A null id is searched as an empty string, so only children whose parentId equals
                // that string are taken.
                val nid = it?.id ?: ""
                collectChildren(nid, currentLevel + 1, trees)
            }
        }

    }


    /**
     * 获取所有树 第一代的每个成员一棵树
     * */
    private fun buildTrees(list: ArrayList<GenModel>): ArrayList<ArrayList<ArrayList<GenModel.Item>>> {
        val trees = java.util.ArrayList<java.util.ArrayList<java.util.ArrayList<Item>>>()
        // list must hold at least one generation; a null items list yields no trees.
        val orderedParents = list[0].items ?: ArrayList<Item>()

        for (counter in orderedParents) {

            if (counter == null)
                continue

            // One list per generation even when the tree never reaches it, so every tree has
            // list.size rows.
            val nmArray = ArrayList<ArrayList<Item>>()
            for (i in 0 until list.size) {
                nmArray.add(ArrayList<Item>())
            }
            nmArray.get(0).add(counter)
            val nid = counter.id ?: ""
            collectChildren(nid, 1, nmArray)
            trees.add(nmArray)
        }
        return trees
    }


    /**
     * 合并所有树为一张很大的吊线图
     * 行数为 rowCount 列数为 所有树的宽度相加 并补齐到 groupSize 的倍数
     * */
    private fun mergeTrees(trees: ArrayList<ArrayList<ArrayList<GenModel.Item>>>): Array<Array<Item?>> {

        // padTree rearranges the lists it receives in place and returns a new grid.
        val ulist = ArrayList<Array<Array<Item?>>>()
        trees.forEach { tree ->
            ulist.add(
                    padTree(tree)
            )
        }

        // 取出每棵树最长一行的长度 相加得到主吊线图的宽度
        var xiSize = 0;
        // padTree makes every row of a tree equally wide, so this adds up the tree widths.
        // Example: widths 5 and 3 with groupSize 6 sum to 8, and the next step rounds that up to
        // 12.
        ulist.forEach { item ->
            val m = ArrayList<Int>()
            item.forEach {
                m.add(it.size)
            }
            xiSize += m.maxOrNull() ?: 0
        }

        if (xiSize % groupSize != 0) {
            xiSize = ((xiSize / groupSize) + 1) * groupSize
        }

        // Tree row xi is written to grid row xi, so rowCount must be at least bigGenModels.size;
        // rows past the deepest generation stay null.
        val grandArrays = Array<Array<Item?>>(rowCount) { Array(xiSize) { null } };

        ulist.forEach { item ->
            var xi = 0 // 存放位置自加
            item.forEach { xa ->
                xa.forEach { ixi ->
                    var dixi = ixi ?: Item()

                    // 遍历grandArrays当前行
                    // 当填充至某个为空的位置时 将本数据填充进这个位置并结束循环
                    for (g in grandArrays[xi].indices) {
                        // Each cell goes into the first still-null slot of its row, so trees are
                        // laid left to right in first-generation order and their columns stay
                        // aligned across rows.
                        if (dixi.id == null || (dixi.id!! != grandArrays[xi][g]?.id)) {

                            if (grandArrays[xi][g] == null) {
                                grandArrays[xi][g] = dixi;
                                break
                            }
                        }

                    }
                }
                // xi counts generations within one tree and restarts at 0 for the next tree.
                xi++
            }

        }
        return grandArrays

    }

    /**
     * 将一棵树按层补齐空位 使下级成员与上级成员对齐
     *
     * @param trees 一棵树 每一项是一代成员的集合
     * ## 本方法不处理跨树 ##
     */
    private fun padTree(trees: ArrayList<ArrayList<GenModel.Item>>): Array<Array<Item?>> {

        // 一个成员有多个下级时 在本层及以上各层补空位 为下级腾出横向位置
        for (lastLevel in 0 until trees.size) {

            // 当前层的上一层与下一层
            val lastList = trees.getOrNull(lastLevel - 1);
            // Each member with several children gets one blank per extra child, inserted after it
            // in this level and every level above, so ancestors widen together.
            val nextList = trees.getOrNull(lastLevel + 1);

            // locate 是当前成员在 trees[lastLevel] 中的位置
            var locate = 0;

            while ((lastLevel < trees.size) && (locate < trees.get(lastLevel).size)) {

                // Example: B has children E and F and is not last, so one blank goes to index 1 of
                // B's level and index 1 of each level above, and locate then skips it.
                val v = trees[lastLevel][locate]

                if (!nextList.isNullOrEmpty()) {
                    val count = nextList.count {
                        it.parentId == v.id
                    }

                    if (count != 0) {
                        // For the last member of a level the blanks are appended and the scan of
                        // this level stops.
                        if (locate + 1 >= trees[lastLevel].size) {
                            for (i in 0 until count - 1) {
                                trees.get(lastLevel).add(Item()) // 最后一个成员 直接在末尾补空位
                            }
                            break
                        }
                        for (i in 0 until count - 1) {

                            locate += 1
                            // 插入位置超过某层最大列时 使用 trees[deepLevel].size-1
                            var incIndex = locate
                            // Going upward the index is clamped to the last position of a shorter
                            // level, and the clamped value carries on to the levels above.
                            for (deepLevel in lastLevel downTo 0) {
                                if (incIndex >= trees[deepLevel].size) {
                                    incIndex = trees[deepLevel].size - 1
                                }

                                trees.get(deepLevel).add(incIndex, Item())
                            }
                        }
                    }
                }

                locate++
                if ((nextList != null && nextList.isEmpty() && lastList == null) || locate >= trees[lastLevel].size) {
                    // Stops when the level is exhausted, or at the first level when the next
                    // generation is empty.
                    break
                }

            }

        }

        // 在上一层中找到本成员的父成员 在本成员前补空位 使其与父成员对齐
        for (zi in 1 until trees.size) {
            if (trees[zi].isEmpty()) continue
            val lastList = trees.getOrNull(zi - 1)
            if (lastList == null) continue
            var h = 0
            while (h < trees[zi].size) {
                val item = trees[zi][h]
                if (item.id != null) {
                    val lastItem = if (h != 0) trees[zi][h - 1] else null
                    // Only the first member of a run of siblings is shifted; the rest move with
                    // it.
                    if (lastItem == null || lastItem.id == null || lastItem.parentId != item.parentId) {
                        val filteredIndex = lastList.indexOfFirst { hlt ->
                            hlt.id == item.parentId
                        }
                        if (filteredIndex != -1) {
                            // Inserts as many blanks as the parent's index exceeds the child's.
                            // Example: parent at 3 and child at 1 give two blanks, moving the
                            // child to 3; a child already right of its parent gets none.
                            for (mil in 0 until filteredIndex - h) {
                                trees[zi].add(h, Item())
                            }
                        }
                    }
                }
                // After an insert, h stands on a blank; the moved child is met again and then
                // needs no further blanks.
                h++
            }
        }

        // 重整尺寸 使其每行平齐
        var maxY = trees[0].size


        trees.forEach {
            if (it.size > maxY) maxY = it.size
        }

        val maxX = trees.size


        var newIntArrays = Array<Array<Item?>>(maxX) { Array(maxY) { null } }
        for (x in 0 until maxX) {
            for (y in 0 until maxY) {
                // Shorter rows are filled with blank Items rather than null, so every row is as
                // wide as the widest.
                if (y >= trees[x].size) {
                    newIntArrays[x][y] = Item()
                } else {
                    newIntArrays[x][y] = trees[x][y]
                }
            }
        }

        // 找出没有元素的列进行消除
        newIntArrays = removeEmptyColumns(newIntArrays)

        // The grid returned has no column without a member.
        return newIntArrays;
    }


}

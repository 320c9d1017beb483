/*
 * Lays out GenModel entries as text pages. buildPages first flattens the input into DJItems: a
 * vertical heading the first time each level appears, then one item per entry. A second pass moves
 * a running Y position down PageLayoutConfig.pageRect and starts a new PageDataDJModel whenever
 * the next block would pass the bottom edge. Entry text is padded by indentLines and cut into rows
 * of charsPerLine characters, each stored as its own DJItem with its own Rect.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Rect
import com.angcyo.dsladapter.clear
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.utils.toChineseNumber
import com.telsalix.app_bxy_main.model.GenModel

class DJMaker : PageItemBase() {

    companion object {
        // 将换行符替换为补齐到行尾的全角空格
        fun indentLines(text: String, maxCharsPerLine: Int): String {
            // Works on character counts only. At the first newline it finds how far that row is
            // filled and replaces the newline with enough full-width spaces to finish the row,
            // then recurses until no newline is left. Example: with 10 per row and a newline at
            // index 13, the offset is 3, so 7 spaces go in and the next text starts at index 20. A
            // newline at a row start becomes a whole row of spaces.
            val indentString = "　"
            val sb = StringBuffer(text)
            // 查找换行符位置
            if (sb.contains("\n")) {
                val targetLine = sb.indexOf("\n")
                // Offsets count the whole string, so padding added for earlier newlines is already
                // included.
                val offset = targetLine % maxCharsPerLine
                val targetCharsPerLine = maxCharsPerLine - offset // 补齐到行尾所需的缩进字符数
                // 用缩进替换换行符
                var newIndent = ""
                targetCharsPerLine.let {
                    for (i in 0 until it) {
                        newIndent += indentString
                    }
                }
                sb.deleteCharAt(targetLine)
                sb.insert(targetLine, newIndent)
                return indentLines(sb.toString(), maxCharsPerLine)
            }

            return sb.toString()
        }

        /**
         * 构建页面的简化方法
         */
        fun buildPages(allPersions: List<GenModel>): List<PageDataDJModel> {
            // Pages come out in input order, and input with no items gives an empty list.
            val allItems = mutableListOf<PageDataDJModel.DJItem>()
            // The check covers the whole input, so a level that appears again later gets no second
            // heading.
            val levels: MutableList<String> = ArrayList()

            for (persion in allPersions) {
                val levelStr = persion.level.toChineseNumber()
                if (levelStr !in levels) {
                    val rect = Rect()
                    val text = levelStr + "世"
                    val item =
                        PageDataDJModel.DJItem(
                            title = null,
                            rect = rect,
                            text = text,
                            subtitle = "",
                            0,
                            vertical = true
                        )
                    allItems.add(item)
                    levels.add(levelStr)
                }
                // A null element still adds an item, with no title or subtitle and empty text.
                persion.items?.forEach {
                    val index = it?.id
                    val rect = Rect()
                    val item =
                        PageDataDJModel.DJItem(
                            title = index,
                            rect = rect,
                            text = it?.desc ?: "",
                            subtitle = it?.name,
                            0
                        )
                    allItems.add(item)
                }
            }

            // 分页处理
            val pages = mutableListOf<PageDataDJModel>()
            var currentY = PageLayoutConfig.pageRect.top
            var currentPage = PageDataDJModel()

            val oneLineHeight = PageLayoutConfig.textBlockHeight
            // Heading rows are 4dp taller than a body row.
            val typeHeight = PageLayoutConfig.textBlockHeight + ConvertUtils.dp2px(4f)

            for (item in allItems) {
                val rect = item.rect
                val itemX = PageLayoutConfig.pageRect.left

                // 计算实际文本高度
                if (item.vertical) {
                    val text = item.text
                    // Width is one 14sp glyph times the character count, e.g. 3 characters at 40px
                    // give 120px.
                    val indexWidth =
                        PageLayoutConfig.measureTextWidth("你", ConvertUtils.sp2px(14f))
                    val indexWidthTotal = indexWidth * text.length
                    // A heading is never split; if it does not fit it moves whole to a fresh page.
                    val itemHeight = typeHeight

                    // 检查是否需要换页
                    if (currentY + itemHeight > PageLayoutConfig.pageRect.bottom) {
                        // 添加当前页到结果列表
                        pages.add(currentPage)
                        // 创建新页面
                        currentPage = PageDataDJModel()
                        currentY = PageLayoutConfig.pageRect.top
                    }

                    rect.left = itemX
                    rect.right = itemX + indexWidthTotal
                    rect.top = currentY
                    rect.bottom = currentY + itemHeight
                    currentPage.items.add(item)
                    //下一条item的底部Y位置
                    currentY = rect.bottom
                } else {
                    val title = item.title
                    val subtitle = item.subtitle
                    // Newlines become padding, so each paragraph after the first starts on a new
                    // row.
                    val text = indentLines((subtitle ?: "") + "　　" + item.text, PageLayoutConfig.charsPerLine)
                    val textHeight = text.length / PageLayoutConfig.charsPerLine
                    // Ceiling division: 25 characters at 10 per row give 2 full rows plus 1, so 3.
                    val lineCount = textHeight + if (text.length % PageLayoutConfig.charsPerLine > 0) 1 else 0
                    // The source item is not added to any page; only the row items built below
                    // are.
                    rect.clear()

                    for (i in 0 until lineCount) {
                        val start = i * PageLayoutConfig.charsPerLine
                        var end = start + PageLayoutConfig.charsPerLine
                        if (end > text.length) {
                            end = text.length
                        }

                        // 检查是否需要换页
                        var item1Y = currentY
                        // Breaks are checked per row, so one entry can continue on the next page.
                        if (item1Y + oneLineHeight > PageLayoutConfig.pageRect.bottom) {
                            // 添加当前页到结果列表
                            pages.add(currentPage)
                            // 创建新页面
                            currentPage = PageDataDJModel()
                            currentY = PageLayoutConfig.pageRect.top
                            item1Y = PageLayoutConfig.pageRect.top
                        }

                        val item1 = text.substring(start, end)
                        val item1Left = PageLayoutConfig.pageRect.left
                        val item1Right = PageLayoutConfig.pageRect.right
                        val item1Rect = Rect(
                            item1Left,
                            item1Y,
                            item1Right,
                            item1Y + oneLineHeight
                        )

                        // Only the first row keeps title and subtitle, which marks where an entry
                        // begins.
                        currentPage.items.add(
                            PageDataDJModel.DJItem(
                                title = if (i == 0) title else null,
                                rect = item1Rect,
                                text = item1,
                                subtitle = if (i == 0) subtitle else null,
                                0
                            )
                        )
                        currentY = item1Rect.bottom
                    }
                }
            }

            // 添加最后一页
            if (currentPage.items.isNotEmpty()) {
                // Pages are otherwise added only at a break, so the page in progress is added here
                // unless it is empty.
                pages.add(currentPage)
            }

            return pages
        }
    }
}

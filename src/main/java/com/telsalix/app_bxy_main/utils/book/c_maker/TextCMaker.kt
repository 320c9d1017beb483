/*
 * Turns a title and a text into pages of positioned text lines, using one of two layouts chosen by
 * genInfo's cover setting. The horizontal layout wraps each paragraph at charsPerLine characters
 * and stacks the lines textBlockHeight apart. It leaves room for the paragraph area on the first
 * page and puts the title on that page. The vertical layout places one character per cell in
 * top-to-bottom columns and reserves two columns for the title on the first page. Both read every
 * size from the shared PageLayoutConfig and return the pages in reading order.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Rect
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.book.BookCoverTypeSettingEnum

class TextCMaker : PageItemBase() {
    companion object {

        /**
         * Set to false by createPages before each layout. It chooses whether vertical columns
         * start at the page's left edge and move rightward, instead of starting at the right edge.
         */
        private var rightToLeft: Boolean = false

        /**
         * Cuts a string into chunks of charsPerLine characters. With 10 per line, 23 characters
         * give 10, 10 and 3, and exactly 20 give two chunks with no empty third. A blank string or
         * a blank remainder adds nothing, so blank paragraphs produce no lines. charsPerLine must
         * be positive.
         */
        private fun splitText(str: String): ArrayList<String> {
            val layoutConfig = PageLayoutConfig
            val strings = arrayListOf<String>()
            var rest = str
            while (rest.isNotBlank()) {
                if (layoutConfig.charsPerLine > rest.length && rest.isNotBlank()) {
                    strings.add(rest)
                    break
                }
                val strLeft = rest.substring(0, layoutConfig.charsPerLine)
                strings.add(strLeft)
                rest = rest.substring(layoutConfig.charsPerLine)
            }
            return strings
        }

        fun createPages(
            menuCate: TreeBookMenu,
            title: String,
            str: String
        ): List<PageDataTextModel> {
            rightToLeft = false
            val strings = arrayListOf<PageDataTextModel>()
            val lines = arrayListOf<String>()
            val layoutConfig = PageLayoutConfig
            // This is an identity check on the enum constant. Any other setting, or a null
            // genInfo, takes the horizontal path.
            if (layoutConfig.genInfo?.bookCoverEnum === BookCoverTypeSettingEnum.VERTICAL) {
                layoutVertical(str, strings, menuCate, title)
            } else {
                // Each newline-separated paragraph is wrapped on its own, so every paragraph
                // starts on a new line.
                if (str.contains("\n")) {
                    val list = str.split("\n")
                    list.forEach {
                        lines.addAll(
                            splitText(
                                it
                            )
                        )
                    }
                } else {
                    lines.addAll(
                        splitText(str)
                    )
                }
                // Uses integer division with one line held back: a 1000px page with 40px lines
                // gives 25 − 1 = 24.
                val singlePageLines =
                    layoutConfig.pageRect.height() / layoutConfig.textBlockHeight - 1
                // Lines the paragraph area takes on the first page.
                val paragraphLines = layoutConfig.paragraphHeight / layoutConfig.textBlockHeight
                // Ceiling of (lines plus the paragraph area's lines) / singlePageLines. With no
                // paragraph area, 50 lines at 24 per page give 2.08 + 1 → 3 pages, and 48 lines
                // give exactly 2.
                var pages = ((lines.size + paragraphLines) / singlePageLines.toFloat()
                        + if ((lines.size + paragraphLines) % singlePageLines.toFloat() > 0f) 1 else 0)
                    .toInt()
                // at least one page
                if (pages == 0) pages = 1
                for (index in 0 until pages) {
                    var startLine =
                        index * singlePageLines - if (index >= 1) paragraphLines else 0
                    var endLine =
                        startLine + singlePageLines - if (index == 0) paragraphLines else 0
                    // The last page stops at the end of the text. An empty text gives one page
                    // with no lines.
                    if (endLine > lines.size) {
                        endLine = lines.size
                    }
                    val subLines = lines.subList(startLine, endLine)
                    var y = layoutConfig.pageRect.top

                    // the first page starts below the paragraph area
                    y += if (index == 0) layoutConfig.paragraphHeight else 0

                    // Lines are stacked top to bottom, each textBlockHeight tall, and y moves to
                    // the bottom of the line just made.
                    val textLines: MutableList<PageDataTextModel.TextLine> = subLines.map {
                        val lineRect = Rect(
                            layoutConfig.pageRect.left,
                            y,
                            layoutConfig.pageRect.right,
                            y + layoutConfig.textBlockHeight
                        )
                        val textLine = PageDataTextModel.TextLine(lineRect, it)
                        y = lineRect.bottom
                        textLine
                    }.toMutableList()

                    val pg = PageDataTextModel(menuCate, textLines)
                    if (startLine == 0) {
                        pg.text = title
                    }
                    strings.add(pg)
                }
            }
            return strings
        }

        private fun layoutVertical(
            str: String,
            strings: MutableList<PageDataTextModel>,
            menu: TreeBookMenu,
            title: String
        ) {
            var text = str
            val layoutConfig = PageLayoutConfig
            // One cell is the width and height of one Chinese character at 14sp, plus a 3dp gap in
            // each direction.
            val characterWidth =
                layoutConfig.measureTextWidth("你", ConvertUtils.sp2px(14f)) + ConvertUtils.dp2px(3f)
            val lineHeight =
                layoutConfig.measureTextHeight(ConvertUtils.sp2px(14f)) + ConvertUtils.dp2px(3f)

            // Gives cells per column and columns per page, by integer division, with one column
            // held back. A 600px-high page with 40px cells gives 15 cells per column, and a
            // 400px-wide page with 40px cells gives 10 − 1 = 9 columns.
            val singeLines = layoutConfig.pageRect.height() / lineHeight
            val perRow = layoutConfig.pageRect.width() / characterWidth - 1

            // pad each line break with spaces up to the end of its column
            while (text.contains("\n")) {
                val indexA = text.indexOfFirst { it.toString() == "\n" }

                if (indexA != -1) {
                    // Every column takes exactly singeLines characters, so a text index maps
                    // straight to a cell. With 15 cells per column, a newline at index 20 sits 5
                    // cells into its column and becomes 10 spaces, which puts the next character
                    // at index 30, the top of a column. A newline at the top of a column becomes a
                    // whole empty column.
                    val spaceCount = singeLines - indexA % singeLines
                    var spaces = ""
                    for (i in 0 until spaceCount) {
                        spaces += " "
                    }
                    text = text.replaceFirst("\n", spaces)
                }
            }

            var pageModel = PageDataTextModel(menu, mutableListOf())
            var indexText = 0
            var titleHeight = 0

            // Each pass fills one page column by column. Pages keep coming until the index passes
            // the end of the text.
            while (indexText < text.length) {

                var columnX =
                    if (rightToLeft) (layoutConfig.pageRect.left) else (layoutConfig.pageRect.right - characterWidth)
                var cellY = layoutConfig.pageRect.top // y
                // The title block below runs only while strings is empty. With the fresh list that
                // createPages passes, only the first page gets the title.
                titleHeight = 0

                // vertical text, two room for title 两格竖排标题位置
                if (strings.isEmpty()) {
                    val titleRect: Rect
                    if (rightToLeft) {
                        titleRect = Rect(
                            columnX,
                            cellY,
                            columnX + characterWidth * 2,
                            layoutConfig.pageRect.bottom,
                        )
                        columnX = titleRect.right
                    } else {
                        // The title is two cells wide and spans the full page height, ending at
                        // the starting column's left edge. Text then starts one cell to the left
                        // of the title.
                        titleRect = Rect(
                            columnX - characterWidth * 2,
                            cellY,
                            columnX,
                            layoutConfig.pageRect.bottom,
                        )
                        columnX = titleRect.left - characterWidth
                    }
                    pageModel.lines.add(
                        PageDataTextModel.TextLine(titleRect, title).also {
                            it.isTitle = true
                        }
                    )
                    // Reset at the start of each page, so only the first page has two fewer text
                    // columns.
                    titleHeight = 2
                }

                if (rightToLeft) {
                    // Columns move rightward from the left edge. Each column fills top to bottom,
                    // and cellY then goes back to the top.
                    for (cer in 0 until perRow - titleHeight) {
                        for (i in 0 until singeLines) {
                            // Cells past the end of the text get an empty string, so every column
                            // on the last page is still filled.
                            val words: Any =
                                if (indexText < text.length) text[indexText] else ""

                            val rect = Rect(
                                columnX,
                                cellY,
                                columnX + characterWidth,
                                cellY + lineHeight
                            )

                            pageModel.lines.add(PageDataTextModel.TextLine(rect, words.toString()))

                            indexText += 1
                            cellY += lineHeight
                        }
                        cellY = layoutConfig.pageRect.top
                        columnX += characterWidth
                    }
                } else {
                    // Mirrors the branch above, but columns move leftward from the right edge.
                    for (cer in 0 until perRow - titleHeight) {
                        // i is unused. Cells still go top to bottom because cellY grows
                        // by lineHeight.
                        for (i in singeLines downTo 1) {
                            val words: Any =
                                if (indexText < text.length) text[indexText] else ""

                            val rect = Rect(
                                columnX,
                                cellY,
                                columnX + characterWidth,
                                cellY + lineHeight
                            )

                            pageModel.lines.add(PageDataTextModel.TextLine(rect, words.toString()))

                            indexText += 1
                            cellY += lineHeight
                        }
                        cellY = layoutConfig.pageRect.top
                        columnX -= characterWidth
                    }
                }

                // Adding this page makes strings non-empty, so later pages skip the title.
                strings.add(pageModel)
                pageModel = PageDataTextModel(menu, mutableListOf())
            }

        }

    }

}

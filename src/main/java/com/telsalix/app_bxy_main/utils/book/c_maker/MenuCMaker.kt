/*
 * Lays out a book's table of contents as pages of rectangles. buildPages places a fixed heading
 * row first. For each top-level menu it then calls buildMenuLines, which flattens that menu's
 * nested extVoList children depth-first and wraps every title with wrapText, writing the lines and
 * chosen paint back onto the menu objects. buildPages stacks the entries downward and starts a new
 * page when the next one would pass the bottom of PageLayoutConfig.pageRect. The per-level paints
 * are companion state shared by every caller.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import app.util.logWarning
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.model.BookModel

class MenuCMaker : PageItemBase() {

    companion object {
        // 行高
        val titleLineHeight = PageLayoutConfig.lineHeight * 2
        /**
         * Every entry's height in buildPages uses this value, whatever the entry's level.
         */
        private val subtitleLineHeight = PageLayoutConfig.lineHeight * 2
        // 页码区域宽度与间距，按 14sp 字号的数字测量
        val pageNumberWidth = PageLayoutConfig.measureTextWidth("99999", ConvertUtils.sp2px(14f))
        /**
         * Subtracted together with pageNumberWidth from the page width to get the wrap limit in
         * wrapText.
         */
        private val gap = ConvertUtils.dp2px(4f)
        // 小间距
        private val smallGap = ConvertUtils.dp2px(3f)

        // 各级别的 TextPaint
        var titlePaint: TextPaint = createLevelPaint(0)
        /**
         * These are mutable, so replacing one changes what later getPaintForLevel calls return.
         */
        var subtitlePaint: TextPaint = createLevelPaint(1)
        var bodyPaint: TextPaint = createLevelPaint(2)

        /**
         * A null or empty list still returns one page, holding only the heading row.
         */
        fun buildPages(list: List<BookModel.Menu>?): List<PageDataMenuModel> {
            val pages = mutableListOf<PageDataMenuModel>()
            var currentPage = PageDataMenuModel()

            // 目录首行
            val dummyItem = BookModel.Menu().apply {
                title = "目录"
                level = 0
                lineTitleList = arrayListOf("目录")
                paintText = titlePaint
            }
            // The heading row is sized by paragraphHeight, not by a multiple of lineHeight.
            val height0 = PageLayoutConfig.paragraphHeight
            val top0 = PageLayoutConfig.pageRect.top
            val left0 = PageLayoutConfig.pageRect.left
            val right0 = PageLayoutConfig.pageRect.right
            val bottom0 = height0 + top0
            val rect0 = Rect(left0, top0, right0, bottom0)
            logWarning("----------height0 = ${rect0.height()}")
            val item0 = PageDataMenuModel.MenuItem2(dummyItem, rect0)
            currentPage.items.add(item0)

            // 初始起始高度应为第一行的底部
            var offsetY = rect0.bottom

            (list ?: arrayListOf()).forEach { menu ->
                val menuList = buildMenuLines(menu)
                menuList.forEach { m ->
                    if (!m.title.isNullOrEmpty()) {
                        // Entries with a null or empty title are skipped. For the rest, height is
                        // line count times subtitleLineHeight; for example, three wrapped lines
                        // take 3 × 2 × lineHeight.
                        val itemHeight = m.lineTitleList.size * subtitleLineHeight

                        // The test is strict, so an entry ending exactly at the bottom stays on
                        // the page. The page being closed always holds at least one item here.
                        if (offsetY + itemHeight > PageLayoutConfig.pageRect.bottom) {
                            pages.add(currentPage)
                            currentPage = PageDataMenuModel()
                            offsetY = PageLayoutConfig.pageRect.top
                        }

                        val rect = Rect(
                            PageLayoutConfig.pageRect.left,
                            offsetY,
                            PageLayoutConfig.pageRect.right,
                            itemHeight + offsetY
                        )
                        val item = PageDataMenuModel.MenuItem2(m, rect)
                        currentPage.items.add(item)

                        // 下一个起始 Y 为当前底部
                        offsetY = rect.bottom
                    }
                }
            }

            if (currentPage.items.isNotEmpty()) pages.add(currentPage)
            return pages
        }

        // 将 extVoList 递归展开为线性列表
        private fun collectMenus(list: MutableList<BookModel.Menu>, menu: BookModel.Menu): List<BookModel.Menu> {
            // Appends all descendants in preorder to the given list and returns that same list.
            // The root menu itself is not added.
            menu.extVoList?.forEach { _menu ->
                list.add(_menu)
                if (!_menu.extVoList.isNullOrEmpty()) {
                    collectMenus(list, _menu)
                }
            }
            return list
        }

        // 将某一目录的所有子级（递归）展开为线性列表
        fun flattenMenus(menu: BookModel.Menu): List<BookModel.Menu> {
            // Preorder: a child is added before its own children. For A with children B (which has
            // child C) and D, the result is [B, C, D].
            fun collect(list: ArrayList<BookModel.Menu>, parent: BookModel.Menu) {
                parent.extVoList?.forEach { child ->
                    list.add(child)
                    if (!child.extVoList.isNullOrEmpty()) {
                        collect(list, child)
                    }
                }
            }

            val list = ArrayList<BookModel.Menu>()
            collect(list, menu)
            return list
        }

        // 获取对应 level 的 TextPaint（会在 createLevelPaint 里初始化）
        fun getPaintForLevel(level: Int): TextPaint {
            // Any level other than 0 or 1, negatives included, gets bodyPaint.
            return when (level) {
                0 -> titlePaint
                1 -> subtitlePaint
                else -> bodyPaint
            }
        }

        fun getTextSizeForLevel(level: Int): Float {
            return when (level) {
                0 -> ConvertUtils.sp2px(20f).toFloat()
                1 -> ConvertUtils.sp2px(16f).toFloat()
                else -> ConvertUtils.sp2px(14f).toFloat()
            }
        }

        // 创建 TextPaint 的统一方法
        private fun createLevelPaint(level: Int): TextPaint {
            val paint = TextPaint()
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
            paint.typeface = PageLayoutConfig.typeface
            paint.isAntiAlias = true

            // Levels 0 and 1 pass true to applyTextStyle; every other level passes false.
            when (level) {
                0 -> {
                    paint.textSize = ConvertUtils.sp2px(20f).toFloat()
                    PageLayoutConfig.applyTextStyle(paint, true)
                }
                1 -> {
                    paint.textSize = ConvertUtils.sp2px(16f).toFloat()
                    PageLayoutConfig.applyTextStyle(paint, true)
                }
                else -> {
                    paint.textSize = ConvertUtils.sp2px(14f).toFloat()
                    PageLayoutConfig.applyTextStyle(paint, false)
                }
            }
            return paint
        }


        // Build display lines for a menu item and all of its nested sub-items
        fun buildMenuLines(menu: BookModel.Menu): ArrayList<BookModel.Menu> {
            val out = ArrayList<BookModel.Menu>()
            // A null level counts as 2 for the root's paint and wrapping. For children, a null
            // level means body paint but wrapping at level 1, which adds no indent prefix.
            val paint = getPaintForLevel(menu.level ?: 2)
            val lines = wrapText(menu.title, menu.level ?: 2, paint)
            // Cleared first so repeated calls don't pile up lines. The menus are changed in place,
            // so the returned list holds the caller's own objects.
            menu.lineTitleList.clear()
            menu.paintText = paint
            menu.lineTitleList.addAll(lines)
            out.add(menu)

            flattenMenus(menu).forEach { subMenu ->
                val subPaint = getPaintForLevel(subMenu.level ?: 2)
                var title = subMenu.title
                // SX 类目录标题前拼接世代与根名
                if (subMenu.category == "SX") {
                    val content = subMenu.getContent() as? BookModel.SxContent
                    if (content != null) {
                        title = content.generationText.orEmpty() + "　" + content.rootName.orEmpty() + "　" + subMenu.title.orEmpty()
                    }
                }
                val subLines = wrapText(title, subMenu.level ?: 1, subPaint)
                subMenu.paintText = subPaint
                subMenu.lineTitleList.clear()
                subMenu.lineTitleList.addAll(subLines)
                out.add(subMenu)
            }
            return out
        }

        // 按可用宽度逐字换行
        fun wrapText(text: String?, level: Int = 2, textPaint: TextPaint): ArrayList<String> {
            if (text == null) return arrayListOf()
            val bounds = Rect()

            textPaint.getTextBounds("你", 0, 1, bounds)

            // Usable line width in pixels, leaving room for the page-number column.
            val maxLen = PageLayoutConfig.pageRect.width() - pageNumberWidth - gap

            val lines = ArrayList<String>()
            // Levels deeper than 2 start with two full-width spaces, counted as twice the width of
            // one CJK glyph's bounds.
            val unit = if (level > 2) "　　" else ""
            val unitWidth = if (level > 2) bounds.width() * 2 else 0

            var line = unit
            var itemLen = unitWidth
            for (item in text) {
                textPaint.getTextBounds(item.toString(), 0, 1, bounds)
                val itemWidth = textPaint.measureText(item.toString())
                // The right edge is reset so the width used is the character's advance from
                // measureText, truncated, rather than its ink bounds.
                bounds.right = bounds.left + itemWidth.toInt()

                // Strict comparison: with maxLen 300, itemLen 290 and a 12px character, 302 is not
                // less than 300, so the line wraps.
                if (bounds.width() + itemLen < maxLen) {
                    line += item
                    itemLen += bounds.width()
                } else {
                    // If even the first character doesn't fit, the line added here is empty or
                    // holds only the indent prefix.
                    lines.add(line);
                    // 续行缩进两个中文空格
                    line = "　　" + item
                    // The two indent spaces are counted as the new character's own width. A 14px
                    // character therefore gives itemLen 42.
                    itemLen = bounds.width() * 3
                }
            }
            // Empty text yields no lines at levels up to 2. At deeper levels it yields one line
            // that holds only the indent.
            if (line.isNotEmpty()) lines.add(line)

            return lines
        }
    }
}

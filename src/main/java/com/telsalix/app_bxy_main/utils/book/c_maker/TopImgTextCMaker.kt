/*
 * Lays out a book page type where an image sits above wrapped text, turning a title, an image
 * record and a body string into page models. createPages sizes the image with fitToBounds,
 * converts its height into text rows, and breaks the body into fixed-width rows with splitLines.
 * It then prepends blank rows so the image and title area take the start of the first page. The
 * row list is cut into page-sized slices, each row getting a rectangle stacked down from
 * PageLayoutConfig.pageRect.
 */
package com.telsalix.app_bxy_main.utils.book.c_maker

import android.graphics.Rect
import com.blankj.utilcode.util.ConvertUtils
import com.telsalix.app_bxy_common.enums.TreeBookMenu
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.utils.book.BxyBookUtils
import kotlin.math.ceil

/**
 * 图文显示（文在下方）
 */
class TopImgTextCMaker : PageItemBase() {
    companion object {
        /**
         * 将字符串str按每行字数分行
         * @param str 需要进行分行的字符串
         * @return 分行后的列表
         */
        fun splitLines(str: String): ArrayList<String> {
            // Splits by character count, not measured width. With charsPerLine 10, a 23-character
            // string gives rows of 10, 10 and 3. A blank string, or a whitespace-only remainder,
            // adds no row.
            val lines = ArrayList<String>()
            var tempStr = str
            while (tempStr.isNotBlank()) {
                tempStr = if (PageLayoutConfig.charsPerLine > tempStr.length) {
                    if (tempStr.isNotBlank()) {
                        lines.add(tempStr)
                    }
                    break
                } else {
                    lines.add(tempStr.substring(0, PageLayoutConfig.charsPerLine))
                    tempStr.substring(PageLayoutConfig.charsPerLine)
                }
            }
            return lines
        }

        /**
         * 创建页面内容
         * @param menuCate 页面类型
         * @param content 内容
         */
        fun createPages(
            menuCate: TreeBookMenu,
            title: String,
            imgBean: BookModel.ImgContent,
            content: String
        ): List<PageDataTopImgTextModel> {
            val pages = ArrayList<PageDataTopImgTextModel>()
            val tempTextOnly = ArrayList<String>()
            // A row is textBlockHeight plus this 8dp gap tall, and every row count below divides
            // by that sum. textLines uses integer division, so a partial row is dropped.
            val lineMargin = ConvertUtils.dp2px(8f)
            //文本占用行数
            val textLines = (PageLayoutConfig.paragraphHeight + ConvertUtils.dp2px(20f)) / (PageLayoutConfig.textBlockHeight + lineMargin)

            //图片占用行数
            val (tempWidth, tempHeight) = fitToBounds(
                (if (imgBean.width > 0) {
                    // A non-positive width or height falls back to 100, so the image is still
                    // scaled and reserved rows.
                    imgBean.width
                } else {
                    100
                }).toFloat(),
                (if (imgBean.height > 0) {
                    imgBean.height
                } else {
                    100
                }).toFloat(),
                PageLayoutConfig.pageRect.width().toFloat(),
                (PageLayoutConfig.pageRect.height() - 140).toFloat()
            )
            // Rounds up, unlike textLines: a 250-pixel image with 60-pixel rows reserves 5 rows.
            val imgLines = ceil(tempHeight / (PageLayoutConfig.textBlockHeight + lineMargin)).toInt()

            //保存图片
            if (!imgBean.imgUrl.isNullOrBlank()) {
                BxyBookUtils.saveImageRecords(arrayListOf(imgBean.imgUrl ?: ""), PageLayoutConfig.genInfo?.id ?: "")
            }

            //拆分行数
            if (content.contains("\n")) {
                // Each paragraph is wrapped on its own, so no row spans a line break. Empty
                // paragraphs add no rows.
                val paragraphs = content.split("\n")
                for (paragraph in paragraphs) {
                    tempTextOnly.addAll(splitLines(paragraph))
                }
            } else {
                tempTextOnly.addAll(splitLines(content))
            }

            //计算页数
            var pageSize = 0

            //空行数量
            val emptyLines = textLines
            val pageMaxLines = PageLayoutConfig.pageRect.height() / (PageLayoutConfig.textBlockHeight + lineMargin)

            // Capped at pageMaxLines so the reserved rows fill at most the first page.
            var blankLines = emptyLines + imgLines
            if (blankLines > pageMaxLines) {
                blankLines = pageMaxLines
            }

            //添加空行
            for (j in 0 until blankLines) {
                // Inserting at index 0 puts the blank rows ahead of the text, leaving room for the
                // title and image.
                tempTextOnly.add(0, " ")
            }

            // Ceiling division in floats: 25 rows over 10-row pages gives 2.5 + 1 = 3.5, truncated
            // to 3. 20 rows gives exactly 2.
            pageSize += (tempTextOnly.size / pageMaxLines.toFloat() + if (tempTextOnly.size % pageMaxLines.toFloat() > 0) 1 else 0).toInt()

            if (pageSize == 0) pageSize = 1

            //按照每页行数排列
            for (i in 0 until pageSize) {
                // The end index is clamped to the list size, so the last page takes only the
                // remaining rows.
                val line = tempTextOnly.subList(i * pageMaxLines, (if ((i + 1) * pageMaxLines > tempTextOnly.size) tempTextOnly.size else (i + 1) * pageMaxLines))
                //绘制该页的文本
                var startY = PageLayoutConfig.pageRect.top
                val lineData = ArrayList<PageDataTextModel.TextLine>(line.size)
                for (element in line) {
                    val textRect = Rect(
                        PageLayoutConfig.pageRect.left,
                        startY,
                        PageLayoutConfig.pageRect.right,
                        startY + (PageLayoutConfig.textBlockHeight + lineMargin)
                    )

                    val lineModel = PageDataTextModel.TextLine(textRect, element)
                    lineData.add(lineModel)

                    startY = textRect.bottom
                }

                // Every page carries the image row count and scaled size, but only the first page
                // gets the title and image path.
                val dbPageModel = PageDataTopImgTextModel(menuCate, lineData, imgLines, tempWidth.toInt(), tempHeight.toInt())
                if (i * pageMaxLines == 0) {
                    dbPageModel.text = title
                    dbPageModel.imagePath = imgBean.imgUrl ?: ""
                }

                pages.add(dbPageModel)
            }

            return pages
        }

        /**
         * 将图片宽高按最大宽高等比缩放
         * @return 缩放后的宽高
         */
        fun fitToBounds(
            width: Float,
            height: Float,
            maxWidth: Float,
            maxHeight: Float,
            minWidth: Float = maxWidth - ConvertUtils.dp2px(16f)
        ): Pair<Float, Float> {
            var tempWidth = width
            var tempHeight = height
            // A width outside [minWidth, maxWidth] rescales the height by maxWidth / width and
            // clamps the width into range. For example, 2000 × 1000 with maxWidth 1000 becomes
            // 1000 × 500. A non-positive ratio is replaced by 0.5.
            if (tempWidth > maxWidth || tempWidth < minWidth) {
                val clampedWidth = if (tempWidth > maxWidth) maxWidth else tempWidth
                val scale = tempWidth / maxWidth
                tempHeight /= if (scale <= 0f) 0.5f else scale
                tempWidth = if (clampedWidth < minWidth) minWidth else clampedWidth
            }
            // A height still over the limit shrinks both sides by maxHeight / height.
            if (tempHeight > maxHeight) {
                val scale = maxHeight / tempHeight
                tempWidth *= if (scale <= 0f) 0.5f else scale
                tempHeight = maxHeight
            }
            // If a side still exceeds its limit, the result is run again with minWidth at its
            // default.
            return if (!(tempHeight > maxHeight) && !(tempWidth > maxWidth)) {
                Pair(tempWidth, tempHeight)
            } else {
                fitToBounds(tempWidth, tempHeight, maxWidth, maxHeight)
            }
        }
    }
}

package com.telsalix.app_bxy_main.utils.book.page.view

import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum
import com.telsalix.app_bxy_main.utils.book.c_maker.PageLayoutConfig

/**
 * Holds the generated book pages of a CPageView and shows one page at a time in it.
 */
class CPageLoader(private val pageView: CPageView) {

    companion object {
        // PDF page size used by the export: a whole page of the reader
        val pageWidth: Int get() = ScreenUtils.getAppScreenWidth()
        val pageHeight: Int get() = PageLayoutConfig.screenRect.bottom + PageLayoutConfig.baseGap.toInt()
    }

    interface OnPageSelectedListener {
        fun onPageSelected(selectedPosition: Int)
    }

    val pages = ArrayList<BookPageItem>()
    var currentPage: BookPageItem? = null
        private set
    var genInfo: BookModel.GenInfo? = null
        private set
    var readOrder = BookReadOrderEnum.LEFT_OPEN
        private set
    private var listener: OnPageSelectedListener? = null

    fun setGenInfo(info: BookModel.GenInfo?) {
        genInfo = info
    }

    fun setReadOrder(order: BookReadOrderEnum) {
        readOrder = order
    }

    fun setOnPageChangeListener(l: OnPageSelectedListener?) {
        listener = l
    }

    fun setPages(list: ArrayList<BookPageItem>) {
        pages.clear()
        pages.addAll(list)
        pages.forEach { it.model.attachPageLoader(this) }
    }

    /** Shows the first page. */
    fun prepare() {
        goToPage(0)
    }

    fun goToPage(index: Int) {
        val page = pages.getOrNull(index) ?: return
        currentPage = page
        pageView.showPage(page.createView(pageView.context))
        listener?.onPageSelected(index)
    }

    fun skipToPage(index: Int) = goToPage(index)

    fun nextPage() = goToPage((currentPage?.position ?: -1) + 1)

    fun prevPage() = goToPage((currentPage?.position ?: 1) - 1)

    /** Drops the shown page; the pages are rebuilt by the next setPages. */
    fun resetPages() {
        clearPages()
        currentPage = null
    }

    fun clearPages() {
        pageView.showPage(null)
    }

    /** Draws the current page again, e.g. after its images were downloaded. */
    fun reloadPages() {
        goToPage(currentPage?.position ?: 0)
    }
}

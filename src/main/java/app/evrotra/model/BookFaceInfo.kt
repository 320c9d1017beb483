package app.evrotra.model

import com.telsalix.app_bxy_common.model.book.BookReadOrderEnum

/**
 * One page of the e-book reader (cover, text or graph page): the book data shown in every page
 * footer, filled in by NewBookViewModel.fillPageInfo and BookFaceModel.bindGenInfo.
 */
open class BookFaceInfo {
    var id: String? = null
    var name: String = ""
    var branch: String = ""
    var villageNumber: String = ""
    var address: String = ""
    var pageNum: String = ""
    var isPermission = false
    var readOrder: BookReadOrderEnum = BookReadOrderEnum.RIGHT_OPEN
}

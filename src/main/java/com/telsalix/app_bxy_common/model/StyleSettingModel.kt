/*
 * Groups style options under one titled setting; pdfStyleEnum is worked out from value through
 * getEnum on every read.
 */
package com.telsalix.app_bxy_common.model

import com.telsalix.app_bxy_common.model.book.PdfStyleEnum

data class StyleSettingModel(
    var title: String,
    var value: String,
    var values: ArrayList<StyleModel> = ArrayList()
) {
    var pdfStyleEnum: PdfStyleEnum = PdfStyleEnum.CATALOG_STYLE
        get() = PdfStyleEnum.CATALOG_STYLE.getEnum(value)
}

/*
 * Holds one finalized product version and formats it as a multi-line summary. The summary shows
 * the revision count, the number of books, the style and the finalize date.
 */
package com.zendador.model

import app.util.formatDateWithPattern
import java.io.Serializable

class ProductModel() : Serializable {
    var title = ""
    var productName = ""
    var photo: String = ""
    var number = 0 //修订次数
    var bookNum //册数
            = 0
    var pageNumber
            = 0


    var versionId: String = ""
    var createTime: Long = 0 //定版时间

    val productStr: String
        get() {
            // Builds four newline-separated lines, in the order revision, book count, style name
            // and createTime as yyyy-MM-dd.
            var s = ""
            s += "修订：第${number}次"
            s += "\n册数：$bookNum"
            s += "\n指定样式：$productName"
            s += "\n定版时间：" + createTime.formatDateWithPattern("yyyy-MM-dd")
            return s
        }
}

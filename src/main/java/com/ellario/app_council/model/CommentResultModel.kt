/*
 * Wraps one page of CommentModel2 records with paging counters: total, page size, current page and
 * page count.
 */
package com.ellario.app_council.model

import java.io.Serializable
import java.util.ArrayList

data class CommentResultModel(
    var total:Int,
    var size: Int,
    var current: Int,
    var optimizeCountSql: Boolean = false,
    var hitCount: Boolean?,
    var countId: String?,
    var pages:Int,
    var records:ArrayList<CommentModel2> = ArrayList()
) : Serializable {

}

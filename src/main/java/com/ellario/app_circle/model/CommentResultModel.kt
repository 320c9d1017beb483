/*
 * Wraps one page of CommentModel2 records with paging counts such as total, pages and the current
 * page.
 */
package com.ellario.app_circle.model

import java.io.Serializable

data class CommentResultModel(
    var total: Int,
    var size: Int,
    var current: Int,
    var optimizeCountSql: Boolean = false,
    var hitCount: Boolean?,
    var countId: String?,
    var pages: Int,
    var records: ArrayList<CommentModel2> = arrayListOf()
) : Serializable

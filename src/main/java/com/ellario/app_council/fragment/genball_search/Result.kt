/*
 * Holds one page of records with paging counters; records is null unless supplied.
 */
package com.ellario.app_council.fragment.genball_search

data class Result(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val pages: Int,
    val records: List<Record>? = null,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

/*
 * Turns a suspend page loader into a Flow of PagingData that is cached in the given scope. The
 * block receives a page number starting at 1. It returns that page's items and the next page
 * number, or null when there are no more pages. The previous key and refresh key are derived here,
 * so callers supply only the loading logic.
 */
package com.ellario.app_circle.viewModel

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.util.logWarning
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun <T : Any> requestPageData(
    scope: CoroutineScope,
    integer: Int? = 20,
    block: suspend (Int) -> Pair<ArrayList<T>, Int?>
): Flow<PagingData<T>> {
    // A null integer falls back to 20, the same value as the default.
    val pageSize = integer ?: 20
    val config: PagingConfig = PagingConfig(
        pageSize = pageSize,
    )
    // cachedIn keeps loaded pages in scope so that new collectors share them instead of reloading.
    return Pager(
        config = config, pagingSourceFactory = {
            object : PagingSource<Long, T>() {
                override suspend fun load(params: LoadParams<Long>): LoadResult<Long, T> {
                    val pageIndex = params.key ?: 1
                    logWarning("----time1 = ${System.currentTimeMillis()}")
                    val pair = block.invoke(pageIndex.toInt())
                    logWarning("----time = ${System.currentTimeMillis()}")
                    val datas = pair.first ?: arrayListOf()
                    // The next key comes entirely from the block; prevKey steps down by one and
                    // stops at page 1.
                    return LoadResult.Page(
                        data = datas,
                        prevKey = if (pageIndex > 1L) pageIndex - 1L else null,
                        nextKey = pair.second?.toLong()
                    )
                }

                /**
                 * Same rule as elsewhere: the anchor page's nextKey minus 1, or else its prevKey
                 * plus 1.
                 */
                override fun getRefreshKey(state: PagingState<Long, T>): Long? {
                    return state.anchorPosition?.let {
                        val page = state.closestPageToPosition(it)
                        page?.nextKey?.minus(1) ?: page?.prevKey?.plus(1)
                    }
                }
            }
        }).flow.cachedIn(scope)
}

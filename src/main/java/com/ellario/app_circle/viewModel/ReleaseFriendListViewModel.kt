/*
 * Pages a user list for listId from the network into a Flow of PagingData, ten items per request.
 * Each requestData call builds a new Pager whose source is an inner class, so every load reads
 * whatever listId holds at that moment. Pages are numbered from 1, and a page's result decides
 * whether another is requested.
 */
package com.ellario.app_circle.viewModel

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import circle.api.ApiServiceFactory
import com.ellario.app_circle.model.ReleaseFriendModel
import com.ellario.app_circle.model.ReleaseFriendResultModel
import com.telsalix.app_bxy_common.http.APIManager
import kotlinx.coroutines.flow.Flow

class ReleaseFriendListViewModel : ViewModel() {
    var listId: String? = null
    fun requestData(): Flow<PagingData<ReleaseFriendModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                // 预刷新的距离，距离最后一个 item 多远时加载数据
                prefetchDistance = 10
            ), pagingSourceFactory = { HomeOriginPagingSource() }
        ).flow
    }

    inner class HomeOriginPagingSource : PagingSource<Long, ReleaseFriendModel>() {

        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, ReleaseFriendModel> {
            // Paging starts at page 1; the key is a Long, but the API call takes an Int.
            val pageIndex = params.key ?: 1
            val apiResponse =
                APIManager.requestWithCoroutineExecute<ReleaseFriendResultModel>(isNeedLogin = true) {
                    ApiServiceFactory.createService()
                        .getUserList(listId, pageIndex.toInt(), 10)
                }
            // A null response or result yields an empty page with no next key, not a
            // LoadResult.Error.
            val pageData =
                apiResponse?.result as ReleaseFriendResultModel?
            val datas =
                if (pageData == null) arrayListOf() else pageData?.records ?: arrayListOf()
            // A next page is requested only if this one came back full and pageIndex is below
            // pages; e.g. with size 10 and pages 3, page 2 with 10 records leads to page 3, where
            // paging stops.
            return LoadResult.Page(
                data = datas,
                prevKey = if (pageIndex > 1L) pageIndex - 1L else null,
                nextKey = if (pageData != null && datas.size == pageData?.size!! && pageIndex < pageData.pages) pageIndex + 1L else null
            )
        }

        /**
         * Derives the anchor page's own key from a neighbour, so nextKey 4 gives 3 and prevKey 2
         * gives 3; with no anchor it returns null and loading restarts at page 1.
         */
        override fun getRefreshKey(state: PagingState<Long, ReleaseFriendModel>): Long? {
            return state.anchorPosition?.let {
                val page = state.closestPageToPosition(it)
                page?.nextKey?.minus(1) ?: page?.prevKey?.plus(1)
            }
        }

    }
}

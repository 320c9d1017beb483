/*
 * Exposes one user's dynamic posts as a paged Flow, where requestData wraps a Pager whose factory
 * builds a new PersonReleasePagingSource on each refresh. The source fetches posts by 1-based page
 * number, passing the user id and the release rule's id, and derives neighbouring keys from the
 * page count in the response.
 */
package com.ellario.app_circle.viewModel

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.Pager

import circle.api.ApiServiceFactory

import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.ReleaseRuleEnum

import kotlinx.coroutines.flow.Flow

class PersonReleaseViewModel {
    fun requestData(userId:String, type: ReleaseRuleEnum): Flow<PagingData<DynamicRecommendsModel>> {
        return Pager(
            config = PagingConfig(pageSize = 10, prefetchDistance = 10),
            pagingSourceFactory = { PersonReleasePagingSource(userId,type) }
        ).flow
    }

    /**
     * Keys are page numbers starting at 1, and each request asks for 20 records whatever the
     * PagingConfig page size is.
     */
    class PersonReleasePagingSource(userId: String,type: ReleaseRuleEnum) : PagingSource<Long, DynamicRecommendsModel>() {
        var userId = userId
        var type = type
        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, DynamicRecommendsModel> {
            val page = params.key ?: 1L // 取出动态列表分页器key
            val response = ApiServiceFactory.createService()
                .getMyDynamicList(page.toInt(), 20, type.id,userId)
            val data = response.result?.records ?: arrayListOf()
            // A full page that is not the last one means there is a next page
            val nextKey = if (data.size == (response.result?.size ?: 0) && page < (response.result?.pages?:0)) {
                page + 1
            } else {
                null
            }
            return LoadResult.Page(
                data = data,
                prevKey = if (page > 1) page - 1 else null,
                nextKey = nextKey
            )
        }


        override fun getRefreshKey(state: PagingState<Long, DynamicRecommendsModel>): Long? {
            return state.anchorPosition?.let { anchorPosition ->                    // 相对于锚点页获取上一页或下一页的键
            val anchorPage = state.closestPageToPosition(anchorPosition)
                // Recovers the anchor page's own key from either neighbour, and returns null when
                // that page has neither key.
                anchorPage?.prevKey?.let { it + 1 }
                    ?: anchorPage?.nextKey?.let { it - 1 }
            }
        }
    }
}

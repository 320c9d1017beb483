/*
 * Exposes a paged Flow of generated integers, a LiveData holder for a recommendation model, and
 * the current user's id. requestData builds a Pager whose factory creates a new
 * HomeOriginPagingSource each time paging needs a source. That source builds ten consecutive
 * numbers per page itself, with no request made inside load.
 */
package com.ellario.app_circle.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ellario.app_circle.model.DynamicRecommendsModel
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.api.SurnameOriginApi
import com.telsalix.app_bxy_common.utils.UserModelManager

import kotlinx.coroutines.flow.Flow

class ContentViewModel() : ViewModel()  {

    var recommends: MutableLiveData<DynamicRecommendsModel> = MutableLiveData()

    /**
     * Read once when the view model is created, so a later change of the signed-in user does not
     * update it.
     */
    val userId: String =UserModelManager.getInstance().userInfo?.id ?:""

    fun requestData():Flow<PagingData<Int>> {
        return Pager(
            // pageSize: 每页加载的数据个数，prefetchDistance 预先加载的数据个数
            config = PagingConfig(10, prefetchDistance = 10),
            // 提供数据获取的PagingDataSource
            pagingSourceFactory = {
                val api: SurnameOriginApi = SurnameOriginApi("")
                api.pageSize = 10L
                HomeOriginPagingSource(api, HttpMethod.GET)
            }
            // 最后生成Flow
        ).flow
    }

    inner class HomeOriginPagingSource(val api: SurnameOriginApi, val method: HttpMethod = HttpMethod.POST) : PagingSource<Long, Int>() {
        override suspend fun load(params: PagingSource.LoadParams<Long>): PagingSource.LoadResult<Long, Int> {
            val pageNum = params.key ?: 1
            val list:ArrayList<Int> = arrayListOf()
            for (i in 0 until 10){
              // Page n holds (n-1)*10 through (n-1)*10+9; for example, page 3 gives 20 to 29.
              list.add((pageNum-1L).toInt()*10+i)
            }

            val prevKey = if (pageNum > 1) pageNum - 1 else null
            // nextKey is never null, so paging never reports an end and keeps appending pages as
            // the list scrolls.
            val nextKey = pageNum + 1
            return PagingSource.LoadResult.Page(list, prevKey, nextKey)
        }
        /**
         * As in the feed source, this resolves to the anchor page's own number, so a refresh
         * reloads that page.
         */
        override fun getRefreshKey(state: PagingState<Long, Int>): Long? {
            return  state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.let { page ->
                    page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
                }
            }
        }
    }


}

/*
 * Feeds Jetpack Paging with content items, keyed by page number and starting at 1. Each load
 * writes the page into the shared api object and then runs a blocking EasyHttp request with it.
 * The request is a GET or a POST depending on method. Any thrown exception becomes a paging error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.ObjectUtils
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.model.HttpMethod
import com.hjq.http.model.ResponseClass
import com.hjq.http.request.GetRequest
import com.hjq.http.request.PostRequest
import com.telsalix.app_bxy_common.api.BasePageApi
import com.telsalix.app_bxy_common.model.DynamicModel

class DynamicPagingSource(
    val api: BasePageApi,
    val method: HttpMethod = HttpMethod.POST
) : PagingSource<Long, DynamicModel.ContentItem>() {

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, DynamicModel.ContentItem> {
        return try {
            // The initial load has no key, so it requests page 1.
            val currentPage = params.key ?: 1L
            api.page = currentPage

            // Every method other than GET is sent as a POST.
            val result = when (method) {
                HttpMethod.GET -> (EasyHttp.get(ApplicationLifecycle.getInstance()).api(api) as GetRequest).execute(DynamicGetResponse())
                else -> (EasyHttp.post(ApplicationLifecycle.getInstance()).api(api) as PostRequest).execute(DynamicPostResponse())
            }

            // Prefer "content"; fall back to "records" when it is empty
            val data = if (!ObjectUtils.isEmpty(result.result?.content)) {
                result.result?.content as List<DynamicModel.ContentItem>
            } else {
                // Without a records list the page is empty, which ends the list.
                result.result?.records as List<DynamicModel.ContentItem>? ?: emptyList()
            }

            // For example, page 3 with 20 items gives prevKey 2 and nextKey 4. An empty page 1
            // gives null for both keys, which ends the list both ways.
            LoadResult.Page(
                data = data,
                prevKey = if (currentPage > 1) currentPage - 1 else null,
                nextKey = if (data.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Exception) {
            // Request failures and failed casts of the response lists are both reported here
            // instead of being thrown.
            LoadResult.Error(e)
        }
    }

    /**
     * Recomputes the anchor page's own number from its neighbours. A prevKey of 2 gives 3, and a
     * first page with nextKey 2 gives 1. When both keys are null the result is null, so the reload
     * starts from page 1.
     */
    override fun getRefreshKey(state: PagingState<Long, DynamicModel.ContentItem>): Long? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    /**
     * Subclasses carry DynamicModel as the type that execute parses the response into.
     */
    class DynamicGetResponse : ResponseClass<DynamicModel>()

    class DynamicPostResponse : ResponseClass<DynamicModel>()
}

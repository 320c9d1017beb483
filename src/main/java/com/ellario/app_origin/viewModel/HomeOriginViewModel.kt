/*
 * Supplies a home screen with two kinds of data: a paged list of content items fetched for the
 * current surname, and a banner model delivered through LiveData. Each time the pager needs a
 * paging source, it builds a new one from the surname value at that moment. Each page load stores
 * the page index on that source's api object and runs the request synchronously. Banner loading
 * sends an asynchronous request whose listener closes the shared dialog and publishes only
 * responses with code 200.
 */
package com.ellario.app_origin.viewModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.model.ResponseClass
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.SurnameOriginApi
import com.telsalix.app_bxy_common.api.SurnameOriginBannerApi
import com.telsalix.app_bxy_common.model.BannerModel
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.DynamicModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import kotlinx.coroutines.flow.Flow
import okhttp3.Call
import app.util.showToast
import java.io.IOException

class HomeOriginViewModel : ViewModel() {
    /**
     * Read only when the pager creates a paging source, so set it before collecting the flow or
     * before triggering a refresh.
     */
    var surname: String? = null

    /**
     * The pager's page size matches the api page size of 20, so each loaded page lines up with one
     * server page.
     */
    fun requestData(): Flow<PagingData<DynamicModel.ContentItem>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 10
        ),
        pagingSourceFactory = {
            val api = SurnameOriginApi(surname).apply {
                pageSize = 20
            }
            DynamicPagingSource(api, HttpMethod.GET)
        }
    ).flow

    /**
     * Keys are page numbers starting at 1, with no page 0.
     */
    inner class DynamicPagingSource(
        val api: SurnameOriginApi,
        val method: HttpMethod = HttpMethod.POST
    ) : PagingSource<Long, DynamicModel.ContentItem>() {

        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, DynamicModel.ContentItem> =
            try {
                // A null key means the initial load, which starts at page 1.
                val page = params.key ?: 1L
                // The page index is stored on the api object before each request, so the request
                // asks for exactly this key.
                api.pageIndex = page
                // execute runs the request synchronously and throws on failure, and the catch
                // below turns that into an error result.
                val response: DynamicModel =
                    EasyHttp.get(ApplicationLifecycle.getInstance()).api(api)
                        .execute(object : ResponseClass<DynamicModel>() {})
                // A missing result or missing records gives an empty page instead of an error.
                val data = response.result?.records?.filterNotNull() ?: mutableListOf()
                val prevKey = if (page > 1) page - 1 else null
                // Paging continues only when this page came back full and more pages exist. For
                // example, 20 of size 20 on page 3 of 5 gives next key 4, while 13 items, or page
                // 5 of 5, ends paging.
                val nextKey = if (
                    data.size == (response.result?.size ?: 0) &&
                    page < (response.result?.pages ?: 0)
                ) {
                    page + 1 } else { null }
                LoadResult.Page(data, prevKey, nextKey)
            } catch (e: Exception) {
                LoadResult.Error(e)
            }

        /**
         * Picks the page nearest the anchor and rebuilds its own key from a neighbour, for example
         * prevKey 2 gives 3 and, on the first page, nextKey 2 gives 1.
         */
        override fun getRefreshKey(state: PagingState<Long, DynamicModel.ContentItem>): Long? =
            state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.run {
                    prevKey?.plus(1) ?: nextKey?.minus(1)
                }
            }
    }

    /**
     * Returns a new LiveData on each call, and it receives a value only when the response code is
     * 200.
     */
    fun loadBanners(lifecycle: LifecycleOwner): MutableLiveData<BannerModel> {
        val api = SurnameOriginBannerApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<BannerModel>()
        // Pick the request type that matches the HTTP method
        var request: HttpRequest<*>? = EasyHttp.get(lifecycle)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(lifecycle)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(lifecycle)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(lifecycle)
        }
        // No callbacks are passed, so a failure only shows a toast or writes a log.
        request?.api(api)?.request(object : HttpResultListener<BannerModel>(null, null, liveData) {})
        return liveData
    }

    open class HttpResultListener<T : BaseModel>(
        private val failure: (() -> Unit)? = null,
        private val success: (() -> Unit)? = null,
        private val liveData: MutableLiveData<T>,
    ) : OnHttpListener<T> {
        override fun onHttpSuccess(result: T) {
            // The shared dialog is closed in every callback, so the indicator goes away on
            // success, failure and end.
            DialogManager.getInstance().dismiss()
            // A null code counts as failure, and the success callback runs before the value is
            // published.
            if (result.code == null || result.code != 200) {
                failure?.invoke()
            } else {
                success?.invoke()
                liveData.value = result
            }
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            failure?.invoke()
            // I/O errors are only logged, while custom request errors show their own message.
            when (e) {
                null -> showToast("未知异常")
                is RequestHandler.MyException -> showToast(e.message)
                is IOException -> LogUtils.e(e)
                else -> showToast("App响应异常")
            }
        }

    }
}

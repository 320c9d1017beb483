/*
 * Supplies a paged circle feed, a report action and shared diagonal gradient shaders for circle
 * screens. requestData stores the type and builds a Pager whose inner paging source reads the view
 * model's current type and keyword on every load. Set those fields before a load or refresh for
 * them to take effect. requestReport checks the reason, shows a loading dialog and runs the report
 * call on the given lifecycle's coroutine scope, dismissing the dialog on success and on failure.
 */
package com.ellario.app_circle.viewModel

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.coroutineScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import circle.api.ApiServiceFactory
import circle.api.CircleApiService

import com.ellario.app_circle.model.DynamicRecommendsModel
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager

import kotlinx.coroutines.flow.Flow

import app.util.dpToPx
import app.util.toastOnUiThread

class CircleChildrenViewModel() : ViewModel() {

    /**
     * Search title sent with every page request; it is read at load time, so a change applies from
     * the next load or refresh.
     */
    var keyword: String? = ""
    var type = 1

    /**
     * These are built in declaration order while the view model is constructed; each runs from (0,
     * 120dp) to (100dp, 0), a bottom-left to top-right diagonal that repeats beyond those points.
     */
    val redGradient=createGradient("#855C5C","#A87676")
    val goldGradient=createGradient("#C2A96D","#D7BE84")
    val blueGradient=createGradient("#7E98B0","#B7C7D6")
    val greenGradient=createGradient("#9BA67C","#CACEBF")
    /**
     * Same colors as greenGradient, but the diagonal ends 35dp across instead of 100dp, so the
     * color change is steeper.
     */
    val greenShortGradient=LinearGradient(0f,dpToPx(120F).toFloat(),dpToPx(35F).toFloat(),0f, intArrayOf(
        Color.parseColor("#9BA67C"), Color.parseColor("#CACEBF")
    ),null,
        Shader.TileMode.REPEAT)
    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
     * arguments must be valid color strings such as "#RRGGBB".
     */
    fun createGradient(start:String,end:String):LinearGradient{
        return  LinearGradient(0f,dpToPx(120F).toFloat(),dpToPx(100F).toFloat(),0f, intArrayOf(
            Color.parseColor(start), Color.parseColor(end)
        ),null,
            Shader.TileMode.REPEAT)
    }

    /**
     * Each call makes a new Pager and Flow; topic is fixed for each source, while type is stored
     * on the view model and read by every source.
     */
    fun requestData(type:Int,topic: String?=null):Flow<PagingData<DynamicRecommendsModel>> {
        this.type=type
        return Pager(
            // pageSize: 每页加载的数据个数，prefetchDistance 预先加载的数据个数
            config = PagingConfig(10, prefetchDistance = 10),
            // 提供数据获取的PagingDataSource
            pagingSourceFactory = {
                HomeCirclePagingSource(topic)
            }
            // 最后生成Flow
        ).flow
    }

    fun requestReport(lifecycle: Lifecycle, id:String, reason:String){
        if (reason.isEmpty()){
            toastOnUiThread("举报内容不能为空")
            return
        }
        DialogManager.getInstance().showLoading()
        // Both callbacks dismiss the loading dialog opened above; the failure callback shows the
        // returned message and returns true.
        APIManager.requestWithCoroutine(lifecycle.coroutineScope,block={
            val service: CircleApiService =ApiServiceFactory.createService()
            service.reportDynamic(id,reason)
        },onSuccess={
            DialogManager.getInstance().dismiss()
            toastOnUiThread("您的举报已提交，平台将会在24小时之内给出回复")
        },onFailure={ code, msg->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    inner class HomeCirclePagingSource(val topic: String?=null) : PagingSource<Long, DynamicRecommendsModel>() {
        override suspend fun load(params: PagingSource.LoadParams<Long>): PagingSource.LoadResult<Long, DynamicRecommendsModel> {
            // Keys are 1-based page numbers; the first load has no key and starts at page 1.
            val pageNum = params.key ?: 1
            val response = APIManager.requestWithCoroutineExecute(isNeedLogin = true,block={
                val service: CircleApiService =ApiServiceFactory.createService()
                service.getFindPage(htType = topic, title = keyword, type = type, pageIndex = pageNum.toInt())
            })
            // A null response or missing records gives an empty page rather than an error result.
            val list=response?.result?.records?: arrayListOf()
            val prevKey = if (pageNum > 1) pageNum - 1 else null
            // Elvis binds tighter than ==, so a page is full only when its record count equals
            // result.size. Example: page 2 with 10 records, size 10 and pages 5 gives nextKey 3,
            // while 7 records on a size of 10 ends paging.
            val nextKey = if (list.size  ==  response?.result?.size?:0 && pageNum < (response?.result?.pages?:0)) pageNum + 1 else null
            return PagingSource.LoadResult.Page(list, prevKey, nextKey)
        }
        /**
         * Gives the anchor page's own key: a prevKey of 2 yields 3, and the first page, which has
         * no prevKey, yields nextKey 2 minus 1, which is 1.
         */
        override fun getRefreshKey(state: PagingState<Long, DynamicRecommendsModel>): Long? {
            return  state.anchorPosition?.let { anchorPosition ->
                state.closestPageToPosition(anchorPosition)?.let { page ->
                    page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
                }
            }
        }
    }
}

/*
 * Loads "dynamic" feed items and comment data from the server: one method builds a paged flow
 * whose endpoint and HTTP verb depend on a DynamicEnum code, and four methods each send a single
 * EasyHttp request tied to a LifecycleOwner. Each single request returns a new MutableLiveData at
 * once and fills it later, only when the parsed result has code 200. Their callbacks all dismiss
 * the shared DialogManager instance, so a loading dialog opened by the caller closes whatever the
 * outcome. Failures become toasts, except IOException, which is only logged. The class keeps no
 * state between calls.
 */
package com.telsalix.app_bxy_main.viewmodel

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.paging.DynamicPagingSource
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.AppendCommentApi
import com.telsalix.app_bxy_common.api.BasePageApi
import com.telsalix.app_bxy_common.api.CommentApi
import com.telsalix.app_bxy_common.api.DynamicDetailApi
import com.telsalix.app_bxy_common.api.DynamicIndexApi
import com.telsalix.app_bxy_common.api.KindredApi
import com.telsalix.app_bxy_common.api.MyCollDynamicApi
import com.telsalix.app_bxy_common.api.MyDynamicApi
import com.telsalix.app_bxy_common.api.MyFollowApi
import com.telsalix.app_bxy_common.api.MyLikeDynamicApi
import com.telsalix.app_bxy_common.api.OpenMoreCommentApi
import com.telsalix.app_bxy_common.api.PersionDynamicApi
import com.telsalix.app_bxy_common.enums.DynamicEnum
import com.telsalix.app_bxy_common.model.DynamicDetailModel
import com.telsalix.app_bxy_common.model.DynamicModel
import com.telsalix.app_bxy_common.model.OpenMoreCommentModel
import com.telsalix.app_bxy_common.model.SendCommentModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import kotlinx.coroutines.flow.Flow
import okhttp3.Call
import java.io.IOException

/**
 * Every call creates its own request and LiveData, so observers must attach to the LiveData
 * returned by that call; nothing is shared or cached here.
 */
class DynamicViewModel : ViewModel() {


    /**
     * Picks an api object and verb from type.code, then wraps them in a Pager. Example:
     * DynamicEnum.Mine gives MyDynamicApi sent with GET, while FOLLOW keeps POST with MyFollowApi.
     */
    fun getData(type: DynamicEnum,extras: Bundle?=null): Flow<PagingData<DynamicModel.ContentItem>> {

        // This default, an index request for the given code sent by POST, applies to every code
        // that no branch below matches.
        var api: BasePageApi = DynamicIndexApi(type.code)
        var method: HttpMethod = HttpMethod.POST
        // Branches are matched on the code value, not on the enum constant itself.
        when (type.code) {
            DynamicEnum.FOLLOW.code -> {
                api = MyFollowApi()
            }

            DynamicEnum.SAME.code -> {
                api = KindredApi()
            }
            DynamicEnum.Mine.code -> {
                api = MyDynamicApi()
                method = HttpMethod.GET
            }
            DynamicEnum.PERSION_DETAIL.code -> {

                // Missing extras or a missing "id" key both end up as an empty string here.
                val sUserId: String = extras?.getString("id")?:""
                // An empty user id is passed on as an empty string, so the request is still built
                // and sent.
                api = PersionDynamicApi(if (ObjectUtils.isEmpty(sUserId))"" else sUserId)
            }
            DynamicEnum.MY_LIKE.code -> {
                api = MyLikeDynamicApi()
                method = HttpMethod.GET
            }
            DynamicEnum.MY_COLL.code -> {
                api = MyCollDynamicApi()
                method = HttpMethod.GET
            }
        }

        // Paging calls the factory lambda each time it needs a fresh source, for example after a
        // refresh, and every source reuses the same api object and verb captured above; pages hold
        // 10 items.
        return Pager(
            PagingConfig(pageSize = 10)
        ) {
            DynamicPagingSource(api, method)
        }.flow

    }


/**
 * Sends DynamicDetailApi(id) by POST; the returned LiveData gets a value only on a 200 result, so
 * on any other code or on failure observers receive nothing.
 */
fun getDynamicDetail(lifecycleOwner: LifecycleOwner, id: String): MutableLiveData<DynamicDetailModel> {
    val api = DynamicDetailApi(id)
    val method = HttpMethod.POST
    val liveData = MutableLiveData<DynamicDetailModel>()
    // The builder starts as GET and is replaced to match method; with method fixed to POST, the
    // POST builder is the one used.
    var request: HttpRequest<*>? = EasyHttp.get(lifecycleOwner)
    if (method == HttpMethod.POST) {
        request = EasyHttp.post(lifecycleOwner)
    }
    if (method == HttpMethod.DELETE) {
        request = EasyHttp.delete(lifecycleOwner)
    }
    if (method == HttpMethod.PUT) {
        request = EasyHttp.put(lifecycleOwner)
    }
    // Binding the request to lifecycleOwner through EasyHttp means the callbacks below run only
    // under that owner's lifecycle.
    request?.api(api)?.request(object : OnHttpListener<DynamicDetailModel> {
        override fun onHttpSuccess(result: DynamicDetailModel) {
            DialogManager.getInstance().dismiss()
            // only a 200 response code counts as success
            if (result.code != 200) {
                return
            }
            // postValue allows a call from any thread; if several values are posted before the
            // main thread runs, only the last is delivered.
            liveData.postValue(result)
        }

        // onHttpEnd follows success or failure, so the dialog is dismissed here as well as in
        // those callbacks.
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        // Failures are handled in order: null shows a fixed message, RequestHandler.MyException
        // shows its own message, IOException is only logged, and anything else shows a second
        // fixed message.
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            if (e == null) {
                toastOnUiThread("\u672a\u77e5\u5f02\u5e38")
                return
            }
            if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
                return
            }
            if (e is IOException) {
                LogUtils.e(e)
                return
            }
            toastOnUiThread("App\u54cd\u5e94\u5f02\u5e38")
        }
    })
    return liveData
}

/**
 * Posts CommentApi(id, content); id may be null and is handed to the api unchanged.
 */
fun sendComment(viewLifecycleOwner: LifecycleOwner, id: String?, content: String): MutableLiveData<SendCommentModel> {

    val api = CommentApi(id, content)
    val method = HttpMethod.POST
    val liveData = MutableLiveData<SendCommentModel>()
    var request: HttpRequest<*>? = EasyHttp.get(viewLifecycleOwner)
    if (method == HttpMethod.POST) {
        request = EasyHttp.post(viewLifecycleOwner)
    }
    if (method == HttpMethod.DELETE) {
        request = EasyHttp.delete(viewLifecycleOwner)
    }
    if (method == HttpMethod.PUT) {
        request = EasyHttp.put(viewLifecycleOwner)
    }
    // Same handling as the detail request: dialog dismissed on every outcome, value posted only
    // for code 200.
    request?.api(api)?.request(object : OnHttpListener<SendCommentModel> {
        override fun onHttpSuccess(result: SendCommentModel) {
            DialogManager.getInstance().dismiss()
            // only a 200 response code counts as success
            if (result.code != 200) {
                return
            }
            liveData.postValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            if (e == null) {
                toastOnUiThread("\u672a\u77e5\u5f02\u5e38")
                return
            }
            // RequestHandler.MyException carries a message that is shown to the user as is.
            if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
                return
            }
            // Network-level errors produce no toast, so the user sees only the dismissed dialog.
            if (e is IOException) {
                LogUtils.e(e)
                return
            }
            toastOnUiThread("App\u54cd\u5e94\u5f02\u5e38")
        }
    })
    return liveData

}
/**
 * Fetches further replies under a comment, identified by firstId and id, by GET.
 */
fun openMoreComment(viewLifecycleOwner: LifecycleOwner, firstId: String, id: String): MutableLiveData<OpenMoreCommentModel> {

    val api = OpenMoreCommentApi(firstId, id)
    val method = HttpMethod.GET
    val liveData = MutableLiveData<OpenMoreCommentModel>()
    // Because method is GET, none of the three checks below matches and this initial GET builder
    // is kept.
    var request: HttpRequest<*>? = EasyHttp.get(viewLifecycleOwner)
    if (method == HttpMethod.POST) {
        request = EasyHttp.post(viewLifecycleOwner)
    }
    if (method == HttpMethod.DELETE) {
        request = EasyHttp.delete(viewLifecycleOwner)
    }
    if (method == HttpMethod.PUT) {
        request = EasyHttp.put(viewLifecycleOwner)
    }
    request?.api(api)?.request(object : OnHttpListener<OpenMoreCommentModel> {
        override fun onHttpSuccess(result: OpenMoreCommentModel) {
            DialogManager.getInstance().dismiss()
            // only a 200 response code counts as success
            if (result.code != 200) {
                return
            }
            // Observers receive OpenMoreCommentModel only for code 200; other codes leave the
            // LiveData empty.
            liveData.postValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            if (e == null) {
                toastOnUiThread("\u672a\u77e5\u5f02\u5e38")
                return
            }
            if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
                return
            }
            if (e is IOException) {
                LogUtils.e(e)
                return
            }
            toastOnUiThread("App\u54cd\u5e94\u5f02\u5e38")
        }
    })
    return liveData

}
/**
 * Posts AppendCommentApi(id, tagetId, content); it returns the same SendCommentModel type as
 * sendComment, so one observer can handle both results.
 */
fun appendComment(viewLifecycleOwner: LifecycleOwner, id: String,tagetId: String, content: String): MutableLiveData<SendCommentModel> {

    val api = AppendCommentApi(id,tagetId, content)
    val method = HttpMethod.POST
    val liveData = MutableLiveData<SendCommentModel>()
    var request: HttpRequest<*>? = EasyHttp.get(viewLifecycleOwner)
    // method is POST, so the POST builder replaces the initial GET one.
    if (method == HttpMethod.POST) {
        request = EasyHttp.post(viewLifecycleOwner)
    }
    if (method == HttpMethod.DELETE) {
        request = EasyHttp.delete(viewLifecycleOwner)
    }
    if (method == HttpMethod.PUT) {
        request = EasyHttp.put(viewLifecycleOwner)
    }
    request?.api(api)?.request(object : OnHttpListener<SendCommentModel> {
        override fun onHttpSuccess(result: SendCommentModel) {
            DialogManager.getInstance().dismiss()
            // only a 200 response code counts as success
            if (result.code != 200) {
                return
            }
            // The result is posted only after the code check above has passed.
            liveData.postValue(result)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            if (e == null) {
                toastOnUiThread("\u672a\u77e5\u5f02\u5e38")
                return
            }
            if (e is RequestHandler.MyException) {
                toastOnUiThread(e.message)
                return
            }
            // As in the other requests, an IOException is logged and not shown to the user.
            if (e is IOException) {
                LogUtils.e(e)
                return
            }
            toastOnUiThread("App\u54cd\u5e94\u5f02\u5e38")
        }
    })
    // The LiveData is returned before the request completes and may never receive a value.
    return liveData

}


}

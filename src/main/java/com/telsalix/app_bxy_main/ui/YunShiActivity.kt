/*
 * Shows a daily fortune page whose address comes from the server instead of being fixed. onCreate
 * sends a GET through GetYunShiApi, and ShareResultListener publishes a code-200 result into a
 * MutableLiveData. The observer then loads the returned url and stores the title and page for
 * sharing. The share click reads those fields when tapped, so tapping before the response arrives
 * shares the defaults.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.GetYunShiApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.YunShiUrlModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.ui.WebBaseActivity
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.widget.TitleView
import com.telsalix.app_bxy_main.R
import com.umeng.socialize.media.UMImage
import app.util.toastOnUiThread
import okhttp3.Call
import java.io.IOException

class YunShiActivity  : WebBaseActivity() {
    /**
     * These share values are replaced by the response title and page, and null fields become empty
     * strings.
     */
    private var shareTitle = "今日运势"
    private var sharePage = ""
    override fun titleView(view: TitleView?) {
        view?.setTitle("今日运势")
    }

    /**
     * The address is empty because the real one only arrives with the API response and is loaded
     * in the liveData observer.
     */
    override fun getUrl(): String {
        return ""
    }

    override fun withUrlTitle(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val api = GetYunShiApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<YunShiUrlModel>()
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            // The anonymous object forwards every listener call to ShareResultListener. Both
            // callbacks are null, so a non-200 result only dismisses the dialog and nothing is
            // loaded.
            request.api(api).request(
                object : OnHttpListener<YunShiUrlModel> by ShareResultListener(null, null, liveData) {}
            )
        }

        liveData.observe(this) { yunshi: YunShiUrlModel ->
            val url = yunshi.result.url ?: ""
            shareTitle = yunshi.result.title ?: ""
            sharePage = yunshi.result.page ?: ""
            mBinding.webView.loadPage(url)
        }
        // This is posted to the main thread with a 10 ms delay, so it runs after onCreate returns.
        ThreadUtils.runOnUiThreadDelayed( {
            mBinding.titleView.setRightIconShow(false)
            mBinding.titleView.setRightImg(R.mipmap.icon_share)
            mBinding.titleView.setRightIconClick {
                // Share the fortune page with the mini-program thumbnail
                AppUtils2.shareWeb(this, title = shareTitle, url = sharePage) {
                    it.setThumb(
                        UMImage(this, R.mipmap.img_jrys_mini))
                }
            }
        }, 10L)
    }

    class ShareResultListener<T : BaseModel>(
        private val failCallback: (() -> Unit)?,
        private val successCallback: (() -> Unit)?,
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<T> {
        override fun onHttpStart(call: Call?) {
            super.onHttpStart(call)
        }

        override fun onHttpSuccess(result: T, cache: Boolean) {
            super.onHttpSuccess(result, cache)
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * Example: code 200 invokes successCallback and then publishes the result to liveData,
         * which fires the observer. Code 500 or a null code invokes only failCallback and
         * publishes nothing.
         */
        override fun onHttpSuccess(
           result: T
        ) {
            DialogManager.getInstance().dismiss()
            val code = result.code
            if (code == null || code != 200) {
                failCallback?.invoke()
            } else {
                successCallback?.invoke()
                liveData.value = result
            }
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            failCallback?.invoke()
            // MyException shows its own message, and an IOException is only logged, with no toast.
            // A null exception or any other type gets a generic toast.
            if (e == null) toastOnUiThread("未知异常") else if (e is RequestHandler.MyException) toastOnUiThread(
                e.message
            ) else if (e is IOException) LogUtils.e(e) else toastOnUiThread("App响应异常")
        }
    }
}

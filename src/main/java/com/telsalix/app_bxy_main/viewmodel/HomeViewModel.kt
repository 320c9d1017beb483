/*
 * Fires four GET requests for the home screen through EasyHttp, one per data set, and hands each
 * caller a fresh MutableLiveData to observe. Each fetch builds a request from the given
 * LifecycleOwner, attaches an API object and the matching nested listener, and returns the
 * LiveData before any response arrives. The listener dismisses the shared DialogManager dialog,
 * posts the model only when its code is 200, and otherwise shows a toast or logs the error. The
 * view model holds no fields, so each call creates its own LiveData and its own request.
 */
package com.telsalix.app_bxy_main.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.BannerApi
import com.telsalix.app_bxy_common.api.FindHotGenApi
import com.telsalix.app_bxy_common.api.Home_Bottom_Api
import com.telsalix.app_bxy_common.api.ThemeVideoApi
import com.telsalix.app_bxy_common.model.BannerModel
import com.telsalix.app_bxy_common.model.HotModel
import com.telsalix.app_bxy_common.model.SurnameCardModel
import com.telsalix.app_bxy_common.model.ThemeVideoModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import okhttp3.Call
import java.io.IOException

/**
 * Because nothing is cached, calling the same fetch twice sends two requests and returns two
 * unrelated LiveData objects.
 */
class HomeViewModel: ViewModel() {

    //获取banner
    fun fetchBanners(lifecycle: LifecycleOwner) : MutableLiveData<BannerModel> {
        // The request starts from the GET builder, and each check below swaps in the builder for
        // the verb named by method.
        val api =  BannerApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<BannerModel>()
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
        if (request != null) {
            // The request runs asynchronously with both callbacks null, so the only visible effect
            // of success is the LiveData update. The returned LiveData stays empty until then, and
            // it stays empty for good on failure.
            request.api(api).request(BannerListener(null, null, liveData))
        }
        return liveData
    }

    ///获取热文
    fun fetchHot(lifecycle: LifecycleOwner, gen: String? = null) : MutableLiveData<HotModel> {
        // gen is passed to FindHotGenApi unchanged and may be null by default.
        val api =  FindHotGenApi(gen)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<HotModel>()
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
        if (request != null) {
            // As in fetchBanners, the returned LiveData is filled later, and only on a 200 result.
            request.api(api).request(HotListener(null, null, liveData))
        }
        return liveData
    }

    //获取姓氏品牌卡列表
    fun fetchSurnameCards(lifecycle: LifecycleOwner, surname: String? = null) : MutableLiveData<SurnameCardModel> {
        // surname goes to Home_Bottom_Api as given, with null as its default.
        val api =  Home_Bottom_Api(surname)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<SurnameCardModel>()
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
        if (request != null) {
            // Callers observing this LiveData get a value only after a successful response with
            // code 200.
            request.api(api).request(SurnameCardListener(null, null, liveData))
        }
        return liveData
    }

    ///获取主题视频列表
    fun fetchThemeVideos(lifecycle: LifecycleOwner) : MutableLiveData<ThemeVideoModel> {
        // Takes no arguments; builds the request the same way as the other fetches.
        val api =  ThemeVideoApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<ThemeVideoModel>()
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
        if (request != null) {
            request.api(api).request(ThemeVideoListener(null, null, liveData))
        }
        return liveData
    }


    ///banner的请求监听器
    class BannerListener<T>(
        private val onFailure: (() -> Unit)? = null, private val onSuccess: (() -> Unit)? = null,
        private val liveData: MutableLiveData<T>,) : OnHttpListener<BannerModel> {
        /**
         * The dialog is dismissed before the code check, so it closes on both branches. A reply
         * that reaches this method with a body code such as 500 runs onFailure and leaves the
         * LiveData untouched.
         */
        override fun onHttpSuccess(result: BannerModel) {
            DialogManager.getInstance().dismiss()
            if (result.code == 200) {
                // onSuccess runs before the value is set. Assigning value uses setValue, so this
                // path needs the callback to arrive on the main thread.
                onSuccess?.invoke()
                // T is erased at runtime, so this cast is not checked here and never yields null;
                // the BannerModel is stored as it arrives.
                liveData.value = result as? T
            }else{
                onFailure?.invoke()
            }
        }
        /**
         * Order is dismiss, then the failure callback, then the message. A null exception gets the
         * generic unknown-error toast and returns early. MyException shows its own message.
         * IOException is only logged, with no toast. Anything else gets the app-response toast.
         */
        override fun onHttpFail(e: java.lang.Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                "未知异常".toastOnUiThread()
                return
            }
            if (e is RequestHandler.MyException) {
                e.message.toastOnUiThread()
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                "App响应异常".toastOnUiThread()
            }
        }
        /**
         * The dialog is dismissed again when the call ends, and then the default onHttpEnd
         * behaviour runs.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    ///热文请求监听
    class HotListener<T>(
        private val onFailure: (() -> Unit)? = null, private val onSuccess: (() -> Unit)? = null,
        private val liveData: MutableLiveData<T>,) : OnHttpListener<HotModel> {
        /**
         * Same flow as BannerListener, typed for HotModel. Non-200 codes only trigger onFailure.
         */
        override fun onHttpSuccess(result: HotModel) {
            DialogManager.getInstance().dismiss()
            if (result.code == 200) {
                onSuccess?.invoke()
                // As in BannerListener, T is erased, so the HotModel is stored exactly as
                // received.
                liveData.value = result as? T
            }else{
                onFailure?.invoke()
            }
        }
        /**
         * Uses the same exception order as BannerListener: null, then MyException, then
         * IOException, then anything else.
         */
        override fun onHttpFail(e: java.lang.Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                "未知异常".toastOnUiThread()
                return
            }
            if (e is RequestHandler.MyException) {
                e.message.toastOnUiThread()
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                "App响应异常".toastOnUiThread()
            }
        }
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    ///获取姓氏品牌卡列表请求监听器
    class SurnameCardListener<T>(
        private val onFailure: (() -> Unit)? = null, private val onSuccess: (() -> Unit)? = null,
        private val liveData: MutableLiveData<T>,) : OnHttpListener<SurnameCardModel> {
        /**
         * Same success handling for SurnameCardModel: dismiss first, then check for code 200.
         */
        override fun onHttpSuccess(result: SurnameCardModel) {
            DialogManager.getInstance().dismiss()
            if (result.code == 200) {
                onSuccess?.invoke()
                liveData.value = result as? T
            }else{
                onFailure?.invoke()
            }
        }
        /**
         * The failure callback runs before any toast, whatever kind of exception arrives.
         */
        override fun onHttpFail(e: java.lang.Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                "未知异常".toastOnUiThread()
                return
            }
            if (e is RequestHandler.MyException) {
                e.message.toastOnUiThread()
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                "App响应异常".toastOnUiThread()
            }
        }
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

    ///主题视频列表请求监听器
    class ThemeVideoListener<T>(
        private val onFailure: (() -> Unit)? = null, private val onSuccess: (() -> Unit)? = null,
        private val liveData: MutableLiveData<T>,) : OnHttpListener<ThemeVideoModel> {
        /**
         * Same success handling for ThemeVideoModel. The unchecked cast stores the model
         * unchanged.
         */
        override fun onHttpSuccess(result: ThemeVideoModel) {
            DialogManager.getInstance().dismiss()
            if (result.code == 200) {
                onSuccess?.invoke()
                liveData.value = result as? T
            }else{
                onFailure?.invoke()
            }
        }
        /**
         * An IOException is logged silently here too, so network errors show no toast on this
         * screen.
         */
        override fun onHttpFail(e: java.lang.Exception?) {
            DialogManager.getInstance().dismiss()
            onFailure?.invoke()
            if (e == null) {
                "未知异常".toastOnUiThread()
                return
            }
            if (e is RequestHandler.MyException) {
                e.message.toastOnUiThread()
            } else if (e is IOException) {
                LogUtils.e(e)
            } else {
                "App响应异常".toastOnUiThread()
            }
        }
        /**
         * Closes the dialog at the end of the call, like the other three listeners.
         */
        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }
    }

}

/*
 * Shows the origin details of one surname. initData reads the surname and surnameId arguments,
 * requests a SurnameModel through HomeSurnameApi and observes a LiveData that MyListener fills
 * only when the response code is 200. The observer binds the result to the layout, fills the
 * styled text views, sets up the optional video and loads a bundled HTML page into the WebView.
 * SurnameJsBridge gives that page the surnameInfo text, and SurnameWebViewClient calls the page's
 * replaceRoot2 once loading finishes. Video playback is released when the fragment is hidden or
 * destroyed.
 */
package com.telsalix.app_bxy_main.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import app.databinding.OriginOfSurnameBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.configureWebView
import app.util.dpToPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.HomeSurnameApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.SurnameModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DialogManager
import app.util.formatThousands
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.umeng.socialize.media.UMImage
import java.io.IOException
import okhttp3.Call

@PageRouteWithLevel(pageUrl = "app_bxy_main_SurnameDetailFragment")
class SurnameDetailFragment:BaseFragment<OriginOfSurnameBinding>()  {
    /**
     * Set from arguments in initData and read later by the click handlers that navigate onward;
     * null when the argument is missing.
     */
    private var surnameId:String? = ""
    private var surname:String? = ""
    /**
     * Registered under the name "android", so page script can pull the surname text; null
     * surnameInfo is returned as an empty string.
     */
    class SurnameJsBridge(private val result: SurnameModel.Result) {
        @JavascriptInterface
        fun getContent(): String {
            return result.surnameInfo ?: ""
        }
    }

    /**
     * Holds the fragment only to reach its binding; after each page load it asks the page to run
     * replaceRoot2 and ignores the returned value.
     */
    class SurnameWebViewClient(private val fragment: SurnameDetailFragment) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            fragment.binding.webView.evaluateJavascript("javascript:replaceRoot2()") {
            }
        }
    }
    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        // Does nothing until a result is bound; the thumbnail is a screenshot of the whole
        // activity taken at tap time, and the shared path carries the result id.
        binding.titleView.setRightIconClick {
            binding.surnameResult?.let { result ->
                val bitmap = ScreenUtils.screenShot(requireActivity())
                AppUtils2.shareMiniProgram(requireContext(),
                    path = "pagesA/surnamesDetail/surnamesDetail?id=${result.id}"
                ) {
                    it.setThumb(UMImage(requireContext(), bitmap))
                }
            }
        }
        // Forwards the argument values, not the fetched result, so this works before the request
        // returns.
        binding.meaningText.setOnClickListener {
            val fragment =this
            val bundle = Bundle()
            bundle.putString(GenealogicalTreeIndexFragment.genIdKey, fragment.surnameId)
            bundle.putString(GenealogicalTreeIndexFragment.genNameKey, fragment.surname)
            bundle.putBoolean(GenealogicalTreeIndexFragment.showPxKey, true)
            fragment.navController.navigate(
                NavGraphBuilder.stringToId("app_bxy_main_GenealogicalTreeIndexFragment"),
                bundle
            )
        }
        binding.contentLayout.setOnClickListener {
            val fragment =this
            // Navigation happens only once a result with a non-null id has been bound.
            fragment.binding.surnameResult?.id?.let {
                val bundle = Bundle()
                bundle.putString("id", it)
                bundle.putBoolean("isGroupList", true)
                bundle.putString("groupTitle", fragment.surname)
                fragment.navController.navigate(
                    NavGraphBuilder.stringToId("app_bxy_main_HomeMoreGenFragment"),
                    bundle
                )
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun initData() {
        surname = arguments?.getString("surname")
        surnameId = arguments?.getString("surnameId")
        // A missing surname argument makes the nullable concatenation produce the text "null"
        // before the suffix.
        binding.title =surname+"氏起源"
        val api = HomeSurnameApi(surnameId)
        val method = HttpMethod.GET
        // Bridges the HTTP callback to the UI; MyListener uses postValue, so the observer runs on
        // the main thread.
        val liveData = MutableLiveData<SurnameModel?>()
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
        // No callbacks are passed, so non-200 responses leave liveData unchanged and the observer
        // never fires.
        request?.api(api)?.request(object : MyListener<SurnameModel>(null, null, liveData) {})
        // The fragment is the lifecycle owner, so updates stop after it is destroyed; null values
        // are skipped.
        liveData.observe(this){
            it?:return@observe
            val result = it.result
            binding.surnameResult =result
            // The player is shown only for a non-blank ssbx; the cover falls back to img_pet when
            // totemsUrl is null.
            if (result!=null&&!result.ssbx.isNullOrBlank()){
                binding.videoPlayer.visibility =View.VISIBLE
                binding.videoPlayer.loadCoverImage(result.totemsUrl?: "",R.mipmap.img_pet)
                binding.videoPlayer.setUpLazy(binding.surnameResult?.ssbx,true,null,null,"")
            }

            SpanUtils.with(binding.originText)
                .appendLine("族谱")
                .appendLine("${result.branchNum?.toInt().formatThousands()}本")
                .create()
            SpanUtils.with(binding.citationText)
                .append(result.surname ?: "").setFontSize(24f.dpToPx())
                .setForegroundColor(Color.parseColor("#ffffff"))
                .setBold()
                .create()
            // In SpanUtils each setter styles the most recent append, so every one of the three
            // lines gets its own semi-transparent white colour.
            SpanUtils.with(binding.sourceText)
                .appendLine("得姓方式 : ${result.surnameFrom ?: ""}")
                .setForegroundColor(Color.parseColor("#99ffffff"))
                .appendLine("得姓始祖 : ${result.ancestorFrom ?: ""}")
                .setForegroundColor(Color.parseColor("#99ffffff"))
                .append("百家姓排行 : ${result.ranking}")
                .setForegroundColor(Color.parseColor("#99ffffff"))
                .create()
            // The WebView is configured only when there is surnameInfo for the bridge to return.
            if (result.surnameInfo != null) {
                binding.webView.apply {
                    this.configureWebView()
                    settings.userAgentString = "android"
                    loadUrl("file:///android_asset/content.html")
                    addJavascriptInterface(SurnameJsBridge(result), "android")
                    webViewClient = SurnameWebViewClient(this@SurnameDetailFragment)
                }
            }
        }
    }

    override fun initView(view: View) {
        // Draws a gradient from the bottom-left point (0, 134dp) to the top-right point (screen
        // width minus 32dp, 0) with a white border and radius 4.
        binding.headerRelative.applyBorderUniform(
            R.color.white,
            radius = 4f,
            shader = LinearGradient(
                0f,
                134f.dpToPx().toFloat(),
                ScreenUtils.getScreenWidth().toFloat() - 32f.dpToPx(),
                0f,
                intArrayOf(Color.parseColor("#A87676"), Color.parseColor("#855C5C")),
                null,
                Shader.TileMode.REPEAT
            )
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_origin_of_surname
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every GSY player, not just this one, when the fragment goes away.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding happens when another fragment covers this one, so playback stops without waiting
        // for destroy.
        if (hidden){
            GSYVideoManager.releaseAllVideos()
        }
    }
    // 请求成功时把结果发送到 LiveData，失败时提示错误
    open class MyListener<T : BaseModel>(
        private val failCallback: (() -> Unit)?,
        private val successCallback: (() -> Unit)?,
        private val liveData: MutableLiveData<T?>
    ) : OnHttpListener<T> {
        /**
         * Only code 200 runs successCallback and posts the value; any other code runs failCallback
         * alone.
         */
        override fun onHttpSuccess(result: T) {

            DialogManager.getInstance().dismiss()
            when (result.code) {
                200 -> {
                    successCallback?.invoke()
                    liveData.postValue(result)
                }
                else -> {
                    failCallback?.invoke()
                }
            }

        }

        override fun onHttpEnd(call: Call?) {
            // Dismisses the dialog once more when the call ends, whatever the outcome.
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            failCallback?.invoke()
            // A null exception gets a generic toast, MyException shows its own message, an
            // IOException is only logged, and anything else gets a fallback toast.
            when {
                e == null -> toastOnUiThread("未知异常")
                e is RequestHandler.MyException -> toastOnUiThread(e.message)
                e is IOException -> LogUtils.e(e)
                else -> toastOnUiThread("App响应异常")
            }
        }
    }
}

/*
 * A centered popup shows the current user's avatar and nickname. It lets the user save the
 * rendered card to the album or share it to WeChat, and it draws a QR code from a download address
 * fetched over HTTP. onCreate binds the layout, wires three click areas and sends a request whose
 * HttpCallback posts a code-200 answer to a MutableLiveData. The observer of that LiveData then
 * draws the QR code into secondImage. compressShareImage writes the same rendered view to a PNG
 * file and gives the caller either Luban's compressed output or, on error, the uncompressed file.
 */
package com.ellario.app_council.view

import android.content.Context
import android.graphics.Bitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.ellario.app_council.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.ShareAppDwonLoadApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.ShareAppModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.QrCodeUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.lxj.xpopup.core.CenterPopupView
import app.council.binding.StarShareDialogBinding
import okhttp3.Call
import app.util.toastOnUiThread
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.io.IOException

/**
 * 分享二维码弹窗
 */
class GenStarShareDialog(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val url: String,
    val name: String
) : CenterPopupView(context) {

    /**
     * The file name is fixed, so each call to compressShareImage overwrites the image from the
     * call before.
     */
    private val downloadPath = AppConfig.externalStoragePath + "download.png"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_star_share
    }

    /**
     * Renders contentView as it looks at call time, so a bitmap taken before the observer sets the
     * QR image will not contain the code.
     */
    private fun getViewBitmap(): Bitmap {
        return ImageUtils.view2Bitmap(contentView)
    }

    override fun onCreate() {
        // The observer below dereferences binding with !!, so it relies on this bind returning a
        // binding.
        val binding: StarShareDialogBinding? = DataBindingUtil.bind(contentView)
        binding?.url = UserModelManager.getInstance().userInfo?.avatar
        binding?.name = UserModelManager.getInstance().userInfo?.nickname
        binding?.thirdLayout?.setOnClickListener {
            // The save runs only inside the granted-permission callback. A null result from
            // save2Album selects the failure toast, and the bitmap is recycled once it has been
            // written.
            context.requestPermissions(listOf(PermissionGroups.storageGroup), {
                val bitmap = getViewBitmap()
                val saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true)
                bitmap.recycle()
                (if (saved != null) "已保存到相册" else "保存失败").toastOnUiThread()
            })
        }
        binding?.fourthLayout?.setOnClickListener {
            AppUtils2.shareBitmapToWeChat(getViewBitmap())
        }
        // Differs from fourthLayout's handler only by passing true as the second argument.
        binding?.secondLayout?.setOnClickListener {
            AppUtils2.shareBitmapToWeChat(getViewBitmap(), true)
        }
        // 请求分享下载地址，成功后生成二维码
        val api = ShareAppDwonLoadApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<ShareAppModel>()
        // The request starts as GET. With method fixed to GET, none of the three checks below
        // replaces it.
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
        // No success or error actions are passed, so the result reaches the UI only through
        // liveData.
        // an object of the answer's type, so the answer is parsed as a ShareAppModel (as CurrGenViewModel's callbacks are)
        request?.api(api)?.request(object : HttpCallback<ShareAppModel>(null, null, liveData) {})
        // The observer is tied to lifecycleOwner, not to the popup, and it runs only after
        // HttpCallback posts a code-200 result.
        liveData.observe(lifecycleOwner) {
            val url = it?.result?.url
            // Sizes the code to secondImage's current width and height, with empty text. For
            // example, a 300×300 view gives a 300×300 bitmap, and the url may be null if the
            // answer lacks result or url.
            val bitmap = QrCodeUtils.crateQrcodeWithText(
                url,
                binding!!.secondImage.width,
                binding.secondImage.height,
                ""
            )
            binding.secondImage.setImageBitmap(bitmap)
        }
    }

    fun compressShareImage(callback: (File) -> Unit) {
        FileUtils.createOrExistsDir(AppConfig.externalStoragePath)
        val bitmap = getViewBitmap()
        val file = File(downloadPath)
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)
        bitmap.recycle()
        // In Luban, ignoreBy(100) leaves files under 100 KB uncompressed. The target dir and the
        // rename listener reuse the source's folder and name, so the output lands at downloadPath.
        Luban.with(context).load(file).ignoreBy(100).setTargetDir(file.parent).setRenameListener { _ ->
            file.name.let { fileName ->
                fileName ?: "no"
            }
        }.filter { words ->
            LogUtils.d("压缩:$words")
            // Only a non-blank path passes the filter and goes on to compression.
            if (words.isNullOrBlank()) {
                false
            } else {
                true
            }
        }.setCompressListener(object : OnCompressListener {
            override fun onStart() {}

            override fun onSuccess(index: Int, file: File?) {
                // The callback runs on success with a non-null file. On failure onError passes the
                // uncompressed image instead.
                file?.let { callback.invoke(it) }
            }

            // On error, the caller still gets a file: the uncompressed PNG written above.
            override fun onError(index: Int, e: Throwable?) {
                LogUtils.e(e)
                callback.invoke(file)
            }

        }).launch()
    }

    /**
     * Every handler dismisses the DialogManager dialog. A result reaches liveData only when its
     * code is 200. Any other code, or a failure, runs errorAction instead.
     */
    private open class HttpCallback<T : BaseModel>(
        //请求数据失败了
        private val errorAction: (() -> Unit)?,
        //请求数据成功了
        private val successAction: (() -> Unit)?,
        //请求成功的结果发送到这个liveData
        private val liveData: MutableLiveData<T>
    ) : OnHttpListener<T> {
        override fun onHttpSuccess(result: T) {
            DialogManager.getInstance().dismiss()
            when (result.code) {
                200 -> {
                    successAction?.invoke()
                    // postValue delivers to observers on the main thread, whichever thread calls
                    // it.
                    liveData.postValue(result)
                }
                else -> {
                    errorAction?.invoke()
                }
            }
        }

        override fun onHttpEnd(call: Call?) {
            DialogManager.getInstance().dismiss()
            super.onHttpEnd(call)
        }

        /**
         * Picks the message by exception type: null or an unknown type shows a generic toast, and
         * MyException shows its own message. IOException is only logged, with no toast.
         */
        override fun onHttpFail(e: Exception?) {
            DialogManager.getInstance().dismiss()
            errorAction?.invoke()
            when (e) {
                null -> {
                    "未知异常".toastOnUiThread()
                }
                is RequestHandler.MyException -> {
                    e.message.toastOnUiThread()
                }
                is IOException -> {
                    LogUtils.e(e)
                }
                else -> {
                    "App响应异常".toastOnUiThread()
                }
            }
        }
    }
}

/*
 * A share page that loads a model from ShareAppDwonLoadApi, draws its result URL as a QR code in
 * shareImageThree, and offers save-to-album and two WeChat share actions. All three actions take a
 * snapshot through getViewBitmap, which hides the action row and title bar during capture. The
 * HTTP callback posts into a LiveData observed with the fragment as lifecycle owner, so the QR
 * code is drawn in the observer rather than in the callback. getFile writes the snapshot to a
 * fixed PNG path and compresses it with Luban before handing the file on.
 */
package com.ellario.app_council.fragment.appShareDownload

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.council.binding.AppDownloadShareBinding
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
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
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.ShareAppModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.QrCodeUtils
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_common.widget.enableBackFinish
import okhttp3.Call
import java.io.File
import java.io.IOException
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@PageRouteWithLevel(pageUrl = "app_bxy_council_AppDownLoadShareFragment")
class AppDownLoadShareFragment : BaseFragment<AppDownloadShareBinding>() {

    /**
     * Every call to getFile writes to this same path.
     */
    private val path = AppConfig.externalStoragePath + "download.png"

    /**
     * on runs only when compression succeeds with a non-null file; on error nothing is called
     * back.
     */
    private fun getFile(on: (file: File) -> Unit) {
        // The directory is created first so that saving the PNG does not fail because the folder
        // is missing.
        FileUtils.createOrExistsDir(AppConfig.externalStoragePath)
        val bitmap = getViewBitmap()
        val file = File(path)
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG)
        // ignoreBy(100) skips compression for files under 100 KB. The target dir and rename
        // listener keep the output in the same folder under the same name.
        Luban.with(requireContext()).load(file).ignoreBy(100).setTargetDir(file.parent).setRenameListener {
            file.name ?: "no"
        }.filter {
            LogUtils.d("压缩:$it")
            !it.isNullOrBlank()
        }.setCompressListener(object : OnCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(index: Int, file: File?) {
                if (file != null) {
                    on(file)
                }
            }

            override fun onError(index: Int, e: Throwable?) {

            }
        }).launch()
    }

    // Hides the buttons and title bar while the page is captured as an image
    fun getViewBitmap(): Bitmap {
        binding.shareLayoutOne.visibility = View.GONE
        binding.titleView.visibility = View.GONE
        // Captures the fragment's root view, so this must run only while the view exists.
        val bitmap = ImageUtils.view2Bitmap(view)
        binding.shareLayoutOne.visibility = View.VISIBLE
        binding.titleView.visibility = View.VISIBLE
        return bitmap

    }

    override fun layout(): Int {
        return R.layout.fragment_app_download_share
    }

    override fun initView(view: View) {
        // Hides the status bar while this page is shown.
        StatusBarHelper.getInstance().setStatusBarShown(false)
    }

    override fun initData() {
        val api = ShareAppDwonLoadApi()
        val method = HttpMethod.GET
        // Optional hooks: failed runs on transport failure or a non-200 code, and success runs
        // before the result is posted.
        val failed: (() -> Unit)? = null
        val success: (() -> Unit)? = null
        val liveData = MutableLiveData<ShareAppModel>()
        // GET is the default builder, and it is replaced by the POST, DELETE or PUT builder when
        // method matches.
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
        request?.api(api)?.request(object : OnHttpListener<ShareAppModel> {
            // The loading dialog is also dismissed here, after the fail or success branch has
            // already dismissed it.
            override fun onHttpEnd(call: Call?) {
                DialogManager.getInstance().dismiss()
                super.onHttpEnd(call)
            }

            // Checks in order: a null exception gives a generic toast, MyException shows its own
            // message, IOException is only logged with no toast, and anything else gives an
            // app-error toast.
            override fun onHttpFail(e: Exception?) {
                DialogManager.getInstance().dismiss()
                failed?.invoke()
                if (e == null) {
                    toastOnUiThread("未知异常")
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
                toastOnUiThread("App响应异常")
            }

            override fun onHttpSuccess(result: ShareAppModel) {
                DialogManager.getInstance().dismiss()
                // A non-200 code counts as a failure, so nothing is posted and the QR image stays
                // empty.
                if (result.code != 200) {
                    failed?.invoke()
                    return
                }
                success?.invoke()
                // postValue hands the result to the main thread, where the observer below runs.
                liveData.postValue(result)
            }
        })
        liveData.observe(this) { model ->
            val url = model?.result?.url
            // The QR code is sized to the image view's width and height at the moment the value
            // arrives.
            val bitmap = QrCodeUtils.createQrCode(url, binding.shareImageThree.width, binding.shareImageThree.height, "")
            binding.shareImageThree.setImageBitmap(bitmap)
        }
    }

    override fun initClick() {

        // The title bar's back action finishes the page.
        binding.titleView.enableBackFinish()
        // The snapshot is saved only after the storage permission group is granted; save2Album
        // returns null on failure, which picks the failure toast.
        binding.shareLayoutThree.setOnClickListener {
            requireContext().requestPermissions(
                permissionsList = arrayListOf(
                    PermissionGroups.storageGroup,
                ),
                onAllGranted = {
                    val saved = ImageUtils.save2Album(getViewBitmap(), Bitmap.CompressFormat.PNG, true)
                    toastOnUiThread(if (saved != null) "已保存到相册" else "保存失败")

                },
            )

        }

        // Both WeChat buttons share the same snapshot, and shareLayoutTwo differs only in passing
        // true as the second argument.
        binding.shareLayoutFour.setOnClickListener {
            AppUtils2.shareBitmapToWeChat(getViewBitmap())

        }

        binding.shareLayoutTwo.setOnClickListener {
            AppUtils2.shareBitmapToWeChat(getViewBitmap(),true)



        }
    }
}

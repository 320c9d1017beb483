/*
 * Uploads local files to the server and reports the parsed FileModel back through a
 * MutableLiveData that the caller observes. uploadFile sends one file wrapped in FileApi.
 * uploadFiles splits a comma-separated path list into a MultFileApis request that also carries the
 * current user's id. Both functions build an EasyHttp request tied to the LifecycleOwner, return
 * the LiveData at once, and fill it later from the listener with postValue. Every callback closes
 * the shared DialogManager loading dialog, and failures are reported with toasts or logs.
 */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.FileApi
import com.telsalix.app_bxy_common.api.MultFileApis
import com.telsalix.app_bxy_common.model.FileModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import app.util.toastOnUiThread
import java.io.File
import java.io.IOException
import okhttp3.Call

public open class FileViewModel():ViewModel() {
    public companion object {

        /**
         * 上传单个文件返回对应的beanModel
         * @param lifecycleOwner
         * @param path
         * @param isShowLoading
         */
        @JvmStatic
        public fun uploadFile(
            lifecycleOwner: LifecycleOwner,
            path: String,
            isShowLoading: Boolean = false
        ): MutableLiveData<FileModel?> {
            val file = File(path)
            LogUtils.d("文件大小为 : " + FileUtils.getSize(file))
            val api = FileApi(file)
            val method = HttpMethod.POST
            val onFailure: (() -> Unit)? = null
            val onSuccess: (() -> Unit)? = null
            // The dialog is opened only on request, but every callback below dismisses it whether
            // or not it was shown here.
            if (isShowLoading) {
                DialogManager.getInstance().showLoading()
            }
            // A successful response with code 200 sets this LiveData to the answer; a failure or
            // any other code sets it to null, so observers learn that the upload failed.
            val liveData = MutableLiveData<FileModel?>()
            // The builder starts as GET and is replaced to match method; with method fixed to
            // POST, the POST builder replaces it and the DELETE and PUT checks are false.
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
            if (request != null) {
                // The listener is typed to FileModel, so the response body arrives parsed as a
                // FileModel whose code and message are checked below.
                request.api(api).request(object : OnHttpListener<FileModel> {
                    override fun onHttpSuccess(result: FileModel) {
                        DialogManager.getInstance().dismiss()
                        // A transport success can still carry a failing code: for example, code
                        // 500 shows the server's message as a toast and posts null, while code 200
                        // posts the model itself.
                        if (result.code != 200) {
                            onFailure?.invoke()
                            toastOnUiThread(result.message)
                            liveData.postValue(null)
                            return
                        }
                        onSuccess?.invoke()
                        liveData.postValue(result)
                    }

                    // This runs when the request ends, after success or failure, so the dialog is
                    // also closed on this path; super keeps the listener's default end handling.
                    override fun onHttpEnd(call: Call?) {
                        DialogManager.getInstance().dismiss()
                        super.onHttpEnd(call)
                    }

                    override fun onHttpFail(e: Exception?) {
                        DialogManager.getInstance().dismiss()
                        onFailure?.invoke()
                        // Null is posted before the exception type is checked, so observers
                        // receive null for every failure type, including one that only gets
                        // logged.
                        liveData.postValue(null)
                        if (e == null) {
                            toastOnUiThread("未知异常")
                            return
                        }
                        // Error types are checked in order: a missing exception and any other type
                        // each toast a fixed text, MyException toasts its own message, and an
                        // IOException is only logged.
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
                })
            }
            // The LiveData is returned before any response arrives, so callers must observe it
            // rather than read its value right away.
            return liveData
        }

        /**
         * 上传多个文件;注意：多个文件上传是使用","分隔（不能仅仅依赖于","还有需要进行判断一下.最后一个字符是：，的话，去掉）
         * @param lifecycleOwner
         * @param path 使用","分隔
         */
        @Deprecated(message = "废弃")
        @JvmStatic
        public fun uploadFiles(
            lifecycleOwner: LifecycleOwner,
            path: String
        ): MutableLiveData<FileModel?> {
            var path = path
            // Trace: "a.jpg,b.jpg," loses the trailing comma and splits into two paths;
            // "a.jpg,,b.jpg" gives an empty piece that the loop skips; an empty input gives no
            // files.
            if (path.endsWith(",")) {
                path = path.substring(0, path.length - 1)
            }
            val strings = path.split(",")
            val files: MutableList<File> = ArrayList<File>()
            for (str in strings) {
                if (ObjectUtils.isEmpty(str)) {
                    continue
                }
                files.add(File(str))
            }
            // The user id is read from UserModelManager and passed as is, so it is null when no
            // user info is stored.
            val api = MultFileApis(files, UserModelManager.getInstance().userInfo?.id)
            val method = HttpMethod.POST
            val onFailure: (() -> Unit)? = null
            val onSuccess: (() -> Unit)? = null
            // No loading dialog is opened here, and neither a non-200 code nor a request failure
            // posts a value, so observers see only successful results.
            val liveData = MutableLiveData<FileModel?>()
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
            if (request != null) {
                request.api(api).request(object : OnHttpListener<FileModel> {
                    override fun onHttpSuccess(result: FileModel) {
                        DialogManager.getInstance().dismiss()
                        // A non-200 code returns without a toast or a posted value.
                        if (result.code != 200) {
                            onFailure?.invoke()
                            return
                        }
                        onSuccess?.invoke()
                        liveData.postValue(result)
                    }

                    override fun onHttpEnd(call: Call?) {
                        DialogManager.getInstance().dismiss()
                        super.onHttpEnd(call)
                    }

                    // Failures only toast or log here; the LiveData keeps whatever value it had.
                    override fun onHttpFail(e: Exception?) {
                        DialogManager.getInstance().dismiss()
                        onFailure?.invoke()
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
                })
            }
            return liveData
        }


    }
}

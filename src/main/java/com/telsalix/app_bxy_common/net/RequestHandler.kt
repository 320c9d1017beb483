/*
 * Acts as the HTTP client's global hook for request results and errors. requestSuccess reads the
 * body once and, when the JSON flag "isEncrypt" is true, decrypts "result" and puts it back as a
 * nested object. It then maps the text onto the caller's type with Gson, and after that checks the
 * server "code". A non-200 code becomes a MyException, and some codes first clear the saved token,
 * navigate or post an event. requestFail turns exceptions into toasts or log entries and returns
 * the same instance, and requestSuccess also calls it when Gson mapping fails.
 */
package com.telsalix.app_bxy_common.net

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.http.config.IRequestHandler
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Response
import app.util.logWarning
import app.util.navigateToLogin
import app.util.navigateWithArgs
import app.util.toastOnUiThread

class RequestHandler : IRequestHandler {
    /**
     * The suppression covers NetworkUtils.isAvailable below, which reads the network state.
     */
    @SuppressLint("MissingPermission")
    override fun requestFail(httpRequest: HttpRequest<*>, exception: Exception): Exception {
        // Each branch handles its exception differently: timeouts and unknown hosts get a network
        // toast. A MyException only has its message rewritten when there is no network. Other
        // IOExceptions are only logged, and anything else is logged and shown as a server error.
        if (exception is SocketTimeoutException || exception is UnknownHostException) {
            "网络异常,请检查网络".toastOnUiThread()
        } else if (exception is MyException) {
            if (!NetworkUtils.isAvailable()) {
                exception.message = "网络异常"
            }
        } else if (exception is IOException) {
            LogUtils.e(exception)
        } else {
            LogUtils.e(exception)
            "服务器异常".toastOnUiThread()
        }
        return exception
    }

    override fun requestSuccess(httpRequest: HttpRequest<*>, response: Response, type: Type): Any {
        // An OkHttp body can be read only once, so this text is the single copy used for
        // decryption, Gson mapping and the code check.
        var originalData = response.body?.string()
        LogUtils.d("获得的原始数据 : $originalData")

        LogUtils.d("http url: ${httpRequest.requestApi.api}")

        var encrypted = false
        // Any exception thrown before encrypted becomes true lands in the catch with encrypted
        // still false, so the raw text passes through. Only a failure during decryption itself
        // becomes a parse error.
        try {
            val jsonObject = JSON.parseObject(originalData)
            if (jsonObject.getBoolean("isEncrypt")) {
                encrypted = true
                val content = jsonObject.getString("result")
                val resultData = JSON.parseObject(AppUtils2.decryptContent(content))
                // Replacing the encrypted string with the parsed object makes the re-serialized
                // text look like a plain response, so Gson can map "result" onto the target type.
                jsonObject["result"] = resultData
                val newContent = JSON.toJSONString(jsonObject)
                logWarning("获得的原始数据解密后 $newContent")
                LogUtils.d("获得的原始数据解密后 : $newContent")
                originalData = newContent
            }
        } catch (e: Exception) {
            if (encrypted) {
                LogUtils.e(e)
                throw MyException(MyException.noShowToast, "解析异常")
            }
            // not an encrypted JSON response: keep the raw data
        }

        val object1 = try {
            if (originalData?.isBlank() == true) throw MyException(MyException.noShowToast, "解析异常")
            GsonUtils.fromJson<Any>(originalData, type)
        } catch (ie: Exception) {
            // requestFail is run only for its toast or log side effects. Its returned exception is
            // dropped, and the null makes the check below throw a fresh parse MyException.
            requestFail(httpRequest, ie)
            null
        }
        // Mapping happens before the code check, so an error response that cannot be mapped onto
        // the type surfaces as this parse error rather than as its server code.
        if (object1 == null) throw MyException(MyException.noShowToast, "解析异常")
        if (originalData != null) {
            try {
                val jsonObject2 = JSON.parseObject(originalData)
                val code = jsonObject2.getIntValue("code")
                // Example: code 510 clears TOKEN in the "BXY" preferences, navigates to login on
                // the UI thread, then throws MyException(510, "请重新登录").
                if (code != 200) {
                    when (code) {

                        315 -> {
                            EventBusHelper.post("BOOK_LOCKED" to null)
                            throw MyException(code, "族谱已加锁")
                        }

                        410 -> {
                            throw MyException(code, "已有族谱")
                        }

                        420 -> {
                            LogUtils.d("http url: ${httpRequest.requestApi.api}" + "   用户已注销")
                            SPUtils.getInstance("BXY").put("TOKEN", "")
                            ThreadUtils.runOnUiThread { NavGraphBuilder.controller.navigateToLogin() }
                            throw MyException(code, "用户已注销")
                        }

                        510 -> {
                            LogUtils.d("http url: ${httpRequest.requestApi.api}" + "   请重新登录")
                            SPUtils.getInstance("BXY").put("TOKEN", "")
                            ThreadUtils.runOnUiThread { NavGraphBuilder.controller.navigateToLogin() }
                            throw MyException(code, "请重新登录")
                        }

                        511 -> {
                            ThreadUtils.runOnUiThread {
                                NavGraphBuilder.controller.navigateWithArgs("app_bxy_main_PerfectInfo2Fragment")
                            }
                            throw MyException(code, "请完善信息")
                        }

                        else -> {
                            val message = jsonObject2.getString("message")
                            throw MyException(code, message)
                        }
                    }
                }
            } catch (e: Exception) {
                // The dialog is dismissed on every failure here. Server-code MyExceptions are
                // rethrown unchanged, while JSON errors are wrapped with the noShowToast code,
                // keeping their message when one exists.
                DialogManager.getInstance().dismiss()
                if (e is MyException) {
                    throw e
                } else {
                    throw MyException(
                        MyException.noShowToast,
                        e.message ?: "转化异常"
                    )
                }
            }
        }
        return object1
    }

    /**
     * message is a var so requestFail can replace it in place.
     */
    class MyException(val code: Int, override var message: String) : Exception(message) {

        companion object {

            /**
             * noShowToast gives errors raised by this handler itself a code distinct from the
             * server codes matched above.
             */
            private val NO_SHOWTOAST = 111111
            val noShowToast: Int
                get() = NO_SHOWTOAST
        }
    }
}

/*
 * Manages the signed-in user's session: logging in and out, refreshing the stored profile,
 * changing password or phone, and registering or unregistering push. One shared instance holds the
 * push token and several LiveData holders that screens observe. The profile itself lives in
 * DbUtil, and the access token is kept in the "BXY" SharedPreferences under "TOKEN". Each login or
 * refresh copies that token into the global EasyHttp "X-Access-Token" header and logout blanks it,
 * so later requests carry whatever the last of these steps wrote. Login runs push registration
 * before the account request, so the mapper always receives a device token first.
 */
package com.telsalix.app_bxy_common.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyConfig
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.BuildConfig
import com.telsalix.app_bxy_common.api.DeletMySafeApi
import com.telsalix.app_bxy_common.api.GetTokenUserInfoApi
import com.telsalix.app_bxy_common.api.KfHelpApi
import com.telsalix.app_bxy_common.api.LoginByPassApi
import com.telsalix.app_bxy_common.api.LoginByPhoneApi
import com.telsalix.app_bxy_common.api.LoginOneKeyApi
import com.telsalix.app_bxy_common.api.ModifyPassApi
import com.telsalix.app_bxy_common.api.ModifyPhoneApi
import com.telsalix.app_bxy_common.api.SetPassApi
import com.telsalix.app_bxy_common.api.UpInfoApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.KfInfoModel
import com.telsalix.app_bxy_common.model.KfModel
import com.telsalix.app_bxy_common.model.NotificationStartFragmentUtil
import com.telsalix.app_bxy_common.model.RefreshUserModel
import com.telsalix.app_bxy_common.model.UserModel.UserInfo
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.Md5Util
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager

import java.util.ArrayList

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

import app.util.logDebug
import app.util.logWarning
import app.util.navigateToLogin
import app.util.toastOnUiThread

import com.blankj.utilcode.util.Utils

/**
 * The internal constructor keeps other modules from creating instances, so they reach the single
 * instance through getInstance.
 */
open class UserModelManager internal constructor() {

    companion object {

        /**
         * Created on first access under a lock, so concurrent first calls still share one
         * instance.
         */
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UserModelManager()
        }

        fun getInstance(): UserModelManager {
            return sInstance
        }
    }


    //push服务
    var pushToken: String? = null


    /**
     * Read from DbUtil on every access instead of being cached here, so it reflects the latest
     * saveUserInfo or DbUtil.setUserInfo call.
     */
    open val userInfo: UserInfo?
        get() = DbUtil.getUserInfo()

    //默认退出的登录
    /** then runs once the logout has answered (either way), after its pop back to the tab screen. */
    fun loginOut(type: Int = 1, then: (() -> Unit)? = null) {
        // Runs loginOutCall(type) in ApplicationLifecycle's scope instead of a caller's owner.
        // Both outcomes clear the same local state: they blank the access header and stored
        // "TOKEN", drop the profile, unregister push and clear notifications. They then pop back
        // to "app_bxy_main_index" while keeping that destination on the stack. They differ only in
        // whether the login event carries true or false, and the failure lambda ends with false as
        // its value.
        APIManager.requestWithCoroutine(
            ApplicationLifecycle.getInstance().lifecycleScope,
            block = {
                loginOutCall(type)
            },
            onSuccess = {
                EasyConfig.getInstance().addHeader("X-Access-Token", "")
                EasyConfig.getInstance().addHeader("appCode", AppUtils.getAppVersionCode().toString())
                SPUtils.getInstance("BXY").put("TOKEN", "")
                EventBusHelper.post(Pair("IM_OUT_LOGIN", true))
                DbUtil.setUserInfo(null)
                unregisterPush()
                saveUserInfo(null)
                EventBusHelper.post(Pair(LiveDataBus.loginEventName, true))
                //清空通知
                NotificationStartFragmentUtil.clearAllNotification()
                NavGraphBuilder.controller.popBackStack(
                    NavGraphBuilder.stringToId("app_bxy_main_index"),
                    false
                )
                then?.invoke()
            }, onFailure = { _, _ ->

                EventBusHelper.post(Pair("IM_OUT_LOGIN", true))
                EasyConfig.getInstance().addHeader("X-Access-Token", "")
                SPUtils.getInstance("BXY").put("TOKEN", "")
                EasyConfig.getInstance().addHeader("appCode", AppUtils.getAppVersionCode().toString())

                DbUtil.setUserInfo(null)
                unregisterPush()
                saveUserInfo(null)
                EventBusHelper.post(Pair(LiveDataBus.loginEventName, false))
                //清空通知
                NotificationStartFragmentUtil.clearAllNotification()
                NavGraphBuilder.controller.popBackStack(
                    NavGraphBuilder.stringToId("app_bxy_main_index"),
                    false
                )
                then?.invoke()
                false
            })
    }

    /**
     * Unregisters against the current top activity, turns the stored push switch off and posts
     * PUSH_SUCCESS false. pushToken keeps its value, so a later login reuses it instead of
     * registering again.
     */
    fun unregisterPush() {
        XGPushManager.unregisterPush(ActivityUtils.getTopActivity())
        SPUtils.getInstance("BXY").put(AppConfig.pushSwitchKey, false)
        EventBusHelper.post(Pair("PUSH_SUCCESS", false))
        logDebug("TPush UnRegister")
    }


    /**
     * Only type and the credential fields LoginRequestMapper reads need values; the rest may stay
     * null. success receives the profile on the main thread, and failed runs when either push
     * registration or the login request errors.
     */
    fun login(
        type: LoginTypeEnum,
        account: String? = null,
        password: String? = null,
        smsCode: String? = null,
        openId: String? = null,
        token: String? = null,
        success: ((UserInfo) -> Unit)? = null,
        failed: (() -> Unit)? = null
    ) {

        // One-key login shows no loading dialog, but doFinally below still calls dismiss for it.
        if (type != LoginTypeEnum.LOGIN_BY_ONEKEY)
            DialogManager.getInstance().showLoading(false, "正在登录...")
        Observable.create<String> {
            // A null pushToken means no cached device token, so registration runs first and its
            // callback emits the token. The token from this path is not stored in pushToken (only
            // registerPush sets it), so the next login registers again unless registerPush has run
            // since.
            if (pushToken == null) {
                XGPushManager.registerPush(
                    ActivityUtils.getTopActivity(),
                    object : XGIOperateCallback {
                        override fun onSuccess(data: Any?, flag: Int) {
                            LogUtils.d("TPush", "注册成功，设备token为：$data")
                            EasyConfig.getInstance().addHeader("udid", DeviceUtils.getUniqueDeviceId())
                            EasyConfig.getInstance().addHeader("channel", "Android")
                            EasyConfig.getInstance().addHeader("appCode", AppUtils.getAppVersionCode().toString())
                            // onComplete straight after onNext limits the source to one token, so
                            // flatMap starts exactly one login request.
                            it.onNext(data.toString())
                            it.onComplete()
                        }

                        override fun onFail(data: Any?, errCode: Int, msg: String?) {
                            logWarning("TPush 注册失败，错误码：${errCode},错误信息：${msg}")
                            // The error bypasses the mapper and reaches doOnError, so failed runs
                            // and the dialog is dismissed.
                            it.onError(Throwable("推送服务设备token申请失败"))
                        }
                    })
            } else {
                it.onNext(pushToken ?: "")
                it.onComplete()
            }

            // These two settings run on every subscription, whichever branch produced the token.
            XGPushConfig.enableOtherPush(Utils.getApp(), true)

            XGPushConfig.enableShowInMsg(ActivityUtils.getTopActivity(), true)
        }.flatMap(
            LoginRequestMapper(type, token, account, password, smsCode)
        ).doFinally { DialogManager.getInstance().dismiss() }.doOnError {
            // Sits before observeOn, so failed runs on the thread that raised the error, which
            // need not be the main thread. The empty onError below leaves this as the only error
            // handling.
            failed?.invoke()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<UserInfo> {
                override fun onSubscribe(d: Disposable) {
                }

                // The token is stored and placed in the header before saveUserInfo and success
                // run, so any request issued from success already sends it.
                override fun onNext(result: UserInfo) {
                    EventBusHelper.post(Pair(LiveDataBus.loginEventName, true))
                    SPUtils.getInstance("BXY").put(
                        "TOKEN",
                        result.token
                    )
                    EasyConfig.getInstance().addHeader("X-Access-Token", result.token)
                    EasyConfig.getInstance().addHeader("appCode", AppUtils.getAppVersionCode().toString())
                    saveUserInfo(result)
                    success?.invoke(result)

                    // Posted sticky, unlike the plain login event above.
                    EventBusHelper.postSticky(Pair("IM_NEED_LOGIN", true))

                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {

                }
            })

    }

    var userInfoLiveData = MutableLiveData<UserInfo>()

    /**
     * Loads the profile for the stored token. With no token it clears the stored profile and calls
     * failed. Otherwise it resends the token, channel and appCode headers and fetches. The reply
     * goes through a LiveData observed with lifecycle, so success runs only while that owner is
     * active and never after it is destroyed. If the reply's result is null, neither success nor
     * failed is called.
     */
    open fun refresh(
        lifecycle: LifecycleOwner,
        success: (UserInfo) -> Unit,
        failed: () -> Unit,
        showDialog: Boolean = true
    ) {
        // A missing key comes back as an empty string, and ObjectUtils.isEmpty treats that the
        // same as no token.
        val token = SPUtils.getInstance("BXY").getString("TOKEN")
        if (!ObjectUtils.isEmpty(token)) {
            // These headers are global in EasyConfig, so every later request sends them too, not
            // just this one.
            EasyConfig.getInstance().addHeader("X-Access-Token", token)
            EasyConfig.getInstance().addHeader("channel", "Android")
            EasyConfig.getInstance().addHeader("appCode", AppUtils.getAppVersionCode().toString())

            val api = GetTokenUserInfoApi()
            val method = HttpMethod.GET
            if (showDialog) {
                DialogManager.getInstance().showLoading()
            }
            val liveData = MutableLiveData<RefreshUserModel>()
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
            request?.api(api)?.request(object : OnHttpListener<RefreshUserModel> {
                override fun onHttpSuccess(result: RefreshUserModel) {
                    if (showDialog) {
                        DialogManager.getInstance().dismiss()
                    }
                    liveData.setValue(result)
                }

                override fun onHttpFail(e: Exception) {
                    if (showDialog) {
                        DialogManager.getInstance().dismiss()
                    }
                    failed.invoke()
                }
            })
            liveData.observe(
                lifecycle
            ) {
                // Unlike refreshUserInfo, this path also posts IM_REFRESH_INFO before saving and
                // calling success.
                it.result?.let { user ->
                    DbUtil.setUserInfo(user)
                    EventBusHelper.post(Pair("IM_REFRESH_INFO", true))
                    saveUserInfo(user)
                    success.invoke(user)
                }
            }

        } else {
            if (DbUtil.getUserInfo() != null) {
                DbUtil.setUserInfo(null)
            }
            DbUtil.setUserInfo(null)
            // Called synchronously, before refresh returns, whereas the network path calls it
            // later.
            failed.invoke()
        }
    }

    /**
     * Performs the same fetch as refresh, but both callbacks are optional and showDialog comes
     * second. On success it only saves the profile, without posting IM_REFRESH_INFO.
     */
    open fun refreshUserInfo(
        lifecycle: LifecycleOwner,
        showDialog: Boolean = true,
        success: ((UserInfo) -> Unit)? = null,
        failed: (() -> Unit)? = null
    ) {
        val token = SPUtils.getInstance("BXY").getString("TOKEN")
        if (!ObjectUtils.isEmpty(token)) {
            EasyConfig.getInstance().addHeader("X-Access-Token", token)
            EasyConfig.getInstance().addHeader("channel", "Android")
            EasyConfig.getInstance().addHeader("appCode", AppUtils.getAppVersionCode().toString())

            val api = GetTokenUserInfoApi()
            val method = HttpMethod.GET
            if (showDialog) {
                DialogManager.getInstance().showLoading()
            }
            val liveData = MutableLiveData<RefreshUserModel>()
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
            request?.api(api)?.request(object : OnHttpListener<RefreshUserModel> {
                override fun onHttpSuccess(result: RefreshUserModel) {
                    if (showDialog) {
                        DialogManager.getInstance().dismiss()
                    }
                    liveData.setValue(result)
                }

                override fun onHttpFail(e: Exception) {
                    if (showDialog) {
                        DialogManager.getInstance().dismiss()
                    }
                    failed?.invoke()
                }
            })
            liveData.observe(
                lifecycle
            ) {
                it.result?.let { user ->
                    saveUserInfo(user)
                    success?.invoke(user)
                }
            }

        } else {
            // With no token, the stored profile is dropped and failed, if given, runs before
            // returning.
            DbUtil.setUserInfo(null)
            failed?.invoke()
        }
    }


    //获取客服信息
    var kfInfoLiveData = MutableLiveData<KfInfoModel>()
    var kfListLiveData = MutableLiveData<KfModel>()

    //获取家族信息
    var genealogyLiveData = MutableLiveData<ArrayList<GenealogyMyModel>>()
    /**
     * Set true when requestGenealogyDynamic starts and back to false on either outcome.
     */
    var isGenealogyLoading = false


    /**
     * Publishes only the first entry of the returned list, or null when the list is empty. A
     * failure leaves kfListLiveData unchanged.
     */
    fun getKfNewInfo(lifecycle: LifecycleOwner) {
        APIManager.requestWithCoroutine(
            lifecycle.lifecycle.coroutineScope,
            block = { fetchKfNewInfo() },
            onSuccess = {
                kfListLiveData.setValue(it.firstOrNull())
            }, onFailure = { _, _ -> false })
    }


    /**
     * Fetches contact details and, through an owner-bound LiveData, republishes them to
     * kfInfoLiveData and rebuilds kfPhone and kfEmail. A failed request changes none of them.
     */
    fun getKfInfo(lifecycle: LifecycleOwner) {
        val api = KfHelpApi()
        val method = HttpMethod.GET
        val liveData = MutableLiveData<KfInfoModel>()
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
        request?.api(api)?.request(object : OnHttpListener<KfInfoModel> {
            override fun onHttpSuccess(result: KfInfoModel) {
                liveData.setValue(result)
            }

            override fun onHttpFail(e: Exception) {
            }
        })
        liveData.observe(
            lifecycle
        ) {
            kfInfoLiveData.setValue(it)
            // A null result or field is printed by the template as the word null, e.g. "客服电话 :
            // null".
            kfPhone = "客服电话 : ${it.result?.tel}"
            kfEmail = "公司邮箱 : ${it.result?.mailbox}"
        }
    }

    fun requestGenealogyDynamic(lifecycle: LifecycleOwner) {
        isGenealogyLoading = true
        val start_time = System.currentTimeMillis()
        logWarning("------获取我的族谱数据 star time = $start_time")
        // On success, the previous list is cleared in place before the new one is set, so any
        // observer still holding the old list sees it emptied. The log shows elapsed milliseconds
        // and the item count.
        APIManager.requestWithCoroutine(
            lifecycle.lifecycleScope,
            block = { requestGenealogyDynamicCall() },
            onSuccess = {
                isGenealogyLoading = false
                logWarning("------获取我的族谱数据 success time = ${System.currentTimeMillis() - start_time} ${it.size}")
                genealogyLiveData.value?.clear()
                genealogyLiveData.setValue(it)
            }, onFailure = { _, _ ->
                isGenealogyLoading = false
                false
            })
    }

    //客服电话
    var kfPhone = ""

    //公司邮箱
    var kfEmail = ""


    /**
     * 保存用户信息
     */
    open fun saveUserInfo(userInfo: UserInfo?) {
        // loginOut calls this with null after it has already cleared DbUtil directly.
        DbUtil.setUserInfo(userInfo)
        logWarning("--------time save  ${System.currentTimeMillis()}")
    }

    /**
     * Sends phone, code and the MD5 hash of the new password. The returned LiveData gets a value
     * only on success. On failure, a RequestHandler.MyException message is toasted and other
     * errors are silent, so an observer never hears of them.
     */
    open fun modifyPassword(
        lifecycle: LifecycleOwner,
        phone: String,
        code: String,
        pass: String
    ): MutableLiveData<BaseModel> {
        val encodePass = Md5Util.stringMd5(pass)
        // The same hash fills both password arguments of ModifyPassApi.
        val api = ModifyPassApi(code, phone, encodePass, encodePass)
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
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
        request?.api(api)?.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel) {
                liveData.setValue(result)
            }

            override fun onHttpFail(e: Exception) {
                if (e is RequestHandler.MyException) toastOnUiThread(e.message)
            }
        })
        return liveData
    }

    /**
     * Posts phone and code and follows the same pattern: a value only on success, and a toast only
     * for RequestHandler.MyException.
     */
    fun modifyPhone(
        lifecycle: LifecycleOwner,
        phone: String,
        code: String
    ): MutableLiveData<BaseModel> {
        val api = ModifyPhoneApi(phone, code)
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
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
        request?.api(api)?.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel) {
                liveData.setValue(result)
            }

            override fun onHttpFail(e: Exception) {
                if (e is RequestHandler.MyException) toastOnUiThread(e.message)
            }
        })
        return liveData
    }


    /**
     * Sends only the password, hashed with MD5 and passed twice to SetPassApi. It follows the same
     * success-only LiveData pattern as modifyPassword.
     */
    open fun setPassword(
        lifecycle: LifecycleOwner,
        pass: String
    ): MutableLiveData<BaseModel> {
        val encodePass = Md5Util.stringMd5(pass)
        val api = SetPassApi(encodePass, encodePass)
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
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
        request?.api(api)?.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel) {
                liveData.setValue(result)
            }

            override fun onHttpFail(e: Exception) {
                if (e is RequestHandler.MyException) toastOnUiThread(e.message)
            }
        })
        return liveData
    }

    /**
     * The caller builds the UpInfoApi. After it succeeds, refresh reloads the profile with its
     * loading dialog and an empty failure callback, so success gets the reloaded profile rather
     * than the update reply.
     */
    fun updateInfo(lifecycle: LifecycleOwner, api: UpInfoApi, success: (UserInfo) -> Unit) {
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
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
        request?.api(api)?.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel) {
                liveData.setValue(result)
            }

            override fun onHttpFail(e: Exception) {
                if (e is RequestHandler.MyException) toastOnUiThread(e.message)
            }
        })
        liveData.observe(lifecycle) {
            // If the reloaded reply has a null result, or the request fails, success is never
            // called.
            refresh(lifecycle, success, {})
        }
    }

    /**
     * Sends code in a GET request. Failures are silent, and the returned LiveData is set only on
     * success.
     */
    fun deleteMySafe(viewLifecycleOwner: LifecycleOwner, code: String): MutableLiveData<BaseModel> {
        val api = DeletMySafeApi(code)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<BaseModel>()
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
        request?.api(api)?.request(object : OnHttpListener<BaseModel> {
            override fun onHttpSuccess(result: BaseModel) {
                liveData.setValue(result)
            }

            override fun onHttpFail(e: Exception) {
            }
        })
        return liveData

    }

    /**
     * Sets the stored push switch to true before the outcome is known; onFail sets it back to
     * false. On success it stores the device token in pushToken and sets the device headers, which
     * lets login skip its own registration.
     */
    open fun registerPush() {
        XGPushConfig.enableOtherPush(Utils.getApp(), true)
        SPUtils.getInstance("BXY").put(AppConfig.pushSwitchKey, true)
        XGPushManager.registerPush(ActivityUtils.getTopActivity(), object :
            XGIOperateCallback {
            override fun onSuccess(data: Any, flag: Int) {
                LogUtils.d("TPush", "注册成功，设备token为：$data")

                EasyConfig.getInstance().addHeader("udid", DeviceUtils.getUniqueDeviceId())
                EasyConfig.getInstance().addHeader("channel", "Android")
                EasyConfig.getInstance().addHeader("appCode", AppUtils.getAppVersionCode().toString())

                pushToken = data.toString()
            }

            // Also clears pushToken, so the next login registers again.
            override fun onFail(data: Any, errCode: Int, msg: String) {
                SPUtils.getInstance("BXY").put(AppConfig.pushSwitchKey, false)
                EventBusHelper.post(Pair("PUSH_SUCCESS", false))
                pushToken = null
                logWarning("TPush 注册失败，错误码：${errCode},错误信息：${msg}")
            }
        })
        // Runs right after registerPush is called, whatever its callback later reports.
        XGPushConfig.enableShowInMsg(ActivityUtils.getTopActivity(), true)
    }


    /**
     * Compares against the stored profile's id. With no stored profile the left side is null, so
     * isCurrentUser(null) returns true and any non-null id returns false.
     */
    open fun isCurrentUser(userId: String?): Boolean {
        val userInfo = DbUtil.getUserInfo()
        return userInfo?.id == userId
    }

    /**
     * Calls the app.util extension on the given controller, not this method. This member takes the
     * controller as a parameter, so the call does not recurse.
     */
    fun navigateToLogin(navController: NavController) {
        navController.navigateToLogin()
    }
}

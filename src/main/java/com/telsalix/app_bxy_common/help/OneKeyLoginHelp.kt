/*
 * Wraps a PhoneNumberAuthHelper for one-key phone login, and one TokenResultListener handles two
 * modes. While callback is set by checkAvailable, the next token result is read as the
 * environment-check answer: code "600024" means available, and it is stored in canUseOneKey.
 * Otherwise results come from the getLoginToken call made by prepareLoginPage: "600000" logs in
 * with the token and closes the page on success. The timeout text leads to the regular login
 * screen. Some codes are ignored, and any other code closes the page and toasts its message.
 */
package com.telsalix.app_bxy_common.help

import app.util.logWarning
import app.util.navigateToLogin
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.utils.OneKeyLoginUi
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

object OneKeyLoginHelp {
    /**
     * Set only from environment-check results. It is also forced to false when mobile data is off.
     */
    var canUseOneKey: Boolean = false
    /**
     * A non-null callback puts the listener in check mode. It is cleared after one result, so
     * later results go to login handling.
     */
    private var callback: ((Boolean) -> Unit)? = null//checkAvailable是否可用

    private var tokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenSuccess(result: String?) {
            authHelper?.hideLoginLoading()
            val tokenRet = TokenRet.fromJson(result)
            // Only the result code is logged; the raw result carries the login token
            logWarning("-------tokenResultListener " + tokenRet.code + " " + callback)
            if (callback != null) {
                // canUseOneKey and the callback receive the same flag.
                canUseOneKey = tokenRet.code == "600024"
                callback?.invoke(tokenRet.code == "600024")
                callback = null
                return
            }
            when (tokenRet.code) {
                "600000" -> {
                    // The auth page is closed only from the login success lambda. On login failure
                    // it stays open.
                    UserModelManager.getInstance().login(
                        LoginTypeEnum.LOGIN_BY_ONEKEY,
                        token = tokenRet.token,
                        success = { authHelper.quitLoginPage() }
                    )
                }

                "600001" -> {
                }

                "700000" -> {
                }

                "600007" -> {
                }

                else -> {
                    authHelper?.hideLoginLoading()
                    // The code is compared with the timeout text. If it matches, the regular login
                    // screen opens with useOneKey=false before the auth page closes.
                    if (tokenRet.code == "请求超时") {
                        NavGraphBuilder.controller.navigateToLogin(useOneKey = false)
                        authHelper?.quitLoginPage()
                    } else {
                        authHelper?.quitLoginPage()
                        toastOnUiThread(tokenRet.msg)
                    }
                }
            }
        }

        override fun onTokenFailed(result: String?) {
            logWarning("-------01 " + result)
            authHelper?.hideLoginLoading()
            val tokenRet = TokenRet.fromJson(result)
            if (callback != null) {
                // In check mode the failure path also removes the registered XML and view configs
                // and closes the page.
                canUseOneKey = tokenRet.code == "600024"
                callback?.invoke(tokenRet.code == "600024")
                callback = null
                authHelper.removeAuthRegisterXmlConfig()
                authHelper.removeAuthRegisterViewConfig()
                authHelper.quitLoginPage()
                return
            }
            if (tokenRet.code == "请求超时") {
                NavGraphBuilder.controller.navigateToLogin(useOneKey = false)
                authHelper?.quitLoginPage()
            } else {
                authHelper.removeAuthRegisterXmlConfig()
                authHelper.removeAuthRegisterViewConfig()
                authHelper?.quitLoginPage()
                // Codes 600001, 700000 and 600007 close the page silently. Any other code also
                // toasts the SDK message.
                when (tokenRet.code) {
                    "600001" -> {
                    }

                    "700000" -> {
                    }

                    "600007" -> {
                    }

                    else -> {
                        toastOnUiThread(tokenRet.msg)
                    }
                }
            }
        }
    }

    private var authHelper: PhoneNumberAuthHelper

    /**
     * Runs on first access to the object, binding the helper to whatever activity is on top at
     * that moment.
     */
    init {
        authHelper =
            PhoneNumberAuthHelper.getInstance(ActivityUtils.getTopActivity(), tokenResultListener)
        authHelper.reporter?.setLoggerEnable(false)
        authHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")

    }


    fun checkAvailable(onCanUserCallBack: ((Boolean) -> Unit)) {
        // With mobile data off, this returns without storing or invoking the callback.
        // canUseOneKey alone then carries the answer.
        if (!NetworkUtils.getMobileDataEnabled()) {
            canUseOneKey = false
            return
        }
        // The callback must be stored before checkEnvAvailable so the listener treats the result
        // as a check.
        callback = onCanUserCallBack
        authHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
        var oneKeyLoginUI = OneKeyLoginUi(authHelper)
        oneKeyLoginUI.applyAuthUi()
    }

    fun prepareLoginPage() {
        // Any open page is closed before the UI is reapplied and a new token request starts with a
        // 1800 timeout.
        authHelper?.quitLoginPage()
        val oneKeyLoginUI = OneKeyLoginUi(authHelper)
        oneKeyLoginUI.applyAuthUi()
        authHelper.getLoginToken(ActivityUtils.getTopActivity(), 1800)
        // UI click events are only logged.
        authHelper?.setUIClickListener { code, ctx, jsonString ->
            logWarning("-------11 " + code + "  " + jsonString)
        }

    }
}

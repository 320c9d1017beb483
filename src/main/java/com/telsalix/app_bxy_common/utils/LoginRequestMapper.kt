/*
 * Turns an incoming string into a login request. apply wraps a blocking EasyHttp post in an
 * Observable, choosing the login API by loginType and filling it from the constructor fields. The
 * stream emits the UserInfo taken from the parsed UserModel, and any error is toasted before it
 * reaches the subscriber.
 */
package com.telsalix.app_bxy_common.utils

import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.telsalix.app_bxy_common.api.LoginByPassApi
import com.telsalix.app_bxy_common.api.LoginByPhoneApi
import com.telsalix.app_bxy_common.api.LoginOneKeyApi
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.model.UserModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

class LoginRequestMapper(val loginType: LoginTypeEnum,
                         val token: String?,
                         val account: String?,
                         val password: String?,
                         val code: String?) :
    Function<String, ObservableSource<out UserModel.UserInfo>> {
    /**
     * t is passed into each login request next to the credentials; for one-key and phone logins it
     * is the deviceToken. execute runs synchronously, so the subscribing thread blocks until the
     * server answers.
     */
    override fun apply(t: String): ObservableSource<out UserModel.UserInfo> {
        return Observable.create<UserModel.UserInfo> {
            try {
                when (loginType) {
                    LoginTypeEnum.LOGIN_BY_ONEKEY -> {
                        it.onNext(
                            EasyHttp.post(ApplicationLifecycle.getInstance())
                                .api(
                                    LoginOneKeyApi(accessToken = token ?: "",
                                    deviceToken = t,
                                    reUserId = DbUtil.getShareToAppModel()?.recommendUserId))
                                .execute(LoginOneKeyResponse())
                                .result
                        )
                    }
                    LoginTypeEnum.LOGIN_BY_PASS -> {
                        it.onNext(
                            EasyHttp.post(ApplicationLifecycle.getInstance())
                                .api(
                                    LoginByPassApi(account ?: "",
                                    password ?: "",
                                    t, DbUtil.getShareToAppModel()?.recommendUserId))
                                .execute(LoginByPassResponse())
                                .result
                        )
                    }
                    LoginTypeEnum.LOGIN_BY_PHONE -> {
                        it.onNext(
                            EasyHttp.post(ApplicationLifecycle.getInstance())
                                .api(
                                    LoginByPhoneApi(mobile = account ?: "",
                                    code  = code ?: "",
                                    deviceToken = t, reUserId = DbUtil.getShareToAppModel()?.recommendUserId))
                                .execute(LoginByPhoneResponse())
                                .result
                        )
                    }
                    else -> {
                    }
                }
            }catch (e: Exception){
                // After onError the create emitter is disposed, so the onComplete below does
                // nothing; on success it ends the one-item stream.
                it.onError(e)
            }
            it.onComplete()
        }.doOnError(LoginErrorToastConsumer)
    }
}

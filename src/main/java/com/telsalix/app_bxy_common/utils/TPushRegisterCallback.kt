/*
 * Bridges the TPush registration result into an RxJava stream. Success emits the device token once
 * and completes, while failure records push as off and errors the stream; both paths log the time
 * elapsed since startTime.
 */
package com.telsalix.app_bxy_common.utils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.http.EasyConfig
import com.telsalix.app_bxy_common.base.AppConfig
import com.tencent.android.tpush.XGIOperateCallback
import io.reactivex.rxjava3.core.ObservableEmitter
import app.util.logWarning

class TPushRegisterCallback(val emitter: ObservableEmitter<String>, val startTime: Long) : XGIOperateCallback {
    override fun onFail(data: Any, errCode: Int, msg: String) {
        // On failure the push switch is saved as false and broadcast through EventBusHelper before
        // the emitter errors.
        SPUtils.getInstance("BXY").put(AppConfig.pushSwitchKey, false)
        EventBusHelper.post("PUSH_SUCCESS" to false)
        emitter.onError(Exception(msg))
        logWarning("TPush 注册失败，错误码：${errCode},错误信息：${msg}")
        logWarning("-----time onFail = ${System.currentTimeMillis() - startTime}")
    }

    override fun onSuccess(data: Any, flag: Int) {
        LogUtils.d("TPush", "注册成功，设备token为：${data}")//data是token
        // The headers go into the global config before onNext, so requests made downstream of the
        // token already carry them.
        EasyConfig.getInstance().addHeader("udid", DeviceUtils.getUniqueDeviceId())
        EasyConfig.getInstance().addHeader("channel", "Android")
        EasyConfig.getInstance().addHeader("appCode", AppUtils.getAppVersionCode().toString())
        emitter.onNext(data.toString())
        emitter.onComplete()
        logWarning("-----time onSuccess = ${System.currentTimeMillis() - startTime}")
    }
}

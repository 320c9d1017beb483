/*
 * Both callbacks return Unit without reading the model or exception, so a request using this
 * listener finishes silently.
 */
package com.telsalix.app_bxy_main.ui

import com.hjq.http.listener.OnHttpListener
import com.telsalix.app_bxy_common.model.BaseModel

/**
 * 忽略请求结果的回调。
 */
private class EmptyHttpListener : OnHttpListener<BaseModel> {
    override fun onHttpSuccess(model: BaseModel?) = Unit

    override fun onHttpFail(e: Exception) = Unit
}

/*
 * Success callback that logs the uploaded file type, then passes the result, possibly null, to
 * onSuccess.
 */
package com.ellario.app_circle.viewModel

import app.util.logWarning

class UploadSuccessCallback(private val type:String,private val onSuccess: ((String?) -> Unit)?):Function1<String?,Unit> {
    override fun invoke(result: String?) {
        logWarning("------文件${type}上传成功")
        onSuccess?.invoke(result)
    }
}

/*
 * Starts a payment. Alipay H5 opens H5HtmlActivity with the raw content. WeChat opens a release
 * mini-program page, passing the raw content in the path, and returns false after a toast when
 * WeChat is not installed.
 */
package com.telsalix.app_bxy_common.help

import android.content.Context
import android.content.Intent
import app.util.logWarning
import app.util.toastOnUiThread
import com.google.gson.Gson
import com.telsalix.app_bxy_common.model.PayingRespModel
import com.telsalix.app_bxy_common.ui.H5HtmlActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object PayLauncher {
    fun payWithAlipayH5(context: Context, content: String) {
        val intent = Intent(context, H5HtmlActivity::class.java)
        intent.putExtra("content", content)
        logWarning("-------payWithALIPAYH5 content = $content")
        // NEW_TASK lets a non-activity context start the activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    fun payWithWeChatMiniProgram(context: Context, content: String): Boolean {
        // Only original_id is read from the parsed model. The full content is still forwarded.
        val model = Gson().fromJson(content, PayingRespModel::class.java)
        val api = WXAPIFactory.createWXAPI(context, null)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            toastOnUiThread("请先安装微信")
            return false
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = model.original_id // 填小程序原始id
        // The raw content is appended to the query without encoding.
        req.path = "/pages/payIndex/payIndex?rc_result=$content" // 填小程序页面路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
        return true
    }
}

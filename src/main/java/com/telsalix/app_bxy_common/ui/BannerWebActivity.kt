/*
 * Shows a web page in a WebView screen whose start address, title, thumbnail and share and title
 * switches come from the launching intent. getUrl appends the stored user id and token as query
 * parameters. currUrl strips them from the reported page address with regexes and keeps the result
 * in url, which the share button sends. tel: links are intercepted to place a call once the call
 * permission is granted.
 */
package com.telsalix.app_bxy_common.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.app_bxy_common.widget.TitleView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.util.logWarning
import app.util.toastOnUiThread

class BannerWebActivity : WebBaseActivity() {

    /**
     * Starts as the "url" extra; currUrl overwrites it with the cleaned current page address,
     * which is what gets shared.
     */
    private lateinit var url: String
    private lateinit var title: String
    private lateinit var img: String

    private lateinit var token: String
    private lateinit var userId: String
    private lateinit var query: String

    private var shareEnabled: Boolean = true
    private var urlTitleEnabled: Boolean = true

    override fun getUrl(): String {
        // An empty token is sent as the literal text "null", so the parameter is never blank.
        token = SPUtils.getInstance("BXY").getString("TOKEN")
        userId = UserModelManager.getInstance().userInfo?.id ?: ""
        if (ObjectUtils.isEmpty(token)) token = "null"

        query = "?userId=${userId}&token=${token}"

        return "$url$query"
    }

    override fun currUrl(url: String?) {
        LogUtils.d("完整的url : $url")
        if (url == null) {
            toastOnUiThread("界面错误")
            return
        }
        this.url = url

        // 去掉 url 中的 userId 和 token 参数
        var regex = Regex("(userId=[A-Za-z0-9].*?[&|#])")
        this.url = regex.replaceFirst(url, "")

        // Removes the token up to the next &, | or # or the end, so "?token=abc#/p" becomes "?/p".
        regex = Regex("(token=[A-Za-z0-9].*?([&|#]|$))")
        this.url = regex.replaceFirst(this.url, "")

        regex = Regex("/\\?/")
        this.url = regex.replaceFirst(this.url, "/#/")
        LogUtils.d("当前url : ${this.url}")
    }

    override fun titleView(titleBar: TitleView?) {
        super.titleView(titleBar)
        titleBar!!.setTitle(title)
        titleBar.setRightIconShow(shareEnabled)
        titleBar.imgRight.setImageResource(R.mipmap.icon_share)

        titleBar.setRightIconClick {

            // Shares the cleaned url, the title shown in the bar and the img thumbnail, offered
            // only for WeChat and WeChat Moments.
            val umWeb = UMWeb(url) // 链接
            LogUtils.d("分享的${url}")
            umWeb.title = titleBar.titleView.text.toString()
            umWeb.setThumb(UMImage(this@BannerWebActivity, img)) //缩略图
            umWeb.description = "点击查看更多" //描述

            ShareAction(this@BannerWebActivity)
                .withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {

                    }

                    override fun onResult(share_media: SHARE_MEDIA) {

                    }

                    // Only failures are logged, as JSON; start, result and cancel do nothing.
                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        LogUtils.e(JSON.toJSONString(throwable))
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {

                    }

                })
                .open()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate, so the lateinit fields are set before the base
        // class runs; missing strings become empty.
        intent.apply {
            url = getStringExtra("url") ?: ""
            title = getStringExtra("title") ?: ""
            img = getStringExtra("img") ?: ""

            urlTitleEnabled = getBooleanExtra("isGetUrlTitle", true)
            shareEnabled = getBooleanExtra("isShare", true)
        }
        super.onCreate(savedInstanceState)
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()

                // Returning true keeps the WebView from loading tel: links; the call starts only
                // when the call permission group is fully granted.
                if (url.startsWith("tel:")) {
                    //跳入拨号界面
                    try {
                        this@BannerWebActivity.requestPermissions(
                            listOf(PermissionGroups.callGroup),
                            onAllGranted = {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_CALL,
                                        Uri.parse(url)
                                    )
                                )
                            })
                    } catch (e: Exception) {
                        // A failure while requesting is logged and shown as a toast instead of
                        // crashing.
                        logWarning("-----------e ${e.localizedMessage}")
                        toastOnUiThread("请在设置中打开，拨打号码权限 ${e.localizedMessage}")
                    }
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    override fun withUrlTitle(): Boolean {
        return urlTitleEnabled
    }
}

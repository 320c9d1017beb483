/*
 * Shows a web page from the url extra as given, optionally with a WeChat share icon. onCreate
 * reads url, title, img and isShare before the base web activity starts. getUrl returns url
 * unchanged. currUrl then stores the loaded address with any userId and token parameters removed.
 * The share action sends that stored address.
 */
package com.ellario.app_origin.activity

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.ellario.app_origin.R
import com.telsalix.app_bxy_common.ui.WebBaseActivity
import com.telsalix.app_bxy_common.widget.TitleView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.util.toastOnUiThread

class H5UrlActivity : WebBaseActivity() {

    /**
     * Set from the isShare extra and false when it is absent; it only decides whether the share
     * icon is visible.
     */
    private var showShare: Boolean = false
    private lateinit var url: String
    private lateinit var title: String
    private lateinit var imgUrl: String

    override fun currUrl(url: String?) {
        LogUtils.d("完整的url : $url")
        this.url = if (url == null) {
            toastOnUiThread("界面错误")
            return
        } else {
            // strip userId and token from the loaded url
            url.replaceFirst("(userId=[A-Za-z0-9].*?([&|#]|$))".toRegex(), "")
                .replaceFirst("(token=[A-Za-z0-9].*?([&|#]|$))".toRegex(), "")
                .replaceFirst("/\\?/".toRegex(), "/#/")
        }

        LogUtils.d("当前url : ${this.url}")
    }

    /**
     * After currUrl has run, this returns the stripped address rather than the one from the
     * intent.
     */
    override fun getUrl(): String {
        return url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        imgUrl = intent.getStringExtra("img") ?: ""
        showShare = intent.getBooleanExtra("isShare", false)
        super.onCreate(savedInstanceState)
    }

    override fun titleView(titleView: TitleView?) {
        super.titleView(titleView)
        with(titleView!!) {
            setTitle(this@H5UrlActivity.title)
            imgRight.setImageResource(R.mipmap.icon_share)
            // The click handler below is set whichever way this goes, but with GONE the icon
            // cannot be tapped.
            imgRight.visibility = if (showShare) View.VISIBLE else View.GONE
            setRightIconClick {
                val umWeb = UMWeb(url)
                LogUtils.d("分享的$url")
                umWeb.apply {
                    setTitle(tvTitle.text.toString())
                    setThumb(UMImage(this@H5UrlActivity, imgUrl))
                    setDescription("点击查看更多")
                }
                ShareAction(this@H5UrlActivity)
                    .withMedia(umWeb)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(ShareListener())
                    .open()
            }
        }
    }

    override fun withUrlTitle(): Boolean {
        return true
    }

    /**
     * Ignores start, result and cancel, and logs only errors as JSON.
     */
    class ShareListener : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {

        }

        override fun onResult(share_media: SHARE_MEDIA) {

        }

        override fun onCancel(share_media: SHARE_MEDIA) {

        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            LogUtils.e(JSON.toJSONString(throwable))
        }
    }
}

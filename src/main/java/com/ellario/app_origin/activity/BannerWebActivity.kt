/*
 * Shows a banner web page with the user's id and token appended to its query, and offers WeChat
 * sharing of the page. onCreate reads url, title and img extras before the base web activity
 * starts. getUrl builds the address to load by adding userId and token. currUrl receives the
 * loaded address, strips those two parameters and keeps the result in url. The share icon
 * therefore shares the stripped address, not the one with credentials.
 */
package com.ellario.app_origin.activity

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SPUtils
import com.ellario.app_origin.R
import com.telsalix.app_bxy_common.ui.WebBaseActivity
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.TitleView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.util.toastOnUiThread

class BannerWebActivity : WebBaseActivity() {

    /**
     * Holds the "?userId=…&token=…" suffix built by getUrl.
     */
    private lateinit var query: String
    private lateinit var url: String
    private lateinit var title: String
    private lateinit var imgUrl: String
    private lateinit var token: String
    private lateinit var userId: String

    /**
     * Receives the loaded address; on null it shows a toast and returns, leaving url as it was.
     */
    override fun currUrl(url: String?) {
        LogUtils.d("完整的url : $url")
        this.url = if (url == null) {
            toastOnUiThread("界面错误")
            return
        } else {
            // strip userId and token from the loaded url
            url.replaceFirst("(userId=[A-Za-z0-9].*?[&|#])".toRegex(), "")
                .replaceFirst("(token=[A-Za-z0-9].*?([&|#]|$))".toRegex(), "")
                .replaceFirst("/\\?/".toRegex(), "/#/")
        }

        LogUtils.d("当前url : ${this.url}")
    }

    /**
     * Reads the token from the "BXY" preferences and the id of the current user, falling back to
     * "" when there is no user info.
     */
    override fun getUrl(): String {
        token = SPUtils.getInstance("BXY").getString("TOKEN")
        userId = UserModelManager.getInstance().userInfo?.id ?: ""
        // An empty token is sent as the literal text "null", so the token parameter always has a
        // value.
        token = if (ObjectUtils.isEmpty(token)) {
            "null"
        } else {
            token
        }
        query = "?userId=$userId&token=$token"
        val realUrl = "$url$query"
        println("-----url base = $url")
        return realUrl
    }

    /**
     * The extras are read before super.onCreate so the lateinit fields are already set if the base
     * class uses them during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        imgUrl = intent.getStringExtra("img") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun titleView(titleView: TitleView?) {
        super.titleView(titleView)
        // Throws if the base class passes a null title view.
        with(titleView!!) {
            setTitle(this@BannerWebActivity.title)
            imgRight.setImageResource(R.mipmap.icon_share)
            imgRight.visibility = View.VISIBLE
            setRightIconClick {
                // Shares whatever url holds at click time, normally the stripped address from
                // currUrl.
                val umWeb = UMWeb(url)
                LogUtils.d("分享的$url")
                umWeb.apply {
                    setTitle(tvTitle.text.toString())
                    setThumb(UMImage(this@BannerWebActivity, imgUrl))
                    setDescription("点击查看更多")
                }
                ShareAction(this@BannerWebActivity)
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
     * Only onError has an effect: it logs the throwable as JSON.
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

package com.telsalix.app_bxy_common.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.widget.TitleView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.util.toastOnUiThread

// ============ H5UrlActivity H5 页面（支持分享） ============
class H5UrlActivity : WebBaseActivity() {
    private lateinit var title: String
    private lateinit var url: String
    private lateinit var img: String
    private var isShare = false

    override fun getUrl(): String = url

    /**
     * The userId and token parameters are removed from the URL that is later shared. Each pattern
     * needs a value starting with a letter or digit and removes it up to the first &, | or #, or
     * to the end. Example: "h/?userId=5&token=ab&x=1" becomes "h/?x=1".
     */
    override fun currUrl(fullUrl: String?) {
        LogUtils.d("完整的url : $fullUrl")
        if (fullUrl == null) {
            "界面错误".toastOnUiThread()
            return
        }
        url = fullUrl
        // 去掉 url 中的 userId 参数和 token 参数
        val uid = Regex("(userId=[A-Za-z0-9].*?([&|#]|$))")
        url = uid.replaceFirst(fullUrl, "")
        val regex = Regex("(token=[A-Za-z0-9].*?([&|#]|$))")
        url = regex.replaceFirst(url, "")
        //这里对url作了特殊的处理,将/?/转为/#/
        val regex2 = Regex("/\\?/")
        // Only the first "/?/" is turned into "/#/", e.g. "h/?/page" becomes "h/#/page".
        url = regex2.replaceFirst(url, "/#/")
        LogUtils.d("当前url : ${url}")
    }

    /**
     * The extras are read before super.onCreate, because the lateinit fields throw if accessed
     * before assignment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        img = intent.getStringExtra("img") ?: ""
        isShare = intent.getBooleanExtra("isShare", false)
        super.onCreate(savedInstanceState)
    }

    override fun titleView(titleView: TitleView?) {
        super.titleView(titleView)
        titleView!!.setTitle(title)
        titleView.imgRight.setImageResource(R.mipmap.icon_share)
        titleView.imgRight.visibility = if (isShare) View.VISIBLE else View.GONE
        titleView.setRightIconClick {
            val web = UMWeb(this@H5UrlActivity.url)
            LogUtils.d("分享的${this@H5UrlActivity.url}")
            // The share title is the text shown in the title bar at click time, not the title
            // extra.
            web.title = titleView.titleView.text.toString()
            web.setThumb(UMImage(this@H5UrlActivity, this@H5UrlActivity.img))
            web.description = "点击查看更多"
            ShareAction(this@H5UrlActivity).withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(ShareResultListener()).open()
        }
    }

    override fun withUrlTitle(): Boolean {
        return false
    }
}

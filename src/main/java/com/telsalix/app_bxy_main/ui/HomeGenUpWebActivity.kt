/*
 * Loads a web page built from the shared link plus the signed-in user's id, name and avatar, and
 * puts a share button in the title bar. Tapping the button opens the Umeng share panel, which
 * offers only WeChat and WeChat Moments.
 */
package com.telsalix.app_bxy_main.ui

import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.telsalix.app_bxy_common.ui.WebBaseActivity
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.widget.TitleView
import com.telsalix.app_bxy_main.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class HomeGenUpWebActivity : WebBaseActivity() {

    /**
     * Base link, used with query parameters for the loaded page and without them for the shared
     * link.
     */
    var shareUrl: String = "http://share.example/invitation/#/pages/collect/collect"

    override fun getUrl(): String {
        // Each value passes through Uri.encode, so spaces or ampersands in a name cannot break the
        // query; userInfo is force-unwrapped, so a signed-in user must exist before this runs.
        return "${shareUrl}?visiter_id=${Uri.encode(UserModelManager.getInstance().userInfo!!.id.toString())}&visiter_name=${Uri.encode(UserModelManager.getInstance().userInfo!!.name.toString())}&avatar=${Uri.encode(UserModelManager.getInstance().userInfo!!.avatar.toString())}";
    }

    override fun showTextTitle(): Boolean {
        return false;
    }

    override fun titleView(titleView: TitleView?) {
        // titleView is force-unwrapped, so the base class must pass a non-null view.
        with(titleView!!) {
            imgRight.setImageResource(R.mipmap.icon_share)
            imgRight.visibility = View.VISIBLE
            imgRight.setOnClickListener {
                // Recipients get the bare link, without the sharer's parameters.
                val web = UMWeb(shareUrl)
                web.title = "家谱采集" //标题
                // The logo is turned from a drawable into a bitmap again on every tap.
                web.setThumb(UMImage(this@HomeGenUpWebActivity, ConvertUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.mipmap.ic_logo)))) //缩略图
                web.description = "" //描述
                ShareAction(this@HomeGenUpWebActivity).withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(ShareListener())
                    .open()
            }
        }
    }

    /**
     * All four callbacks are empty, so success, failure and cancel are all ignored.
     */
    class ShareListener : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {
        }

        override fun onResult(share_media: SHARE_MEDIA) {
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
        }
    }
}

/*
 * Shares a web link or an image through Umeng from the top activity. Both methods build a
 * ShareAction with a listener that only logs a fixed marker. When exactly one platform is given
 * they share directly; otherwise they open the share board limited to the given platforms.
 */
package com.telsalix.app_bxy_common.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.model.ShareModel
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import app.util.logWarning

/**
 * 描述  分享帮助类
 */
object ShareUtils {

    /**
     * Listener for shareWeb; every callback logs the same marker, so success, error and cancel
     * cannot be told apart in the log.
     */
    class QuietShareListener : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            logWarning("---")
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            logWarning("---")
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            logWarning("---")
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            logWarning("---")
        }
    }

    /**
     * Same behavior as QuietShareListener, attached to shareImage.
     */
    class QuietImageShareListener : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            logWarning("---")
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            logWarning("---")
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            logWarning("---")
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            logWarning("---")
        }
    }

    fun shareWeb(model: ShareModel, vararg displayList: SHARE_MEDIA) {
        val web = UMWeb(model.url)
        web.title = model.title
        // Every web share carries this fixed thumbnail; only the url, title and description come
        // from the model.
        web.setThumb(
            UMImage(
                ActivityUtils.getTopActivity(),
                "https://data.shareapp.example/upload/admin/20240113/NjYJXkIk48_1705114864343.png?size=743x475"
            )
        )
        web.description = model.describe
        val share = ShareAction(ActivityUtils.getTopActivity()).withMedia(web).setCallback(
            QuietShareListener()
        )
        // A single platform such as WEIXIN shares directly, while two or more, or none, go to
        // setDisplayList and open the board.
        if (displayList.size == 1) {
            share.setPlatform(displayList.single())
            share.share()
        } else {
            share.setDisplayList(*displayList)
            share.open()
        }
    }

    /**
     * The text defaults to the app name and is sent along with the bitmap.
     */
    fun shareImage(
        text: String? = "示例应用",
        bitmap: Bitmap, vararg displayList: SHARE_MEDIA
    ) {
        // The bitmap is wrapped without setting a compress style, unlike the WeChat image shares
        // in AppUtils2.
        val image = UMImage(ActivityUtils.getTopActivity(), bitmap)
        val share = ShareAction(ActivityUtils.getTopActivity()).withText(text).withMedia(image)
            .setCallback(QuietImageShareListener())
        // Same platform rule as shareWeb: one platform shares directly, any other count opens the
        // board.
        if (displayList.size == 1) {
            share.setPlatform(displayList.single())
            share.share()
        } else {
            share.setDisplayList(*displayList)
            share.open()
        }
    }
}

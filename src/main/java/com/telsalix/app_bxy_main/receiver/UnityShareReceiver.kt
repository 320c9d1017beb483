/*
 * Turns a Unity share broadcast into a web-link share: it reads the ids, optional extras and texts
 * from the intent, builds the share URL, and passes it to AppUtils2.shareWebLink for WeChat or
 * WeChat Moments.
 */
package com.telsalix.app_bxy_main.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.umeng.socialize.bean.SHARE_MEDIA
import app.util.logWarning

class UnityShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        if (intent.action != "com.unity3d.player.shareBroadcast")
            return
        val groupId = intent.getStringExtra("groupId")
        val stId = intent.getStringExtra("stId")
        val shareFlag = intent.getBooleanExtra("shareFlag", false)
        // Defaults to true, so a missing extra shares to WeChat rather than Moments.
        val isWeiXin = intent.getBooleanExtra("isWeiXin", true)//是否去微信分享
        // Both ids are required; if either is null or empty, nothing is shared.
        if (groupId.isNullOrEmpty() || stId.isNullOrEmpty()) {
            return
        }
        val tabletId = intent.getStringExtra("tabletId")
        val shareTitle = intent.getStringExtra("shareTitle")
        val shareContent = intent.getStringExtra("shareContent")
        val surname = intent.getStringExtra("surname")
        var shareUrl =
            "https://www.share-site.example/#/pages/share-jc/index?groupId=$groupId&stId=$stId"
        // surname and tabletId are appended only when present, while shareFlag always is, e.g.
        // groupId "g", stId "s" and no extras end in "?groupId=g&stId=s&shareFlag=false".
        if (surname != null) {
            shareUrl += "&surname=$surname"
        }
        shareUrl += "&shareFlag=$shareFlag"
        if (tabletId != null) {
            shareUrl += "&tabletId=$tabletId"
        }
        logWarning("-----unity to share = $shareUrl")
        AppUtils2.shareWebLink(
            shareUrl,
            shareTitle ?: "百姓源",
            shareContent ?: "思念忆古人",
            if (isWeiXin) SHARE_MEDIA.WEIXIN else SHARE_MEDIA.WEIXIN_CIRCLE,
        )
    }
}

/*
 * Shows a bottom popup, three fifths of the screen tall, with a cancel action and two share
 * targets. show stores its arguments in fields and then toggles the popup: it closes the popup if
 * it is showing and opens it otherwise. Picking a target closes the popup and sends a broadcast
 * restricted to this app's own package. That broadcast carries the stored fields plus a flag
 * telling the two targets apart. The sharing itself is left to whichever receiver in the package
 * handles that action.
 */
package com.unity3d.player.view

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.umeng.socialize.bean.SHARE_MEDIA
import com.unity3d.player.R
import com.unity3d.player.databinding.PopShareFromUnityLayoutBinding
import app.util.applyBorder

/**
 * 友盟 Unity分享 弹窗
 */
class SharePopupFromUnityWindow(val activity: Activity) {
    private var binding = PopShareFromUnityLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private var popupWindow: BasePopupWindow = BasePopupWindow(activity, binding.root)

    /**
     * These fields hold the arguments of the latest show call and stay at their defaults until
     * show runs.
     */
    private var groupId: String = ""
    private var stId: String = ""
    private var shareTitle: String = ""
    private var shareContent: String = ""
    private var surname: String = ""
    private var tabletId: String? = null
    private var isShareFlag: Boolean = true

    init {
        popupWindow.animationStyle = R.style.take_photo_anim
        // The multiplication happens before the integer division. A 2400 px screen gives 2400 * 3
        // / 5 = 1440 px.
        popupWindow.height = ScreenUtils.getScreenHeight() * 3 / 5
        popupWindow.width = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow.isClippingEnabled = false
        binding.root.applyBorder(R.color.color_E9E9E9, topLeftRadius = 8.0f, topRightRadius = 8.0f)
        initListener()
    }

    private fun initListener() {
        binding.cancelTextView.setOnClickListener {
            popupWindow.dismiss()
        }
        // 微信
        binding.weixinCardView.setOnClickListener {
            popupWindow.dismiss()
            shareWithStyle(SHARE_MEDIA.WEIXIN)
        }
        // 朋友圈
        binding.circleCardView.setOnClickListener {
            popupWindow.dismiss()
            shareWithStyle(SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    private fun shareWithStyle(weiXin: SHARE_MEDIA) {
        val path = "https://www.share-host.example/#/pages/share-jc/index?groupId=$groupId&stId=$stId&shareFlag=$isShareFlag"

        // 发送广播到自己的应用
        val intent = Intent("com.unity3d.player.shareBroadcast").apply {
            putExtra("groupId", groupId)
            putExtra("stId", stId)
            putExtra("shareTitle", shareTitle)
            putExtra("shareContent", shareContent)
            putExtra("surname", surname)
            // This is true only for WEIXIN, so WEIXIN_CIRCLE sends false.
            putExtra("isWeiXin", weiXin == SHARE_MEDIA.WEIXIN)
            putExtra("shareFlag", isShareFlag)
            // The tabletId extra is absent, not null, when show received no tabletId.
            tabletId?.let {
                putExtra("tabletId",it)
            }
        }
        // Setting the package limits delivery to receivers inside this application.
        intent.setPackage(activity.packageName)
        activity.sendBroadcast(intent)
    }

    fun show(groupId: String, stId: String, shareTitle: String, shareContent: String, surname: String, isShareFlag: Boolean, tabletId : String? = null) {
        this.groupId = groupId
        this.stId = stId
        this.shareTitle = shareTitle
        this.shareContent = shareContent
        this.surname = surname
        this.isShareFlag = isShareFlag
        this.tabletId = tabletId
        // A call while the popup is visible still replaces the stored fields but closes the popup
        // instead of reopening it.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            popupWindow.toggleWithAlphaNoClip(Gravity.BOTTOM)
        }
    }

}

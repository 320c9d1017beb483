/*
 * Centered popup card showing a user's name, avatar, IP location and introduction, fetched from
 * the user-info API each time show is called. show stores the id and starts the request in the
 * coroutine scope the caller passes. The window is toggled only once data arrives, so a failed
 * request never opens it. A success while the card is already visible closes it instead, so
 * repeated calls alternate between opening and closing. Both request outcomes dismiss the shared
 * loading dialog.
 */
package com.ellario.app_im.weight

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import api.ApiServiceFactory
import app.binding.ItemImUserIntroLayoutBinding
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.tencent.qcloud.tuikit.tuichat.R
import kotlinx.coroutines.CoroutineScope
import com.blankj.utilcode.util.ScreenUtils

class ImUserIntroWindow(val activity: Activity) {
    /**
     * Inflated once without a parent and reused for every request.
     */
    private val binding =
        ItemImUserIntroLayoutBinding.inflateLayoutWithParent(LayoutInflater.from(activity), null, false)
    private var popupWindow: BasePopupWindow
    private var userId: String? = null

    init {
        popupWindow = BasePopupWindow(activity, binding.root).apply {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            // The width is the screen width reduced by a 32 dp margin, and the height follows the
            // content.
            setWidth(ScreenUtils.getScreenWidth() - dpToPx(32f))
        }
        binding.root.applyBorderUniform(radius = 10f, backgroundColor = R.color.white)
        setupListeners()
    }

    /**
     * Writes the label as plain text followed by the value in the main color; a null value is
     * replaced by a no-description placeholder, while an empty string is shown as it is.
     */
    private fun setInfoText(text: String, textView: TextView, infoString: String?) {
        SpanUtils.with(textView)
            .append(text)
            .append(if (infoString == null) "暂无描述" else infoString)
            .setForegroundColor(activity.resources.getColor(R.color.color_main))
            .create()
    }

    private fun setupListeners() {
        binding.closeTextView.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    private fun requestPersonDetail(coroutineScope: CoroutineScope) {
        // A missing or empty id stops before any request is made and only closes the loading
        // dialog.
        if (userId.isNullOrEmpty()) {
            DialogManager.getInstance().dismiss()
            return
        }
        // Takes a non-null local copy for the request lambda to use.
        val newUserId = userId ?: return

        // 使用 APIManager 发起请求
        APIManager.requestWithCoroutine(
            coroutineScope,
            { ApiServiceFactory.createService().getUserInfo(newUserId) },
            { data ->
                DialogManager.getInstance().dismiss()
                binding.nameTextView.text = data.name
                ImageLoadUtils.loadUrlWithDrawable(
                    data.avatar,
                    binding.avatarImageView,
                    R.mipmap.icon_pl2
                )
                // Null and empty addresses both fall back to a placeholder, so setInfoText never
                // receives null here.
                val ip = if (data.hjAddress == null || data.hjAddress?.isEmpty() == true) "暂无" else data.hjAddress
                setInfoText("ip归属地: ", binding.ipTextView, ip)
                // orEmpty turns a missing introduction into an empty string, so the no-description
                // placeholder in setInfoText is not used for this field.
                setInfoText("简介: ", binding.introTextView, data.introduction.orEmpty())
                // Toggle on arrival: an open card is closed rather than refreshed with the new
                // data.
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                } else {
                    popupWindow.toggleWithAlphaNoClip(Gravity.CENTER)
                }
            },
            { errorCode, message ->
                toastOnUiThread(message)
                DialogManager.getInstance().dismiss()
                true
            }
        )
    }

    /**
     * The request runs in the scope the caller passes, and nothing is shown until it succeeds.
     */
    fun show(coroutineScope: CoroutineScope, userId: String) {
        this.userId = userId
        requestPersonDetail(coroutineScope)
    }

}

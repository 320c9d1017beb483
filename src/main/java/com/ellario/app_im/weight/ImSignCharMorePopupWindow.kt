/*
 * Bottom sheet of chat actions for one conversation partner: clearing the one-to-one history,
 * toggling mute, and a report entry that hands control back through dismissCallback. show records
 * the id and then either hides an open sheet or looks up the current mute state and opens it. The
 * click handlers read that id and the shared muted flag, so the clear and mute actions do nothing
 * until show has run. The clear and mute actions show a loading dialog and close it on both
 * success and failure.
 */
package com.ellario.app_im.weight

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CharMoreBinding
import app.im.ImHelp
import app.util.applyBorder
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.utils.DialogManager
import com.tencent.qcloud.tuikit.tuichat.R
import com.blankj.utilcode.util.ScreenUtils

class ImSignCharMorePopupWindow(val activity: Activity) {

    /**
     * Inflated once with no parent, so the same view is reused on every show.
     */
    private val binding = CharMoreBinding.inflateFrom(LayoutInflater.from(activity), null, false)
    private var popupWindow: BasePopupWindow
    private var imId: String? = null
    /**
     * Mirrors the mute state: show's lookup sets it, and it is flipped only after a successful
     * change.
     */
    private var muted = false
    var dismissCallback:(()->Unit)? = null
    var clearCallback:(()->Unit)? = null

    init {
        popupWindow = BasePopupWindow(activity, binding.root).apply {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth(ScreenUtils.getScreenWidth())
            animationStyle = R.style.take_photo_anim
        }
        binding.root.applyBorder(
            R.color.color_F8F8F8,
            topLeftRadius = 10f,
            topRightRadius = 10f,
        )
        initListeners()
    }

    fun initListeners() {
        binding.closeImageView.setOnClickListener { popupWindow.dismiss() }
        binding.clearText.setOnClickListener {
            // Taps that come before show has supplied an id are ignored.
            val id = imId ?: return@setOnClickListener
            DialogManager.getInstance().showLoading()
            ImHelp.clearC2cHistory(id, success = {
                DialogManager.getInstance().dismiss()
                // 关闭弹窗
                popupWindow.dismiss()
                clearCallback?.invoke()
                toastOnUiThread("已清空")

            }, fail = { errorMessage ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(errorMessage)
            })
        }
        binding.blackImageView.setOnClickListener {
            val id = imId ?: return@setOnClickListener
            DialogManager.getInstance().showLoading()
            // Requests the opposite of the current state, so with muted false this asks to disable
            // receiving; the local flag and the clear view change only on success, so they keep
            // matching the server.
            ImHelp.setC2cReceiveOpt(
                isDisabled = !muted,
                receiverIds = listOf(id),
                success = {
                    DialogManager.getInstance().dismiss()
                    muted = !muted
                    binding.setShowClear(muted)
                    toastOnUiThread(if (muted) "已设置消息免打扰" else "已取消消息免打扰")
                },
                fail = { message ->
                    DialogManager.getInstance().dismiss()
                    toastOnUiThread(message)
                },
            )
        }
        // Closes the sheet and lets the owner react; the popup itself does nothing more for
        // report.
        binding.reportText.setOnClickListener {
            popupWindow.dismiss()
            dismissCallback?.invoke()
        }

    }

    fun show(imId: String) {
        this.imId = imId
        // Calling show while the sheet is visible acts as a toggle and closes it without
        // refreshing the mute state.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss()
            return
        }
        // The lookup updates muted and the clear view when it answers, while the sheet is opened
        // on the next line whether or not that answer has arrived.
        ImHelp.isBlacklisted(imId, { mute ->
            muted = mute
            binding.setShowClear(mute)
        })
        popupWindow.toggleWithAlphaNoClip(Gravity.BOTTOM)
    }
}

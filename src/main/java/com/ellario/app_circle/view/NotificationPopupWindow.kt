/*
 * Shows a notification as a popup as wide as the screen and as tall as its content, and closes it
 * on its own after 3000 ms. show() binds the model to the layout and loads the logo from the
 * model's skip URL, with a bundled mipmap as the fallback. It then starts a coroutine in the
 * owner's lifecycleScope that closes the popup when the time is up. A tap passes the shown model
 * to clickListener, closes the popup and cancels the timer. show() must run before any tap,
 * because model is lateinit.
 */
package com.ellario.app_circle.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.circle.binding.PopItemNotificationBinding
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.model.NotificationModel
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationPopupWindow(
    val activity: FragmentActivity,
    val lifecycle: LifecycleOwner
) {

    private val binding: PopItemNotificationBinding =
        PopItemNotificationBinding.inflate(LayoutInflater.from(activity), null, false)
    private val popup: BasePopupWindow = BasePopupWindow(activity, binding.root)
    /**
     * Set only by show(). onRootClick reads it, so a tap can only work after a show() call.
     */
    private lateinit var model: NotificationModel
    var showJob: Job? = null
    var clickListener: ((model: NotificationModel) -> Unit)? = null

    init {
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.width = ScreenUtils.getScreenWidth()
        binding.root.setOnClickListener { onRootClick(it) }
    }

    private fun onRootClick(view: View) {
        clickListener?.invoke(model)
        popup.dismiss()
        // This stops the pending timer, and the null tells later code that no auto-dismiss is
        // waiting.
        showJob?.cancel()
        showJob = null
    }

    fun show(model: NotificationModel) {
        popup.showAtGravity(48)
        this.model = model
        ImageLoadUtils.loadUrlWithDrawable(
            model.skipParamModel.url,
            binding.logoImage,
            R.mipmap.ic_logo
        )
        binding.notification = model
        // Auto-dismiss after three seconds
        showJob?.cancel()
        // The earlier job is cancelled first, so a second show() restarts the count. For example,
        // calls at 0 s and 2 s close the popup at 5 s.
        showJob = lifecycle.lifecycleScope.launch {
            delay(3000)
            popup.dismiss()
            showJob = null
        }
    }

}

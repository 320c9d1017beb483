/*
 * Shows a screen-wide sheet of actions for one DynamicRecommendsModel: two share buttons, collect,
 * report and close. show() stores the model, clears any cached share data, sets the collect icon
 * from isCollection and toggles the popup. Both share buttons fetch share data from the server at
 * most once per show(), keep it in shareModel and pass it to AppUtils2.shareMiniProgram. Collect
 * sends a request that flips the collected state and passes the new state to collectionListener.
 * Report passes the model to recommendsListener. Closing comes after each action, but only once
 * its request succeeds. show() must come before any click, because every action reads the lateinit
 * dynamicRecommendsModel.
 */
package com.ellario.app_circle.view

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.circle.binding.SharePopupBinding
import app.util.applyBorder
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.ShareModel
import com.telsalix.app_bxy_common.utils.AppUtils2

class SharePopupWindow(
    val activity: FragmentActivity,
    val lifecycle: LifecycleOwner
) {

    private val binding: SharePopupBinding =
        SharePopupBinding.inflateLayoutWithRoot(LayoutInflater.from(activity), null, false)
    private val popup: BasePopupWindow = BasePopupWindow(activity, binding.root)
    /**
     * Stays null until the first successful getShareParam after the latest show(), which also
     * resets it.
     */
    private var shareModel: ShareModel? = null
    /**
     * Receives true when the item is now collected and false when it was removed. It is called
     * only after the server request succeeds.
     */
    var collectionListener: ((isShow: Boolean) -> Unit)? = null

    init {
        popup.width = ScreenUtils.getScreenWidth()
        popup.setAnimationStyle(com.ellario.app_circle.R.style.take_photo_anim)
        // Only the two top corners get the 8f radius over a white fill.
        binding.root.applyBorder(R.color.white, topLeftRadius = 8f, topRightRadius = 8f)
        initListener()
    }

    private fun initListener() {
        binding.shareWechatLayout.setOnClickListener { onShareClick(it) }
        binding.shareWechat2Layout.setOnClickListener { onShareTimelineClick(it) }
        binding.shareCollectLayout.setOnClickListener { onCollectClick(it) }
        // Report sends no request. It hands the current model to recommendsListener and closes the
        // popup.
        binding.shareReportLayout.setOnClickListener { onRecommendsConfirmClick(it) }
        binding.closeView.setOnClickListener { onCancelClick(it) }
    }


    private fun onShareClick(view: View) {
        requestShare {
            AppUtils2.shareMiniProgram(
                activity,
                title = it.title,
                content = it.describe ?: "",
                path = it.page ?: ""
            )
            // This dismiss only runs on the success path. If the request fails, a toast shows the
            // message and the popup stays open.
            dismiss()
        }
    }

    private fun onShareTimelineClick(view: View) {
        requestShare {
            AppUtils2.shareMiniProgram(
                activity,
                title = it.title,
                content = it.describe ?: "",
                path = it.page ?: ""
            )
            dismiss()
        }
    }

    var recommendsListener: ((model: DynamicRecommendsModel) -> Unit)? = null

    private fun onCollectClick(view: View) {
        requestCollection {
            collectionListener?.invoke(it)
            dismiss()
        }
    }

    private fun onRecommendsConfirmClick(view: View) {
        recommendsListener?.invoke(dynamicRecommendsModel)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }


    fun dismiss() {
        popup.dismiss()
    }

    val isShowing: Boolean
        get() {
            return popup.isShowing
        }

    /**
     * Every action reads this, so show() must have set it before any click.
     */
    private lateinit var dynamicRecommendsModel: DynamicRecommendsModel

    /**
     * 点击收藏
     * @param onSuccess 回调：true:已收藏  false:取消收藏
     */
    private fun requestCollection(onSuccess: ((Boolean) -> Unit)? = null) {
        // A value of 1 means the item is already collected, so type 2 asks for removal. Any other
        // value sends type 1 to collect it. For example, isCollection 0 sends type 1, and on
        // success the field becomes 1.
        val type = if (this.dynamicRecommendsModel.isCollection == 1) {
            2
        } else {
            1
        }
        // isCollection changes only in onSuccess, so a failed request leaves the old state. After
        // a success, the next tap sends the opposite type.
        APIManager.requestWithCoroutine(
            lifecycle.lifecycleScope, { ApiServiceFactory.createService().collectDynamic(dynamicRecommendsModel.id!!, type) },
            onSuccess = {
                dynamicRecommendsModel.isCollection = if (type == 1) {
                    1
                } else {
                    0
                }
                toastOnUiThread(if (type == 1) "已收藏" else "已取消收藏")
                onSuccess?.invoke(type == 1)
            },
            onFailure = { _, msg ->
                toastOnUiThread(msg)
                true
            }
        )
    }

    private fun requestShare(onSuccess: ((shareModel: ShareModel) -> Unit)? = null) {
        // The first successful fetch after show() is kept in shareModel, and later clicks reuse it
        // without another request.
        if (shareModel != null) {
            onSuccess?.invoke(shareModel!!)
            return
        }
        APIManager.requestWithCoroutine(
            lifecycle.lifecycleScope, { ApiServiceFactory.createService().getShareParam(dynamicRecommendsModel.id!!) },
            onSuccess = {
                shareModel = it
                onSuccess?.invoke(it)
            },
            onFailure = { _, msg ->
                toastOnUiThread(msg)
                true
            }
        )
    }

    fun show(model: DynamicRecommendsModel) {
        dynamicRecommendsModel = model
        // Clearing this stops a new model from reusing the last item's cached share data.
        shareModel = null
        binding.collectionImageView.setImageResource(
            if (model.isCollection == 1) R.mipmap.icon_collection_selected else R.mipmap.icon_collection_normal
        )
        popup.toggleWithAlpha()
    }
}

/*
 * A bottom-sheet popup of actions for one circle post: edit, share, toggle public/private, delete
 * and cancel. bindModel stores the post, sets button labels and visibility from its rule, status
 * and isFollow values, then toggles the popup. Every action reads that stored model and does
 * nothing if none was bound. Share, visibility and delete each show a loading dialog, call the API
 * in the lifecycle owner's scope, then close the dialog and toast on success or failure. Delete
 * and visibility changes are also posted through EventBusHelper as pairs keyed "DELETE_CIRCLE" and
 * "UPDATE_CIRCLE_RULE".
 */
package com.ellario.app_circle.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.ReleaseRuleEnum
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.circle.binding.PopEditBinding
import app.util.applyBorder
import app.util.toastOnUiThread

/**
 * @Description 动态可编辑的弹窗
 */
class BookEditPopupWindow(
    val activity: FragmentActivity,
    val lifecycle: LifecycleOwner
) {
    private val binding: PopEditBinding = PopEditBinding.inflate(LayoutInflater.from(activity), null, false)
    private val popupWindow: BasePopupWindow
    /**
     * Set only by bindModel; every reader checks isInitialized first, so a click before binding is
     * ignored.
     */
    private lateinit var dynamicRecommendsModel: DynamicRecommendsModel

    /**
     * Invoked only on the edit path, just before the popup is dismissed.
     */
    var dismissCallback: (() -> Unit)? = null
    /**
     * Invoked only after a successful delete, with the same model instance that is then posted on
     * the event bus.
     */
    var onModelChanged: ((DynamicRecommendsModel) -> Unit)? = null

    init {
        val contentView: View = binding.root
        popupWindow = BasePopupWindow(activity, contentView)
        popupWindow.setWidth(ScreenUtils.getScreenWidth())
        popupWindow.setAnimationStyle(R.style.take_photo_anim)
        // Only the top two corners are rounded, matching a sheet that rises from the bottom.
        binding.root.applyBorder(backgroundColor = R.color.color_F5F5F5, topLeftRadius = 8f, topRightRadius = 8f)

        bindClickListeners()
    }

    fun dismissPopup() {
        popupWindow.dismiss()
    }

    fun bindClickListeners() {
        // 设置点击事件
        binding.editText.setOnClickListener { view: View -> onEditClick(view) }
        binding.editShare.setOnClickListener { view: View -> onShareClick(view) }
        binding.editPrivate.setOnClickListener { view: View -> onRuleClick(view) }
        binding.editDelete.setOnClickListener { view: View -> onDeleteClick(view) }
        binding.editCancel.setOnClickListener { view: View -> onCancelClick(view) }
    }

    private fun onEditClick(view: View) {
        // 处理编辑事件
        val bundle = Bundle()
        // The whole bound model travels under the key "model" to the release fragment, which opens
        // it for editing.
        bundle.putSerializable("model", dynamicRecommendsModel)
        NavGraphBuilder.controller.navigate(
            NavGraphBuilder.stringToId("app_bxy_circle_ReleaseFragment"), bundle
        )
        dismissCallback?.invoke()
        dismissPopup()
    }

    private fun onShareClick(view: View) {
        // 处理分享事件
        requestShare()
        // The popup closes at once, while the share request is still running in the lifecycle
        // scope.
        dismissPopup()
    }

    /**
     * Unlike the other actions, this does not dismiss here; requestUpdate dismisses on both
     * success and failure.
     */
    private fun onRuleClick(view: View) {
        // 处理可见不可见事件
        requestUpdate()
    }

    private fun onDeleteClick(view: View) {
        // 处理删除事件
        requestDelete()
        dismissPopup()
    }

    private fun onCancelClick(view: View) {
        // 处理取消事件
        dismissPopup()
    }

    fun updateButtonVisibility() {
        if (!::dynamicRecommendsModel.isInitialized) return
        val model = dynamicRecommendsModel

        // 处理可见性变化
        val dr = model.dynamicRuleEnum
        // The label offers the opposite of the current rule: ALL gives "set private", any other
        // rule gives "set public".
        binding.editPrivate.text = if (dr == ReleaseRuleEnum.ALL) "设为私密" else "设为公开"

        val status = model.status
        val UserId = model.isFollow

        val visibleDelete = UserId == 2
        // && binds tighter than ||, so this reads status == -1 || (status == 1 && UserId == 2).
        val visibleEdit = status == -1 || status == 1 && UserId == 2
        val visiblePrivate = status == 1 && UserId == 2
        // Example: status 1 and isFollow 2 shows all four buttons; status -1 and isFollow 0 shows
        // only edit; status 1 and isFollow 0 shows only share.
        val visibleShare = status == 1

        binding.editText.visibility = if (visibleEdit) View.VISIBLE else View.GONE
        binding.editShare.visibility = if (visibleShare) View.VISIBLE else View.GONE
        binding.editPrivate.visibility = if (visiblePrivate) View.VISIBLE else View.GONE
        binding.editDelete.visibility = if (visibleDelete) View.VISIBLE else View.GONE
    }

    fun isShowing(): Boolean{
        return popupWindow.isShowing
    }

    /**
     * 删除动态
     */
    fun requestDelete() {
        if (!::dynamicRecommendsModel.isInitialized) return
        val model = dynamicRecommendsModel
        // A null id returns before showLoading, so no loading dialog is left open.
        val id = model.id ?: return

        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycle.lifecycleScope, {
            ApiServiceFactory.createService()
                .deleteDynamic(id)
        }, {
            onModelChanged?.invoke(dynamicRecommendsModel)

            DialogManager.getInstance().dismiss()
            EventBusHelper.post(Pair("DELETE_CIRCLE", dynamicRecommendsModel))
            "已删除".toastOnUiThread()
        }, { _, msg ->
            msg.toastOnUiThread()
            DialogManager.getInstance().dismiss()
            true
        })
    }

    /**
     * 分享
     */
    fun requestShare() {
        if (!::dynamicRecommendsModel.isInitialized) return
        val model = dynamicRecommendsModel
        val id = model.id ?: return

        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycle.lifecycleScope, {
            ApiServiceFactory.createService()
                .getShareParam(id)
        }, {
            DialogManager.getInstance().dismiss()
            AppUtils2.shareMiniProgram(
                activity, title = it.title, content = it.describe ?: "", path = it.page ?: ""
            )
        }, { _, msg ->
            msg.toastOnUiThread()
            DialogManager.getInstance().dismiss()
            true
        })
    }

    /**
     * 设置为公开、私密
     */
    fun requestUpdate() {
        if (!::dynamicRecommendsModel.isInitialized) return
        val model = dynamicRecommendsModel
        val dr = model.dynamicRuleEnum
        // Target rule for the request: ALL becomes MYSELF, and any other rule becomes ALL.
        val ruleEnum = if (dr == ReleaseRuleEnum.ALL) ReleaseRuleEnum.MYSELF else ReleaseRuleEnum.ALL
        val id = model.id ?: return

        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycle.lifecycleScope, {
            ApiServiceFactory.createService()
                .editDynamicRule(id, ruleEnum.id)
        }, {
            DialogManager.getInstance().dismiss()
            dismissPopup()
            val updatedModel = dynamicRecommendsModel
            // The shared model is changed in place, so the posted event and every holder of this
            // instance see the new rule; the button label only refreshes on the next
            // updateButtonVisibility call.
            updatedModel.dynamicRule = ruleEnum.id
            EventBusHelper.post(Pair("UPDATE_CIRCLE_RULE", dynamicRecommendsModel))
            "权限已修改".toastOnUiThread()
        }, { _, msg ->
            msg.toastOnUiThread()
            dismissPopup()
            DialogManager.getInstance().dismiss()
            true
        })
    }

    fun bindModel(model: DynamicRecommendsModel) {
        this.dynamicRecommendsModel = model
        updateButtonVisibility()
        // Labels and visibility are set before the popup toggles, so it never appears with the
        // previous post's buttons.
        popupWindow.toggleWithAlpha()
    }

}

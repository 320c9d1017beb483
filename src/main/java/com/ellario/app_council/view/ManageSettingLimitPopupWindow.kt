/*
 * Shows a bottom popup listing permission items that the user switches on or off by tapping each
 * row, and hands the choice back as comma-joined keys or names. Items come from one of two
 * requests, by member alone or by member and status, and each success fills the shown list with
 * the response objects and a second list with copies, then opens the popup. The shown list is
 * edited in place, and confirming copies its entries into the second list. A later bindMember with
 * a non-empty second list rebuilds the shown list from copies of it instead of requesting again.
 */
package com.ellario.app_council.view

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.service.ApiServiceFactory

import app.council.binding.ItemPopManageLimitBinding
import app.council.binding.PopManageLimitLayoutBinding

import app.util.applyBorder
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toastOnUiThread

import com.blankj.utilcode.util.ScreenUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.AddLimitModel
import com.ellario.app_council.model.AddLimitResultModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager

import kotlinx.coroutines.CoroutineScope

/**
 * 管理员权限设置弹窗
 */
class ManageSettingLimitPopupWindow(activity: FragmentActivity, val scope: CoroutineScope?) {

    /**
     * Last successful response; divider taps read its status and tip texts, so before any response
     * they show nothing.
     */
    private var limitResult: AddLimitResultModel? = null

    private val popupWindow: BasePopupWindow

    var binding: PopManageLimitLayoutBinding
    /**
     * The adapter is given this same instance, so it is only cleared and refilled in place, never
     * reassigned.
     */
    private val workingList = ArrayList<AddLimitModel>()
    /**
     * After a request it holds copies of the response items, but a confirm fills it with the very
     * objects of workingList.
     */
    private val confirmedList = ArrayList<AddLimitModel>()

    /**
     * Sent with both requests; empty until bindMember or queryMember sets it.
     */
    private var memberId = ""
    private var statusId = ""

    /**
     * Runs after confirmedList is refilled and before the popup is dismissed.
     */
    var onSureClick: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    init {
        binding = PopManageLimitLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
        popupWindow = BasePopupWindow(activity, binding.root)
        popupWindow.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            animationStyle = com.telsalix.app_bxy_common.R.style.take_photo_anim
        }
        // Only the top corners are rounded because the popup is shown docked to the bottom.
        binding.root.applyBorder(R.color.white, topLeftRadius = 8f, topRightRadius = 8f)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = object : SimpleHeadRecyclerViewAdapter<AddLimitModel>(activity, workingList) {
            override fun onBindHolder(holder: BaseRecyclerViewHolder, item: AddLimitModel, position: Int) {
                super.onBindHolder(holder, item, position)
                // A holder whose binding is not an item binding gets no data and no click
                // listeners.
                val itemBinding = holder.binding as? ItemPopManageLimitBinding
                if(itemBinding != null){
                    itemBinding.addLimitModel = item
                    itemBinding.rootLayout.setOnClickListener {
                        // Any status other than 0 becomes 0, so a status of 2 turns off rather
                        // than on; the button is re-evaluated after every tap.
                        item.status = if(item.status == 0) 1 else 0
                        updateSureButton()
                    }

                    // With result status 1 the tip shows only for items whose isClick is not 1;
                    // with any other status every item shows the unopened tip.
                    itemBinding.divider.setOnClickListener {
                        limitResult?.let {
                            if(it.status == 1){
                                if(item.isClick != 1) tipCallback?.invoke(it.openMoreTipString)
                            }else{
                                tipCallback?.invoke(it.unOpenTipString)
                            }
                        }
                    }

                }
            }

            override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding? {
                return ItemPopManageLimitBinding.inflate(LayoutInflater.from(activity), parent, false)
            }
        }
        initListener()
    }

    fun initListener(){
        // Closing here leaves confirmedList untouched, so the next bindMember that reuses it drops
        // these edits.
        binding.iconView.setOnClickListener { popupWindow.dismiss() }
        binding.titleView.setOnClickListener {
            // 确定，暂存 working 状态
            confirmedList.clear()
            // Adds the same objects, not copies, so later toggles also change confirmedList until
            // bindMember rebuilds workingList.
            workingList.forEach { confirmedList.add(it) }
            onSureClick?.invoke()
            dismissIfShowing()
        }
        popupWindow.setPopListener({onCancel?.invoke()}, {onDismiss?.invoke()})
    }

    fun dismissIfShowing() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }

    var tipCallback: ((String) -> Unit)? = null

    /**
     * The cache is reused whenever confirmedList has items, whatever memberId is passed.
     */
    fun bindMember(memberId: String) {
        this.memberId = memberId
        updateSureButton()
        if(confirmedList.isEmpty()){
            // 请求列表
            requestAddMemberLimit()
        }else{
            // 复用之前的
            workingList.clear()
            // Each item is rebuilt from its five fields plus status, so toggles in this session
            // leave confirmedList unchanged.
            confirmedList.forEach { workingList.add(AddLimitModel(it.info, it.name, it.key, it.isClick, it.isHave).apply { status = it.status }) }
            if(workingList.isNotEmpty()) binding.recyclerView.adapter?.notifyItemRangeChanged(0, workingList.size)
            updateSureButton()
            popupWindow.toggleWithAlphaNoClip(Gravity.BOTTOM)
        }
    }

    /**
     * Always requests, replacing both lists and the stored result.
     */
    fun queryMember(memberId: String, statusId: String) {
        this.memberId = memberId
        this.statusId = statusId
        requestQueryMemberLimit()
    }

    /**
     * Only changes the models; the list and the sure button are not refreshed here.
     */
    fun resetStatus() {
        workingList.forEach { it.status = 0 }
        confirmedList.forEach { it.status = 0 }
    }

    /**
     * Reads workingList, not confirmedList; with keys "a" and "b" switched on the result is "a,b",
     * and with none it is an empty string.
     */
    fun getSelectedKeys(): String {
        val selected = workingList.filter { it.status == 1 }
        return buildString {
            selected.forEachIndexed { index, model ->
                append(model.key)
                if (index != selected.lastIndex) append(",")
            }
        }
    }

    /**
     * Same joining as getSelectedKeys, using names.
     */
    fun getSelectedNames(): String {
        val selected = workingList.filter { it.status == 1 }
        return buildString {
            selected.forEachIndexed { index, model ->
                append(model.name)
                if (index != selected.lastIndex) append(",")
            }
        }
    }

    /**
     * With no item at status 1 the button is disabled and drawn flat in color_BBA5A3; otherwise it
     * is enabled with a two-color gradient from bottom-left (y = 44dp) to top-right (x = screen
     * width minus 32dp).
     */
    fun updateSureButton() {
        val hasSelection = workingList.any { it.status == 1 }
        binding.titleView.isEnabled = hasSelection
        binding.titleView.applyBorderUniform(
            if (hasSelection) R.color.white else R.color.color_BBA5A3,
            borderColor = R.color.transparent,
            radius = 22f,
            shader = if (hasSelection) LinearGradient(
                0F, dpToPx(44f).toFloat(), (ScreenUtils.getScreenWidth() - dpToPx(32f)).toFloat(), 0F,
                intArrayOf(Color.parseColor("#855C5C"), Color.parseColor("#A87676")),
                null, Shader.TileMode.REPEAT
            ) else null
        )
    }

    /**
     * workingList takes the response objects themselves, while confirmedList takes copies, so row
     * toggles do not reach confirmedList.
     */
    fun requestAddMemberLimit(){
        APIManager.requestWithCoroutine(scope, {
            ApiServiceFactory.createService().getJurisdiction(memberId)
        }, {
            limitResult = it
            workingList.clear()
            // The shown list may be any length, so the whole adapter is refreshed below rather
            // than a range.
            workingList.addAll(it.permissions)
            confirmedList.clear()
            it.permissions.forEach { model ->
                confirmedList.add(AddLimitModel(model.info, model.name, model.key, model.isClick, model.isHave).apply { status = model.status })
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
            updateSureButton()
            // Opens the popup only after the list and button reflect the new data.
            popupWindow.toggleWithAlphaNoClip(Gravity.BOTTOM)
        }, onFailure = { _, it ->
            it.toastOnUiThread()
            true
        })
    }

    /**
     * Same handling as requestAddMemberLimit, but the request also sends statusId.
     */
    fun requestQueryMemberLimit(){
        APIManager.requestWithCoroutine(scope, {
            ApiServiceFactory.createService().getAllGroupAdminJurisdiction(memberId, statusId)
        }, {
            limitResult = it
            workingList.clear()
            workingList.addAll(it.permissions)
            confirmedList.clear()
            it.permissions.forEach { model ->
                confirmedList.add(AddLimitModel(model.info, model.name, model.key, model.isClick, model.isHave).apply { status = model.status })
            }
            binding.recyclerView.adapter?.notifyDataSetChanged()
            // Like requestAddMemberLimit, this path refreshes the sure button from the loaded
            // statuses.
            updateSureButton()
            popupWindow.toggleWithAlphaNoClip(Gravity.BOTTOM)
        }, onFailure = { _, it ->
            it.toastOnUiThread()
            true
        })

    }
}

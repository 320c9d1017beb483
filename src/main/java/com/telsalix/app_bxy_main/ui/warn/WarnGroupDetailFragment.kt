package com.telsalix.app_bxy_main.ui.warn

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.WarnGroupDetailBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.navigateWithArgs
import app.util.dpToPx
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraItemRecordsModel
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_common.widget.pop.MenuPopup
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnGroupDetailFragment")
class WarnGroupDetailFragment : BaseFragment<WarnGroupDetailBinding>() {

    private var evrotraGroupId: String by DelegateFactory.create("evrotraGroupId")

    private var unReadCount = 0
    private val fragmentList = ArrayList<Fragment>()
    private var evrotraItem: EvrotraItemRecordsModel? = null

    private val shareItemPopupWindow: MenuPopup by lazy {
        MenuPopup(ActivityUtils.getTopActivity() as FragmentActivity)
    }

    override fun initClick() {
        binding.run {
            firstText.setOnClickListener {
                pager.currentItem = 0
            }
            secondText.setOnClickListener {
                pager.currentItem = 1
            }
            dragView.setOnClickListener {
                navController.navigateWithArgs(
                    "app_bxy_main_WarnCreateTopicFragment",
                    "evrotraGroupId" to evrotraGroupId
                )
            }
            bar.rightText.setOnClickListener {
                (evrotraItem ?: return@setOnClickListener).run {
                    //自己创建
                    when {
                        isSelfCreate -> showOwnerSharePopup()
                        else -> initSharePopupWinItem()
                    }
                }
            }
        }
    }

    /**
     * 创建者进入
     */
    private fun showOwnerSharePopup() {
        shareItemPopupWindow.run {
            reset()
            addItem(requireContext(), "基本设置").setOnClickListener {
                dismiss()
                (evrotraItem ?: return@setOnClickListener).run {
                    navController.navigateWithArgs("app_bxy_main_WarnGroupEditFragment", "model" to this)
                }
            }
            addItem(requireContext(), "成员管理").setOnClickListener {
                dismiss()
                (evrotraItem ?: return@setOnClickListener).run {
                    navController.navigateWithArgs(
                        "app_bxy_main_WarnGroupNumberFragment",
                        "model" to this
                    )
                }
            }
            addItem(requireContext(), "一键已读").setOnClickListener {
                dismiss()
                requestAllRead()
            }
            addItem(requireContext(), "删除").setOnClickListener {
                dismiss()
                (evrotraItem ?: return@setOnClickListener).run {
                    navController.navigateWithArgs("app_bxy_main_WarnGroupDeleteFragment", "model" to this)
                }
            }
            showAt(this@WarnGroupDetailFragment.binding.bar.rightText, offsetX = 16f.dpToPx())
        }
    }

    /**
     * 订阅进入
     */
    private fun initSharePopupWinItem() {
        shareItemPopupWindow.run {
            reset()
            addItem(requireContext(), "一键已读").setOnClickListener {
                dismiss()
                requestAllRead()
            }
            addItem(requireContext(), "订阅设置").setOnClickListener {
                dismiss()
                navController.navigateWithArgs(
                    "app_bxy_main_WarnSubscribeSettingFragment",
                    "evrotraGroupId" to evrotraGroupId
                )
            }
            addItem(requireContext(), "退出").setOnClickListener {
                dismiss()
                DialogUtils.showConfirmDialog(
                    context = requireContext(),
                    title = "提示",
                    content = "确定退出此叮嘱集吗",
                    sure = "确定",
                    cancelVisible = true,
                    onSure = {
                        requestEvrotraOut()
                    }
                )
            }
            showAt(this@WarnGroupDetailFragment.binding.bar.rightText, offsetX = 16f.dpToPx())
        }
    }

    /**
     * 一键已读
     */
    private fun requestAllRead() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().markEvrotraRead(evrotraGroupId)
            },
            onSuccess = {
                updateUnReadBadge(0)
                fragmentList.forEach {
                    if (it is WarnGroupChildrenListFragment) {
                        it.markAllRead()
                    }
                }
                DialogManager.getInstance().dismiss()
            }, onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }

    override fun initData() {
        requestEvrotraGroupDetail()
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)
        binding.record = evrotraItem

        fragmentList.add(
            WarnGroupChildrenListFragment(evrotraGroupId, EvrotraTopicOvertEnum.ALL) {
                requestUnReadNumber()
            }
        )
        fragmentList.add(
            WarnGroupChildrenListFragment(evrotraGroupId, EvrotraTopicOvertEnum.MYSELF) {
                requestUnReadNumber()
            }
        )
        binding.bar.enableBackFinish()

        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragmentList.size

            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }


        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.position?.run {
                    if (this == position) {
                        return
                    }
                }
                binding.position = position
            }
        })

        binding.pager.currentItem = 0
    }


    override fun layout(): Int {
        return R.layout.fragment_warn_group_detail
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            //创建成功
            "EVROTRA_CREATE_SUCCESS" -> {
                (event.second as? String ?: return).run {
                    if (evrotraGroupId != this) {
                        return
                    }
                    binding.pager.currentItem = 1
                    requestEvrotraGroupDetail()
                }
            }

            //更新成功
            "EVROTRA_UPDATE_SUCCESS" -> {
                (event.second as? Pair<*, *> ?: return).run {
                    if (second != evrotraGroupId) {
                        return
                    }
                    requestEvrotraGroupDetail()
                }
            }

            //删除成功
            "EVROTRA_GROUP_DELETE_SUCCESS" -> {
                (event.second as? String ?: return).run {
                    if (evrotraGroupId == this) {
                        navController.navigateUp()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            requestUnReadNumber()
        }
    }

    override fun onResume() {
        super.onResume()
        requestUnReadNumber()
    }

    private fun updateUnReadBadge(number: Int) {
        unReadCount = number
        if (number == 0) {
            binding.groupName = null
        } else {
            binding.groupName = when {
                number > 99 -> "99+"
                else -> "$number"
            }
        }
    }

    private fun requestUnReadNumber() {
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().getUnreadTopicCount(evrotraGroupId)
            },
            onSuccess = {
                updateUnReadBadge(it)
            }, onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }

    /**
     * 获取详情
     */
    private fun requestEvrotraGroupDetail(){
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().getEvrotraDetail(evrotraGroupId)
            },
            onSuccess = {
                evrotraItem = it
                binding.record = evrotraItem
                DialogManager.getInstance().dismiss()
            }, onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }

    /**
     * 退出前先获取提示
     */
    private fun requestEvrotraOutTip() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().checkEvrotraRemovable(evrotraGroupId)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                DialogUtils.showConfirmDialog(
                    context = requireContext(),
                    title = "提示",
                    content = it,
                    sure = "确定",
                    cancelVisible = true,
                    onSure = {
                        requestEvrotraOut()
                    }
                )
            }, onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }

    /**
     * 退出
     */
    private fun requestEvrotraOut(){
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().exitEvrotra(evrotraGroupId)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                EventBusHelper.post("EVROTRA_OUT_SUCCESS" to  evrotraGroupId)
                toastOnUiThread("已退出")
                navController.navigateUp()
            }, onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }

    /**
     * 删除前先获取提示
     */
    private fun requestDeleteTip() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().checkEvrotraRemovable(evrotraGroupId)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                DialogUtils.showConfirmDialog(
                    context = requireContext(),
                    title = "提示",
                    content = it,
                    sure = "确定",
                    cancelVisible = true,
                    onSure = {
                        requestDelete()
                    }
                )
            }, onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }

    private fun requestDelete() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                APIManager.createApiService().removeEvrotra(evrotraGroupId)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                EventBusHelper.post("EVROTRA_GROUP_DELETE_SUCCESS" to evrotraGroupId)
                toastOnUiThread("已移除")
            }, onFailure = { _, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }

}

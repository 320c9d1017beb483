/*
 * Shows the detail of one entry, looked up by itemId, and offers navigation and an edit for the
 * entry's hall name. itemId comes from the secondary constructor or from a non-empty "id"
 * argument, which replaces it in initData. initData then creates the view model and observes
 * loadPxDetail. Each result fills viewModel.item, the binding and timeText, and it attaches a
 * PxHeadLinkSpan to the parent text. The title icon and onBackPressed share finish(), which either
 * signals the tree index through LiveDataBus or navigates up.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import app.databinding.PxRealDetailBinding
import app.router.PageRouteWithLevel
import com.blankj.utilcode.util.ObjectUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.utils.SpanTextUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.ViewSizeAdapter
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.PxViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(pageUrl = "app_bxy_main_PxRealDetailFragment")
class PxRealDetailFragment(): BaseFragment<PxRealDetailBinding>() {
    /**
     * Lets a host supply the group, the entry id and the own-book flag directly, without
     * arguments.
     */
    constructor(model: GenOnePersionInfoModel, groupId: String, isMyGenBook: Boolean) : this() {
        this.itemId = groupId
        this.groupModel = model
        this.isMyGenBook = isMyGenBook
    }

    lateinit var viewModel: PxViewModel
    /**
     * This must be set by the constructor or by the "id" argument before initData runs, or reading
     * it throws.
     */
    lateinit var itemId: String
    var groupModel: GenOnePersionInfoModel? = null
    var isMyGenBook: Boolean = false

    override fun layout(): Int {
        return R.layout.fragment_px_real_detail
    }

    // When this detail belongs to the opened group, notify the tree index instead of popping back
    private fun finish() {
        if (this.groupModel != null && itemId == this.groupModel?.groupId){
            LiveDataBus.getInstance().getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.genIdKey).postValue(true)
        }else{
            navController.navigateUp()
        }
    }
    /**
     * Routes the hardware back action through the same finish() as the title icon, so both back
     * paths behave alike.
     */
    fun onBackPressed() {
        finish()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            finish()
        }
        binding.addressText.setOnClickListener {
            val bundle = Bundle()
            // A missing surname on the loaded item is sent as an empty string.
            bundle.putString("surname", viewModel.item.surname ?: "")
            bundle.putBoolean("isFromDetail", true)
            bundle.putBoolean("isMyGenBook", isMyGenBook)
            bundle.putBoolean("showPlace", true)
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PxFirstFragment"), bundle)
        }
        binding.nameText.setOnClickListener {
            // Pops back to the tree index and keeps it on the stack, since inclusive is false. It
            // then posts true under genIdKey.
            navController.popBackStack(NavGraphBuilder.stringToId("app_bxy_main_GenealogicalTreeIndexFragment"), false)
            LiveDataBus.getInstance().getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.genIdKey).postValue(true)
        }
        binding.backButton.setOnClickListener {
            // The popup collects a hall name. timeText is updated only when the LiveData returned
            // by addTh emits, and the emitted value is not checked.
            XPopup.Builder(requireContext())
                .asInputConfirm("新增堂号","请输入所在堂号", "", "请输入"){ text ->
                    viewModel.addTh(viewLifecycleOwner, text, itemId).observe(viewLifecycleOwner) {
                        binding.timeText.text = text
                    }
                }.show()
        }
    }

    override fun initView(view: View) {
        binding.content = UserModelManager.getInstance().kfPhone
        binding.title = UserModelManager.getInstance().kfEmail
        ViewSizeAdapter.getInstance().bindHeight(this, binding.avatarImage, 72, 88).refreshOldStyle()
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.tagText, 16, 26).refreshOldStyle()
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.priceText, 16, 26).refreshOldStyle()
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.tvParentPx, 16, 26).refreshOldStyle()
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.timeText, 14, 20).refreshOldStyle()
        ViewSizeAdapter.getInstance().bindFontSize(this, binding.backButton, 10, 16).refreshOldStyle()
        ViewSizeAdapter.getInstance().bindWidth(this, binding.backButton, 80, 120).refreshOldStyle()
        ViewSizeAdapter.getInstance().bindHeight(this, binding.backButton, 25, 30).refreshOldStyle()
    }

    override fun initData() {
        // A null or empty "id" argument leaves any itemId from the constructor in place.
        if (!ObjectUtils.isEmpty(arguments?.getString("id") ?: "")){
            itemId = arguments?.getString("id") ?: ""
            binding.backButton.isEnabled = false
        }
        // The add-hall button ends up enabled exactly when isMyGenBook is true.
        binding.backButton.isEnabled = isMyGenBook

        // viewModel is assigned only here, so any handler that reads it works only after initData
        // has run.
        viewModel = ViewModelProvider(this)[PxViewModel::class.java]
        viewModel.loadPxDetail(this, itemId).observe(this) {
            // result must be non-null. Storing it lets the address click read the surname.
            viewModel.item = it.result!!
            binding.item = it.result
            // An empty or missing villageNumber shows a fixed placeholder instead.
            if(!ObjectUtils.isEmpty(it.result?.villageNumber)){
                binding.timeText.setText(it.result?.villageNumber)
            }else{
                binding.timeText.setText("暂无堂号")
            }
            // The span added here reads binding.item, which was set just above, so it runs after
            // the binding is filled.
            SpanTextUtils.appendSpanText(binding.tvParentPx, it.result?.parentSmallGenealogyVo?.spectralOrderContentText, 100, PxHeadLinkSpan(this))
        }
    }
}

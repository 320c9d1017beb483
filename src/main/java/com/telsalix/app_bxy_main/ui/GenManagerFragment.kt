/*
 * Member-management screen: it reads a group-member model from the "data" argument and sends three
 * row taps to other screens through the nav controller. Each route passes the group id, and two
 * also pass the member id. Both model and groupId are lateinit, so initData must set them before
 * any row click reads them.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import app.databinding.FragmentGenManagerBinding
import app.router.PageRouteWithLevel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenManagerFragment")
class GenManagerFragment: BaseFragment<FragmentGenManagerBinding>() {
    private lateinit var model: GenOnePersionInfoModel
    private lateinit var groupId: String
    override fun layout(): Int = R.layout.fragment_gen_manager

    override fun initView(view: View) {

    }


    /**
     * 权限设置
     */
    private fun onPermissionClick(view: View) {
        val bundle = Bundle()
        bundle.putString(
            "groupId",
            groupId
        )
        // The destination id is looked up from its route string through NavGraphBuilder, not from
        // a generated resource id.
        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_main_SettingManagerPermissionFragment"),
            bundle
        )
    }

    /**
     * 转让超管
     */
    private fun onTransferSuperClick(view: View) {
        val bundle = Bundle()
        bundle.putString(
            "groupId",
            groupId
        )
        bundle.putString(
            "id",
            model.id
        )
        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_main_TranSuperManagerFragment"),
            bundle
        )
    }

    /**
     * 设为管理
     */
    private fun onSetManagerClick(view: View) {
        val bundle = Bundle()
        bundle.putString(
            "groupId",
            groupId
        )
        bundle.putString(
            "id",
            model.id
        )
        navController.navigate(
            NavGraphBuilder.stringToId("app_bxy_main_SetManagerFragment"),
            bundle
        )
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        // This is the only place that ties each layout to its action: footer opens permission
        // settings, content opens super-manager transfer, header opens set-manager.
        binding.footerLayout.setOnClickListener {
            onPermissionClick(it)
        }
        binding.contentLayout.setOnClickListener {
            onTransferSuperClick(it)
        }
        binding.headerLayout.setOnClickListener {
            onSetManagerClick(it)
        }
    }

    override fun initData() {
        // With no arguments or no "data" entry, this returns early and leaves both lateinit fields
        // unset.
        model = arguments?.getParcelable(
            "data"
        ) ?: return
        // The !! throws if the model carries a null groupId.
        groupId = model.groupId!!
    }
}

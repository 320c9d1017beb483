/*
 * Shows the title and content passed as the "title" and "content" arguments, for example by
 * PxFirstFragment's header span, and turns missing values into empty strings. initView fills the
 * url and source fields from UserModelManager's kfPhone and kfEmail. The back icon pops the
 * navigation stack.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.databinding.PxHeadDetailFragmentBinding
import app.router.PageRouteWithLevel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_PxHeadDetailFragment")
class PxHeadDetailFragment : BaseFragment<PxHeadDetailFragmentBinding>() {
    /**
     * Assigned in initData, so reading either value earlier throws.
     */
    lateinit var title: String
    lateinit var content: String

    override fun layout(): Int {
        return R.layout.fragment_px_head_detail
    }

    override fun initView(view: View) {
        binding.url = UserModelManager.getInstance().kfPhone
        binding.source = UserModelManager.getInstance().kfEmail
    }

    override fun initData() {
        title = arguments?.getString("title") ?: ""
        content = arguments?.getString("content") ?: ""
        binding.title = title
        binding.content = content
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
    }
}

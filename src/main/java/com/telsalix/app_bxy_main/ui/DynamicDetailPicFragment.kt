package com.telsalix.app_bxy_main.ui

import android.view.View
import app.databinding.FragmentDynamicDetailPicBinding
import app.router.PageRouteWithLevel
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Detail of a picture dynamic: DynamicPagingAdapter opens it with the list item under "data".
 * Pictures (imgUrl, comma-separated) in the banner, author and text from the binding, comments below.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_DynamicDetailPicFragment")
class DynamicDetailPicFragment : BaseDynamicFragment<FragmentDynamicDetailPicBinding>() {

    override fun layout() = R.layout.fragment_dynamic_detail_pic

    override fun initView(view: View) {
    }

    override fun initData() {
        super.initData()
        showItem()
        binding.setOwner(viewLifecycleOwner)
        binding.banner.setAdapter(object : BannerImageAdapter<String>(model.imgUrl.orEmpty().split(",").filter { it.isNotEmpty() }) {
            override fun onBindView(holder: BannerImageHolder?, data: String, position: Int, size: Int) {
                ImageLoadUtils.loadBanner(data, holder!!.imageView)
            }
        })
        showCommentList()
        // The list item lacks the author's current data (head image, follow state): the detail brings it.
        viewModel.getDynamicDetail(this, model.id ?: return).observe(this) {
            model = it.result ?: return@observe
            showItem()
        }
    }

    /** Through the setters: the binding's public fields of the same names don't rebind (the detail's item would not reach the like and collect icons). */
    private fun showItem() {
        binding.setContentItem(model)
        // The author sees delete instead of follow and report.
        binding.setFeatured(UserModelManager.getInstance().isCurrentUser(model.userId))
    }

    override fun initClick() {
        initCommentInput(binding.actionBarLayout)
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.authorInfo.inputInclude.inputHint.setOnClickListener { showRootCommentInput() }
        binding.authorInfo.commentButton.setOnClickListener { showCommentList() }
    }
}

/*
 * Shows a paged list of either the users the current user follows or the user's fans, chosen by
 * the "flag" argument. initData picks the matching paging API and title, creates the adapter, and
 * hosts a FansListFragment in R.id.fragment that is given the API, the adapter and a linear layout
 * manager. A REFRESH_EVENT posted on LiveDataBus makes the whole adapter reload. Tapping a row
 * opens that user's detail page.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.PageRouteWithLevel
import com.blankj.utilcode.util.FragmentUtils
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.BasePageApi
import com.telsalix.app_bxy_common.api.FansListApi
import com.telsalix.app_bxy_common.api.FollowListApi
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.model.FansAndFollowListModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.utils.DynamicUtils
import com.telsalix.lib_common.utils.LiveDataBus
import app.databinding.ItemFansFollowBindingBase
import app.databinding.FragmentFansFollowBinding

@PageRouteWithLevel(needLogin = true, pageUrl = "app_bxy_main_FansFollowFragment")
class FansFollowFragment : BaseFragmentWithAutoLogin<FragmentFansFollowBinding>() {

    companion object {
        /**
         * Values for the "flag" argument. Any value other than FLAG_FOLLOW, including a missing
         * one, shows fans.
         */
        const val FLAG_FOLLOW = 0
        const val FLAG_FANS = 1

        /**
         * Key for the LiveDataBus event that reloads this list.
         */
        const val REFRESH_EVENT = "EVENT_REFRESH"
    }

    /**
     * Assigned in initData, and onEventRefresh uses it, so an event must not be handled before
     * initData has run.
     */
    private lateinit var adapter: BasePageAdapter<FansAndFollowListModel.Item, ItemFansFollowBindingBase>

    override fun initView(view: View) {

    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        // Observed with the fragment itself as the lifecycle owner, not the view's.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(REFRESH_EVENT).observe(this@FansFollowFragment){
            onEventRefresh(it)
        }
    }

    /**
     * The payload must be an Item, or the cast throws. Its position is read, but the whole adapter
     * is refreshed rather than one row.
     */
    private fun onEventRefresh(it: Any?) {
        val position = (it as FansAndFollowListModel.Item).position
        adapter.refresh()
    }

    override fun initData() {
        // Both a null arguments bundle and a missing key fall through to the fans list and
        // FansListApi.
        val flag = arguments?.getInt("flag", -1)
        var api: BasePageApi = FansListApi()
        binding.label = "我的粉丝"
        if (flag == FLAG_FOLLOW) {
            binding.label = "我的关注"
            api = FollowListApi()
        }

        adapter = FansAdapter(
            requireContext(), FansDiffCallback(), R.layout.adapter_fans
        )

        // The final false keeps this replacement out of the back stack, so navigating up leaves
        // this page rather than undoing the child fragment.
        FragmentUtils.replace(
            childFragmentManager,
            FansListFragment(
                api, adapter, LinearLayoutManager(
                    requireContext()
                )
            ), R.id.fragment, false
        )

    }
    inner class FansAdapter(context: Context, c1: FansDiffCallback, idLayout: Int) :
        BasePageAdapter<FansAndFollowListModel.Item, ItemFansFollowBindingBase>(context, c1, idLayout) {
        override fun onItemClick(m: FansAndFollowListModel.Item, b: ItemFansFollowBindingBase, position: Int) {
            // userId is asserted non-null, so an item without one throws on click.
            DynamicUtils.openPersonDetail(m.userId!!)
        }

        override fun bindItemView(
            m: FansAndFollowListModel.Item,
            b: ItemFansFollowBindingBase,
            v: View,
            position: Int,
            holder: BasePageAdapter<FansAndFollowListModel.Item, ItemFansFollowBindingBase>.ViewHolder
        ) {
            b.owner = viewLifecycleOwner
            // Stores the bound position on the item, so an item sent back as a refresh event
            // carries its row index.
            m.position = position
            b.item = m
        }

    }

    class FansDiffCallback : DiffUtil.ItemCallback<FansAndFollowListModel.Item>() {
        override fun areContentsTheSame(
            oldItem: FansAndFollowListModel.Item,
            newItem: FansAndFollowListModel.Item
        ): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows count as the same user when userId matches. Their contents count as unchanged only
         * when the items are equal.
         */
        override fun areItemsTheSame(
            oldItem: FansAndFollowListModel.Item,
            newItem: FansAndFollowListModel.Item
        ): Boolean {
            return oldItem.userId == newItem.userId
        }
    }

    override fun layout()=R.layout.fragment_fans_follow

}

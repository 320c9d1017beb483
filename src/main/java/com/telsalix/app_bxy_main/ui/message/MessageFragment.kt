/*
 * Message tab page. pages pairs each tab title with a factory for its fragment. The ViewPager2
 * adapter and the TabLayoutMediator both index that one list, so titles and pages stay aligned.
 * Adding or reordering a tab means editing only pages.
 */
package com.telsalix.app_bxy_main.ui.message

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.MessageFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.MessageEnum
import com.telsalix.app_bxy_common.model.MessageStatusEnum
import com.telsalix.app_bxy_main.R

/**
 * The messages tab: the chats and the app's message lists (family notices, system notices, daily
 * fortune), one page each under the tab row.
 */
class MessageFragment : BaseFragment<MessageFragmentBinding>() {

    /**
     * These are factories, not instances, because FragmentStateAdapter calls createFragment
     * whenever it needs a page, and each call must return a new fragment.
     */
    private val pages = listOf<Pair<String, () -> Fragment>>(
        "聊天" to { ImMessageListFragment() },
        MessageEnum.GEN_NOTIFY.title to { NativeMessageFragment() },
        MessageEnum.SYSTEM_NOTIFY.title to {
            // Passes the ids of every MessageStatusEnum value as one comma-separated string.
            SystemMessageFragment(MessageEnum.SYSTEM_NOTIFY, MessageStatusEnum.values().joinToString(",") { it.id.toString() })
        },
        MessageEnum.TODAY_LUCK.title to { TodayLuckMessageFragment() },
    )

    override fun layout(): Int = R.layout.fragment_message

    override fun initView(view: View) {
        // Passing this fragment makes the adapter use its child fragment manager, so the pages
        // follow its lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position].second()
        }
        // Must run after the adapter is set. The mediator creates one tab per page and labels it
        // from pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = pages[position].first }.attach()
    }

    override fun initData() {}

    override fun initClick() {}
}

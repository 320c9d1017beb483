package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.IndexBinding
import app.router.PageRouteWithLevel
import com.ellario.app_circle.fragment.HomeCircleFragment
import com.ellario.app_origin.fragment.HomeOriginFragment
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.NotificationModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.ui.home.HomeNewFragment
import com.telsalix.app_bxy_main.ui.message.MessageFragment
import com.telsalix.app_bxy_main.ui.user.UserCenterFragment
import com.telsalix.lib_common.utils.LiveDataBus

/**
 * The main page after the splash: the bottom tabs (home, surname origin, circle, messages, me) over
 * one content frame. Each tab's page is made when first shown and kept, hidden, after that.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_index")
class IndexFragment : BaseFragment<IndexBinding>() {

    private val tabs = listOf<Pair<String, () -> Fragment>>(
        "首页" to { HomeNewFragment() },
        "寻根" to { HomeOriginFragment() },
        "圈子" to { HomeCircleFragment() },
        "消息" to { MessageFragment() },
        "我的" to { UserCenterFragment() },
    )
    private var current = TAB_HOME
    private var unRead = 0

    override fun layout(): Int = R.layout.fragment_index

    override fun initView(view: View) {
        binding.bottomItem.setTabs(tabs.map { it.first }, R.drawable.ic_index_tab)
        binding.bottomItem.onSelect = { showTab(it) }
        binding.bottomItem.select(current)
        binding.bottomItem.setUnRead(TAB_MESSAGE, unRead)
    }

    private fun showTab(index: Int) {
        current = index
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        val fragment = childFragmentManager.findFragmentByTag("tab$index")
        if (fragment == null) {
            transaction.add(R.id.fragment, tabs[index].second(), "tab$index")
        } else {
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    override fun initData() {}

    override fun initClick() {
        val bus = LiveDataBus.getInstance()
        bus.getOrCreateStickyLiveData(messageTabKey).observe(viewLifecycleOwner) {
            binding.bottomItem.select(TAB_MESSAGE)
        }
        bus.getOrCreateStickyLiveData(eventKey()).observe(viewLifecycleOwner) {
            binding.bottomItem.select(TAB_ORIGIN)
        }
        bus.getOrCreateStickyLiveData(NotificationKeys.getUnReadKey()).observe(viewLifecycleOwner) {
            unRead = it as? Int ?: 0
            binding.bottomItem.setUnRead(TAB_MESSAGE, unRead)
        }
        bus.getOrCreateStickyLiveData(notificationShowKey).observe(viewLifecycleOwner) {
            binding.bottomItem.setUnRead(TAB_MESSAGE, ++unRead)
        }
        bus.getOrCreateStickyLiveData(notificationClickKey).observe(viewLifecycleOwner) {
            (it as? NotificationModel)?.startFragmentWithType()
        }
    }

    companion object {
        private const val TAB_HOME = 0
        private const val TAB_ORIGIN = 1
        private const val TAB_MESSAGE = 3

        /** Posting here shows the messages tab. */
        val messageTabKey = "INDEX_MESSAGE_TAB"

        /** A push shown while the app is in front: counts on the messages badge. */
        val notificationShowKey = "INDEX_NOTIFICATION_SHOW"

        /** A push tapped: opens the page it points to. */
        val notificationClickKey = "INDEX_NOTIFICATION_CLICK"

        /** Posting here shows the surname-origin tab. */
        fun eventKey() = "INDEX_SHOW_ORIGIN"
    }

    /** Unread count of the messages badge (an Int; null or 0 clears it). */
    object NotificationKeys {
        fun getUnReadKey() = "UN_READ"
    }
}

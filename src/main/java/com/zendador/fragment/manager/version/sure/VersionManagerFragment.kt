/*
 * Builds a two-tab page of version lists for one group. Each tab is backed by a
 * VersionStatuFragment for that group and a status type. initData must find a groupId argument;
 * without it the method returns before any page, adapter or tab is set up. Swiping is off, so
 * pages change only through the tabs, which TabLayoutMediator links to the ViewPager2 and fills
 * with custom text views.
 */
package com.zendador.fragment.manager.version.sure

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zendador.R
import app.order.databinding.VersionManagerBinding
import app.router.PageRouteWithLevel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.AppFonts
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.widget.enableBackFinish

@PageRouteWithLevel(pageUrl = "zendador_VersionManagerFragment")
class VersionManagerFragment : BaseFragment<VersionManagerBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_version_manager
    }

    override fun initView(view: View) {

    }


    /**
     * Left unset when the argument is missing.
     */
    private lateinit var groupId: String

    /**
     * Indexed by page position: title 0 labels the defaultType page, and title 1 labels the
     * activeType page.
     */
    private val tabTitles = arrayOf("启用中", "历史版本")

    private lateinit var mTabLayout: TabLayout
    private lateinit var tabLayoutMediator: TabLayoutMediator

    private lateinit var viewPager: ViewPager2
    private lateinit var mFragmentList: List<Fragment>

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabView = createTabView(position)
        tab.customView = tabView
    }

    /**
     * 滚动到第一页
     */
    private fun scrollToFirstPage() {
        viewPager.setCurrentItem(0, true)
    }

    /**
     * ColorStateList uses the first matching state set. A selected tab gets color_main, and the
     * empty set matches every other tab and gives it gray. Listing the empty set first would make
     * every tab gray.
     */
    private fun createTabView(position: Int): View {
        val textView = TextView(requireContext())
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(
            requireContext().resources.getColor(R.color.color_main),
            requireContext().resources.getColor(R.color.color_gray_999)
        )
        textView.setTextColor(ColorStateList(states, colors))
        textView.typeface = AppFonts.baseTypeface
        textView.text = tabTitles[position]
        textView.textSize = 16f

        return textView
    }


    override fun initClick() {
        binding.titleView.enableBackFinish()
    }

    override fun initData() {
        // The let block returns Unit, which is non-null, so the elvis return runs only when the
        // argument is absent.
        arguments?.getString("groupId")?.let {
            groupId = it
        }?: return


        mFragmentList = listOf(
            VersionStatuFragment(groupId, VersionStatuFragment.defaultType),
            VersionStatuFragment(groupId, VersionStatuFragment.activeType)
        )

        mTabLayout = binding.tabLayout
        viewPager = binding.viewPager

        viewPager.isUserInputEnabled = false // 关闭滑动
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        // createFragment hands back the prebuilt instance for each position.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getItemCount(): Int {
                return mFragmentList.size
            }
        }

        // The true flag makes the mediator rebuild the tabs when the adapter's data changes.
        tabLayoutMediator = TabLayoutMediator(mTabLayout, viewPager, true) { tab, position ->
            configureTab(tab, position)
        }
        // Must come after the adapter is set, since attach throws when the ViewPager2 has none.
        tabLayoutMediator.attach()


        // 延迟一下 滑动到最左边
        viewPager.post {
            scrollToFirstPage()
        }
    }
}

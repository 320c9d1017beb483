/*
 * Shows a three-tab dynamic feed, with a TabLayout linked to a ViewPager2 whose pages are three
 * DynamicItemFragment instances for FIND_ALL, FOLLOW and SAME. Each tab gets a custom TextView,
 * and pageChangeCallback marks the selected tab by making it larger and bold. Each change to the
 * user info refreshes the FOLLOW and SAME pages. initView assigns mTabLayout before it registers
 * the callback, so the callback always runs after the tab layout exists.
 */
package com.telsalix.app_bxy_main.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.DynamicListFragmentBinding
import app.router.PageRouteWithLevel
import app.util.toTopActivityPx
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.enums.DynamicEnum
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_DynamicListFragment")
class DynamicIndexFragment : BaseFragment<DynamicListFragmentBinding>() {

    override fun layout() = R.layout.fragment_dynamic_list

    private lateinit var mTabLayout: TabLayout

    private lateinit var viewPager: ViewPager2

    private lateinit var tabMediator: TabLayoutMediator

    /**
     * Index-aligned with pages, because createTabView looks titles up by the page position.
     */
    private val tabTitles = arrayOf("发现", "关注", "同族")

    /**
     * Created once per fragment instance, so createFragment always returns these same objects and
     * refresh() reaches the pages that are displayed.
     */
    private val pages = arrayOf<Fragment>(
        DynamicItemFragment(DynamicEnum.FIND_ALL),
        DynamicItemFragment(DynamicEnum.FOLLOW),
        DynamicItemFragment(DynamicEnum.SAME)
    )

    // 创建Tab的文字视图
    private fun createTabView(position: Int): View {
        val tabTextView = TextView(context)

        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        // Both states use the same color, so only text size and weight show which tab is selected.
        val colors = intArrayOf(Color.parseColor("#A6886D"), Color.parseColor("#A6886D"))
        val colorStateList = ColorStateList(states, colors)
        tabTextView.setTextColor(colorStateList)
        tabTextView.text = tabTitles[position]
        tabTextView.textSize = 16f  // 设置字体大小
        return tabTextView
    }

    override fun initClick() {
        // Each emission refreshes the pages at index 1 and 2, while the FIND_ALL page is left as
        // it is.
        UserModelManager.getInstance().userInfoLiveData.observe(this) {
            (pages[1] as DynamicItemFragment).refresh()
            (pages[2] as DynamicItemFragment).refresh()
        }
    }

    override fun initData() {
    }

    /**
     * Sets the selected tab to 20sp bold and every other tab to 16sp regular. For example,
     * selecting position 1 enlarges tab 1 and resets tabs 0 and 2. The non-null assertions rely on
     * every tab having received its TextView from the mediator.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // 遍历所有Tab，更新它们的字号大小
            for (i in 0 until mTabLayout.tabCount) {
                val tab = mTabLayout.getTabAt(i)
                val tabTextView = tab!!.customView as TextView?
                if (tab.position == position) {
                    // 设置选中Tab的字号大小
                    tabTextView!!.textSize = 20f
                    tabTextView.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    // 设置未选中Tab的字号大小
                    tabTextView!!.textSize = 16f
                    tabTextView.setTypeface(Typeface.DEFAULT)
                }
            }
        }
    }

    override fun initView(view: View) {
        BarUtils.setStatusBarColor(requireActivity().window, R.color.transparent.toTopActivityPx())
        mTabLayout = binding.tabLayout
        viewPager = binding.viewPager
        // -1 is ViewPager2's default offscreen page limit constant.
        viewPager.setOffscreenPageLimit(-1)
        // 设置ViewPager2的适配器
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return pages.size
            }

            override fun createFragment(position: Int): Fragment {
                return pages[position]
            }
        }

        // 设置Tab布局，并将其与ViewPager2关联
        val mediatorListener = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.setCustomView(createTabView(position))
        }
        // The true argument makes the mediator rebuild the tabs, and so call createTabView again,
        // whenever the adapter's data changes.
        tabMediator = TabLayoutMediator(mTabLayout, viewPager, true, mediatorListener)
        tabMediator.attach()
        // Registered after attach, so the tabs and their custom views already exist when the
        // callback reads them.
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Selecting the first page is deferred until the view pager has been laid out.
        viewPager.post {
            viewPager.setCurrentItem(0, true)
        }
    }
}

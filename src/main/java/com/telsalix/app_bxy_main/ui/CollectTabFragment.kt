/*
 * Hosts a two-page ViewPager2 of DynamicItemFragment lists, one for MY_COLL and one for MY_LIKE,
 * under a TabLayout whose tabs are custom TextViews. TabLayoutMediator links tabs to pages, and
 * tabTitles and tabFragments are read by the same position, so the two arrays must keep the same
 * length and order. A page-change callback restyles the tab texts, bolding the selected one, and
 * the pager is moved to page 0 once the view has laid out.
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
import app.databinding.CollectFragmentBinding
import app.router.PageRouteWithLevel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragmentWithAutoLogin
import com.telsalix.app_bxy_common.enums.DynamicEnum
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_CollectTabFragment", needLogin = true)
class CollectTabFragment : BaseFragmentWithAutoLogin<CollectFragmentBinding>() {

    private lateinit var mTabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    lateinit var tabLayoutMediator: TabLayoutMediator
    /**
     * Index i is the title of the page built by tabFragments[i].
     */
    val tabTitles = arrayOf("收藏", "点赞")
    /**
     * One builder per tab; createFragment calls it for a new instance each time, as
     * FragmentStateAdapter asks.
     */
    private val tabFragments: Array<() -> Fragment> = arrayOf(
        { DynamicItemFragment(DynamicEnum.MY_COLL) },
        { DynamicItemFragment(DynamicEnum.MY_LIKE) }
    )

    override fun layout() = R.layout.fragment_collect

    override fun initData() {
    }

    override fun initClick() {
        binding.imageView.setOnClickListener { navController.navigateUp() }
    }

    override fun initView(view: View) {
        mTabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Position runs from 0 to getItemCount minus one, so it always indexes a builder.
                return tabFragments[position]()
            }

            override fun getItemCount(): Int {
                return tabFragments.size
            }
        }

        // 配置TabLayout的每个选项卡
        tabLayoutMediator = TabLayoutMediator(
            mTabLayout, viewPager, true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(createTabView(position))
        }
        // Runs after the adapter is set, since TabLayoutMediator.attach throws when the ViewPager2
        // has no adapter yet.
        tabLayoutMediator.attach()

        // 监听页面切换
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

        // 选中第一个选项卡的页面
        viewPager.post { viewPager.setCurrentItem(0, true) }
    }

    // 定义页面切换回调接口
    var pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Walks all tabs: the one at the selected position gets bold text and the rest plain; the
        // size is 16f in both branches, so only the weight changes. The cast expects each tab's
        // custom view to be the TextView from createTabView and throws for a tab without one.
        override fun onPageSelected(position: Int) {
            val tabCount = mTabLayout.tabCount
            for (i in 0 until tabCount) {
                val tab = mTabLayout.getTabAt(i)
                val textView = tab?.customView as TextView
                if (tab.position == position) {
                    textView.textSize = 16f
                    textView.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    textView.textSize = 16f
                    textView.setTypeface(Typeface.DEFAULT)
                }
            }
        }
    }

    // 创建每个选项卡的自定义视图
    fun createTabView(position: Int): View {
        val textView = TextView(context)
        val states = arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        // Both the selected and the default state map to the same color, so selection never shows
        // by color; the bold set by pageChangeCallback is the only cue.
        val colors =
            intArrayOf(Color.parseColor("#A6886D"), Color.parseColor("#A6886D"))
        val colorStateList = ColorStateList(states, colors)
        textView.setTextColor(colorStateList)
        // Position must lie within tabTitles, which the mediator ensures by asking only for
        // positions the adapter reports.
        textView.text = tabTitles[position]
        textView.textSize = 16f
        return textView
    }
}

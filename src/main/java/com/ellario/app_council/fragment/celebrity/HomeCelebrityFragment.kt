/*
 * Hosts two CelebrityListFragment pages in a ViewPager2, with a TabLayout over them. initView
 * builds both pages with the same groupId and edit flag but different type/shareType values, and
 * TabLayoutMediator makes one tab per page, titled from fragmentsTitleList by position. On every
 * tab selection change, setCustomTab replaces the tab's TextView to restyle it. The search icon
 * reads type and shareType from whichever page is showing, so the order of fragmentList must match
 * the order of the titles.
 */
package com.ellario.app_council.fragment.celebrity

import app.util.DelegateFactory

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.council.binding.HomeCelebrityFragmentBinding
import app.router.PageRouteWithLevel
import app.util.navigateWithArgs
import app.util.toTopActivityPx
import com.blankj.utilcode.util.BarUtils
import com.ellario.app_council.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.utils.EventReporter
import com.telsalix.app_bxy_common.utils.HookEvent
import java.util.ArrayList

@PageRouteWithLevel(pageUrl = "app_bxy_council_HomeCelebrityFragment")
class HomeCelebrityFragment : BaseFragment<HomeCelebrityFragmentBinding>() {
    private var groupId: String by DelegateFactory.create("groupId")
    /**
     * This is nullable, and initView treats a missing value as true.
     */
    private var isCanEdit: Boolean? by DelegateFactory.create("isCanEdit")

    /**
     * Index i is both ViewPager position i and the title at fragmentsTitleList[i].
     */
    private val fragmentList = ArrayList<CelebrityListFragment>()
    private val fragmentsTitleList: Array<String> = arrayOf("姓氏名人", "族谱名人")

    /**
     * Each call swaps in a fresh TextView. With no index, the text comes from the current TextView
     * from tab.customView. If that is not a TextView, the title becomes null.
     */
    private fun setCustomTab(tab: TabLayout.Tab, selected: Boolean, index: Int? = null) {
        // The old text is read before the custom view is cleared below, because it is lost once a
        // new TextView replaces it.
        val text = (tab.customView as? TextView)?.text
        // The mediator passes an index, so position 1 gets "族谱名人". The selection listener passes
        // none, so the tab keeps the text it already had.
        val newText = index?.let { fragmentsTitleList[it] } ?: text
        tab.customView = null
        val tvTabTitle = TextView(context)
        val normalColor = Color.parseColor("#999999")
        // Only the selected tab gets the accent colour; every other tab uses grey #999999.
        val textColor = if (selected) Color.parseColor("#855C5C") else normalColor
        tvTabTitle.textSize = 16f
        tvTabTitle.tag = "Bold"
        BxyThemeUtils.applyFontStyle(tvTabTitle)
        tvTabTitle.setTextColor(textColor)
        tvTabTitle.text = newText
        tvTabTitle.gravity = Gravity.CENTER
        tab.customView = tvTabTitle
    }

    override fun layout(): Int = R.layout.fragment_home_celebrity

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.titleView.setRightIconClick {
            navController.navigateWithArgs(
                "app_bxy_council_CelebritySearchListFragment",
                "type" to fragmentList[binding.viewPager.currentItem].type,
                "groupId" to groupId,
                "shareType" to fragmentList[binding.viewPager.currentItem].shareType
            )
        }
        // Reselecting a tab changes nothing, so only selection changes restyle tabs.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.apply {
                    //选择
                    setCustomTab(this, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    setCustomTab(it, false)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun initData() {
        EventReporter.reportEvent(HookEvent.EVENT_ID_CELEBRITY)
    }

    override fun initView(view: View) {
        BarUtils.setStatusBarColor(requireActivity().window, toTopActivityPx(R.color.white))
        val canEdit = isCanEdit ?: true
        // The first page, under "姓氏名人", uses type 2 and shareType 2; the second, under "族谱名人",
        // uses type 1 and shareType 1.
        fragmentList.add(CelebrityListFragment(2, groupId, 2, canEdit))
        fragmentList.add(CelebrityListFragment(1, groupId, 1, canEdit))
        binding.titleView.imgRight.setColorFilter(toTopActivityPx(R.color.color_333333))
        binding.viewPager.adapter =
            object : androidx.viewpager2.adapter.FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return fragmentList.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the instances built above, one for each position, instead of making
                    // new ones.
                    return fragmentList[position]
                }
            }

        //联动
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            setCustomTab(tab, position == 0, position)
        }.attach()
        // Posting delays the switch to page 0 until queued work on the view has run, after this
        // setup finishes.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(0, true)
        }
    }
}

/*
 * Presents a group's book in two tabs, PuWenPdfPreviewFragment and PuWenDetailWithMenuFragment,
 * inside a ViewPager2 whose pages are the two instances built in initView. Tabs use custom
 * TextViews whose typeface follows the selected page. Swiping is disabled, so only tab taps change
 * pages. The tab bar is hidden when the person's role name matches the checked literal or is
 * missing. An empty-state view follows whether groupId is set, and the refresh event reloads the
 * preview.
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
import app.databinding.PuWenIndexBinding
import app.router.PageRouteWithLevel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel
import com.telsalix.lib_common.utils.LiveDataBus

@PageRouteWithLevel(pageUrl = "app_bxy_main_PuWenIndexFragment")
class PuWenIndexFragment(
    var groupId: String = "",
    var id: String = "",
    var model: GenOnePersionInfoModel? = null
) : BaseFragment<PuWenIndexBinding>() {
    companion object {
        const val eventRefresh = "EVENT_REFRESH"
    }

    override fun layout(): Int {
        return R.layout.fragment_pu_wen_index
    }

    private lateinit var mTabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private lateinit var mFragmentList: Array<Fragment>
    /**
     * Pushes this fragment's current groupId into page 0 and reloads it. The safe cast skips the
     * call when that page is not a preview fragment.
     */
    private fun updatePreviewFragment() {
        (mFragmentList[0] as? PuWenPdfPreviewFragment)?.apply {
            groupId = this@PuWenIndexFragment.groupId
            loadInfo()
        }
    }


    private val tabTitles = arrayOf("预览", "修谱")

    /**
     * Both branches keep 16sp, so selection shows only as bold versus normal typeface. The !!
     * relies on every tab having a custom TextView from createTabView.
     */
    var pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            for (i in 0 until mTabLayout.tabCount) {
                val tab = mTabLayout.getTabAt(i)
                val tabView = tab!!.customView as TextView
                if (tab.position == position) {
                    tabView.textSize = 16f
                    tabView.typeface = Typeface.DEFAULT_BOLD // 加粗
                } else {
                    tabView.textSize = 16f
                    tabView.typeface = Typeface.DEFAULT // 正常
                }
            }
        }
    }

    private fun createTabView(position: Int): View {
        val textView = TextView(context)
        // Both states map to the same color, so the tab text color does not change with selection.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(
            Color.parseColor("#A6886D"),
            Color.parseColor("#A6886D")
        )
        textView.setTextColor(ColorStateList(states, colors))
        textView.text = tabTitles[position]
        textView.textSize = 16f
        return textView
    }

    override fun initView(view: View) {
        binding.emptyGroup.updateEmptyState(groupId.isNotEmpty())
        // createFragment hands out these prebuilt instances, so updatePreviewFragment can reach
        // the preview through index 0.
        mFragmentList = arrayOf(
            PuWenPdfPreviewFragment(groupId, id),
            PuWenDetailWithMenuFragment(groupId, id)
        )
        mTabLayout = binding.tabLayout
        viewPager = binding.viewPager
        // 初始化ViewPager2的适配器
        viewPager.isUserInputEnabled = false
        // The default limit leaves page retention to RecyclerView.
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }
        }

        // 使用TabLayoutMediator来连接TabLayout和ViewPager2
        tabLayoutMediator = TabLayoutMediator(
            mTabLayout, viewPager, true
        ) { tab, position ->
            tab.customView = createTabView(position)
        }
        // Passing true for autoRefresh lets the mediator rebuild the tabs when the adapter's data
        // changes.
        tabLayoutMediator.attach()

        // Set initial selected tab
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Posting defers the selection until after this setup, with the callback already
        // registered, so onPageSelected styles the first tab bold.
        viewPager.post {
            viewPager.setCurrentItem(0, true)
        }
        // 我 是否是修谱者
        val iModifyPu =
            model?.id?.let {
                CurrGenViewModel.findGenPersonInfo(this, it)
            }
        iModifyPu?.observe(this) {
            binding.tabLayout.visibility = if (it?.result?.role?.roleName == "族员" || it?.result?.role?.roleName == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    override fun initData() {
    }

    override fun initClick() {
        // Tapping the empty state sets eventShowHome to true, the same signal PuWenFragment sends
        // when leaving.
        binding.emptyGroup.setClick {
            LiveDataBus.getInstance()
                .getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.eventShowHome)
                .value = true
        }
        LiveDataBus.getInstance()
            .getOrCreateStickyLiveData(Companion.eventRefresh)
            .observe(this) {
                binding.emptyGroup.updateEmptyState(groupId.isNotEmpty())
                updatePreviewFragment()
            }
    }

}

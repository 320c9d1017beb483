/*
 * Hosts a two-tab circle home screen: position 0 shows CircleChildrenFragment and every other
 * position shows CircleAttentionFragment. initView pads the root by the status bar height, colours
 * the bar, and attaches the tabs with styled TextViews. The tab listener restyles tabs on
 * selection changes by replacing each tab's view through setCustomTab. The send button opens the
 * release page for a logged-in user and the login flow otherwise.
 */
package com.ellario.app_circle.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.circle.binding.FragmentHomeCircleBinding
import com.blankj.utilcode.util.BarUtils
import com.ellario.app_circle.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.router.PageRouteWithLevel
import app.util.navigateToLogin
import app.util.toTopActivityPx

@PageRouteWithLevel(pageUrl = "app_bxy_circle_HomeCircleFragment")
class HomeCircleFragment : BaseFragment<FragmentHomeCircleBinding>() {
    override fun initData() {

    }

    override fun initClick() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // Selection changes rebuild the tab view; reselecting the current tab changes nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    setCustomTab(it, true)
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
        binding.sendView.setOnClickListener {
            val userInfo = UserModelManager.getInstance().userInfo
            // Both a missing user and a user without an id count as logged out.
            if (userInfo?.id==null){
                NavGraphBuilder.controller.navigateToLogin()
            }else{
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_circle_ReleaseFragment"))
            }

        }
    }

    override fun initView(view: View) {
        // 获取statusbar的高度
        val status = BarUtils.getStatusBarHeight()
        // Top padding equal to the status bar height keeps content below the bar.
        binding.circleRoot.setPadding(0, status, 0, 0)
        // 设置statusbar颜色
        BarUtils.setStatusBarColor(requireActivity().window, toTopActivityPx(
            R.color.white))
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> CircleChildrenFragment()
                    else -> CircleAttentionFragment()
                }
            }

            override fun getItemCount(): Int {
                // The page count follows tabTitles, which has two entries, so only positions 0 and
                // 1 exist.
                return tabTitles.size
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            setCustomTab(tab, position == 0, position)
        }.attach()

        binding.viewPager.post {
            binding.viewPager.setCurrentItem(0, true)
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_home_circle
    }

    val tabTitles = arrayOf("百家圈", " 关注")

    /**
     * The text comes from tabTitles when a position is given, otherwise from the tab's current
     * TextView. Example: unselecting tab 1 keeps " 关注" and applies #999999 at 16sp, while
     * selecting it applies #333333 at 18sp. With no position and no existing TextView the text is
     * null.
     */
    fun setCustomTab(tab: TabLayout.Tab, isSelect: Boolean, postion: Int? = null) {
        val cvi = tab.customView as? TextView
        var text: CharSequence? = cvi?.text

        text = postion?.let {
            tabTitles[it]
        } ?: text
        // The old view is cleared before a new TextView is built, so each call fully replaces the
        // tab's view.
        tab.setCustomView(null)
        var color = Color.parseColor("#999999")
        var size = 16f
        if (isSelect) {
            color = Color.parseColor("#333333")
            size = 18f

        }
        var textView = TextView(context).apply {
            textSize = size
            tag = "Bold"
            BxyThemeUtils.applyFontStyle(this)
            setTextColor(color)
            this.text = text
            gravity = Gravity.CENTER
        }
        tab.setCustomView(textView)
    }
}

/*
 * Builds a tabbed media picker with one AlbumAndVideoChildFragment page for each type code (2, 1,
 * 0) found in chooseTypeList, checked in that order. Each page gets the same previous flag,
 * selected count and image and video limits, which come from the arguments and delegated
 * properties. A FragmentStateAdapter serves the prebuilt pages. TabLayoutMediator gives each tab a
 * TextView built from tabTitles at the same index, and pageChangeCallback bolds the selected tab's
 * text. initView rebuilds both lists together so a page and its title always share an index.
 */
package com.ellario.app_circle.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.circle.binding.FragmentAlbumAndVideoBinding
import com.ellario.app_circle.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import app.router.PageRouteWithLevel
import app.util.DelegateFactory

@PageRouteWithLevel(pageUrl = "app_bxy_circle_AlbumAndVideoFragment")
class AlbumAndVideoFragment : BaseFragment<FragmentAlbumAndVideoBinding>() {
    private lateinit var mTabLayout: TabLayout
    private lateinit var viewPager: ViewPager2
    /**
     * Only the values 2, 1 and 0 create pages; any other value in this list is ignored.
     */
    private val chooseTypeList:ArrayList<Int> by DelegateFactory.create("typeList")
    private val imageMaxLimit:Int by DelegateFactory.create("imageLimit")
    private val videoMaxLimit:Int by DelegateFactory.create("videoLimit")
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Null when no arguments exist or the caller passed -1; the same value is handed to every
     * child page.
     */
    var oldFlag:Int? = null
    var chooseListSize:Int ? = null //已选list大小
    override fun initData() {
    }
    override fun initClick() {
        binding.titleBar.titImgBack.setOnClickListener {
            navController.navigateUp()
        }
    }

    override fun initView(view: View) {

        // getInt returns 0 for a missing key, so only an explicit -1 or null arguments end up as
        // null here.
        oldFlag = arguments?.getInt("oldFlag")
        if (oldFlag == -1){
            oldFlag = null
        }
        chooseListSize = arguments?.getInt("chooseListSize")
        if (chooseListSize==-1){
            chooseListSize = null
        }
        // tabTitles starts with three default titles, so it must be cleared before appending.
        // Otherwise titles would not line up with pages. Example: typeList [0, 2] gives pages
        // [type 2, type 0] and titles ["全部", "相册"].
        tabTitles.clear()
        mFragmentList.clear()
        if (chooseTypeList.contains(2)){
            mFragmentList.add(AlbumAndVideoChildFragment(2,oldFlag,chooseListSize,imageMaxLimit,videoMaxLimit))
            tabTitles.add("全部")

        }

        if (chooseTypeList.contains(1)){
            mFragmentList.add(AlbumAndVideoChildFragment(1,oldFlag,chooseListSize,imageMaxLimit,videoMaxLimit))
            tabTitles.add("视频")

        }
        if (chooseTypeList.contains(0)){
            mFragmentList.add(AlbumAndVideoChildFragment(0,oldFlag,chooseListSize,imageMaxLimit,videoMaxLimit))
            tabTitles.add("相册")
        }

        // 初始化 TabLayout 和 ViewPager2
        mTabLayout = binding.tabLayout
        viewPager = binding.viewPager
        // A single page hides the tab strip; with zero pages the strip stays visible but has no
        // tabs.
        mTabLayout.visibility=if (mFragmentList.size==1)View.GONE else View.VISIBLE
        // 设置 ViewPager2 的 Adapter
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // createFragment returns the instances already built above rather than new ones, so each
        // position always maps to its prebuilt page.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getItemCount(): Int {
                return mFragmentList.size
            }
        }


        // 设置 TabLayout 和 ViewPager2 的联动
        tabLayoutMediator = TabLayoutMediator(mTabLayout, viewPager, true) { tab, position ->
            tab.setCustomView(createTabView(position))
        }
        // The mediator is attached before pageChangeCallback is registered, so every tab already
        // has its TextView when the callback's casts run.
        tabLayoutMediator?.attach()
        // 添加监听器以更新选中项的样式
        viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Posted so that selecting page 0 happens on a later pass of the main loop, after the
        // adapter and mediator are in place.
        viewPager.post {
            viewPager.setCurrentItem(0, true)
        }
    }

    /**
     * Both colour states are white and the size is fixed at 16, so the only visual difference
     * between tabs comes from the typeface set in pageChangeCallback.
     */
    private fun createTabView(position: Int): View {
        val view = TextView(context)

        // 设置字体颜色选择器
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected), // 选中状态
                intArrayOf() // 未选中状态
            ),
            intArrayOf(
                Color.parseColor("#ffffff"), // 选中时的颜色
                Color.parseColor("#ffffff")  // 未选中时的颜色
            )
        )
        view.setTextColor(colorStateList)
        view.text = tabTitles[position]

        view.textSize = 16f // 未选中时的字体大小

        return view
    }

    override fun layout(): Int {
        return R.layout.fragment_album_and_video
    }
    // ViewPager2.OnPageChangeCallback 用于监听 tab 页面切换
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // Both branches set size 16, so only the typeface differs. The !! casts require every
        // tab's custom view to be a TextView, which createTabView guarantees.
        override fun onPageSelected(position: Int) {
            // 遍历所有的 tabs，设置选中样式
            for (i in 0 until mTabLayout.tabCount) {
                val tab = mTabLayout.getTabAt(i)
                val textView = tab!!.customView as TextView?
                if (tab.position== position) {
                    textView!!.textSize = 16f
                    textView.setTypeface(Typeface.DEFAULT_BOLD)
                } else {
                    textView!!.textSize = 16f
                    textView.setTypeface(Typeface.DEFAULT)
                }
            }
        }
    }

    /**
     * Filled in initView in the same order as tabTitles; the adapter reads its size and items
     * directly.
     */
    private val mFragmentList: ArrayList<Fragment> = arrayListOf()
    val tabTitles: ArrayList<String> = arrayListOf("全部", "视频", "相册")
}

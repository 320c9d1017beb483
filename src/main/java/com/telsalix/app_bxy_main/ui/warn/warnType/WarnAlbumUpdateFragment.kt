/*
 * Shows the same tabbed media picker layout as WarnAlbumFragment, but each page is an
 * AlbumAndVideoChildFragment and the screen is reached through the route key on @PageRoute.
 * typeList, chooseListSize and oldFlag come from DelegateFactory under their named keys, while
 * chooseLimit is fixed at 9. initView fills fragmentList and tabTitles in step and feeds
 * fragmentList to a FragmentStateAdapter. It then attaches a stored TabLayoutMediator that builds
 * tab views from tabTitles and registers pageChangeCallback to bold the selected tab.
 */
package com.telsalix.app_bxy_main.ui.warn.warnType

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.databinding.WarnAlbumBinding
import app.util.DelegateFactory
import app.router.PageRoute

import com.ellario.app_circle.fragment.AlbumAndVideoChildFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_main.R

@PageRoute(pageUrl = "app_bxy_main_WarnAlbumUpdateFragment")
class WarnAlbumUpdateFragment : BaseFragment<WarnAlbumBinding>() {
    /**
     * Read through DelegateFactory under the key typeList; in initView its codes 2, 1 and 0 each
     * select one page.
     */
    private var typeList by DelegateFactory.create<Any, ArrayList<Int>>("typeList")
    private var chooseListSize by DelegateFactory.create<Any, Int>("chooseSize")//编辑状态下进来，选择的数量
    /**
     * Nullable and passed straight to each child page; unlike WarnAlbumFragment, no -1 marker is
     * turned into null here.
     */
    private var oldFlag by DelegateFactory.create<Any, Int?>("oldFlag")
    private val tabTitles = arrayListOf("全部", "视频", "相册")
    private lateinit var mTabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    private lateinit var tabLayoutMediator: TabLayoutMediator
    /**
     * Fixed here, whereas WarnAlbumFragment takes its limit from the arguments.
     */
    private val chooseLimit = 9
    private val childMode = 1
    override fun layout(): Int {
        return R.layout.fragment_warn_album
    }

    override fun initClick() {
        binding.firstText.setOnClickListener {
            navController.navigateUp()
        }
    }

    override fun initView(view: View) {
        // Cleared so a repeat of initView for a new view rebuilds the pages instead of appending
        // to them.
        tabTitles.clear()
        fragmentList.clear()
        // The order is fixed at type 2, then 1, then 0. An empty typeList leaves no pages with the
        // tab strip still visible, and a list of one code hides the strip.
        if (typeList.contains(2)) {
            fragmentList.add(AlbumAndVideoChildFragment(2, oldFlag, chooseListSize, chooseLimit, childMode))
            tabTitles.add("全部")
        }
        if (typeList.contains(1)) {
            fragmentList.add(AlbumAndVideoChildFragment(1, oldFlag, chooseListSize, chooseLimit, childMode))
            tabTitles.add("视频")
        }
        if (typeList.contains(0)) {
            fragmentList.add(AlbumAndVideoChildFragment(0, oldFlag, chooseListSize, chooseLimit, childMode))
            tabTitles.add("相册")
        }
        mTabLayout = binding.tabLayout
        viewPager = binding.viewPager
        mTabLayout.visibility = if (fragmentList.size == 1) View.GONE else View.VISIBLE
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // Serves the prebuilt instances from fragmentList; the item count follows that list's
        // size.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }
        // Kept in a field. Passing true makes it rebuild the tabs when the adapter's data changes,
        // and each tab view takes the tabTitles entry at its position.
        tabLayoutMediator = TabLayoutMediator(
            mTabLayout, viewPager, true
        ) { tab, position -> tab.customView = createTabView(position) }
        tabLayoutMediator.attach()
        // Registered after attach() has created the tabs and their custom views, which the
        // callback reads.
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Posted so the jump to page 0 runs after initView has finished.
        viewPager.post {
            viewPager.setCurrentItem(0, true)
        }
    }

    private val fragmentList = ArrayList<Fragment>()

    // Bolds the tab title of the selected page
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Walks every tab and bolds only the one whose position matches the selected page; all
            // tabs keep 16sp.
            override fun onPageSelected(position: Int) {
                for (i in 0 until mTabLayout.tabCount) {
                    val tab = mTabLayout.getTabAt(i)!!
                    val textView = tab.customView as TextView?
                    if (tab.position == position) {
                        textView!!.textSize = 16f
                        textView.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        textView!!.textSize = 16f
                        textView.typeface = Typeface.DEFAULT
                    }
                }
            }
        }

    /**
     * Makes the TextView used as each tab's custom view, with its title taken from tabTitles at
     * that position.
     */
    private fun createTabView(position: Int): View? {
        val R = TextView(context)
        val tabTextColors = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf()
            ), intArrayOf(
                Color.parseColor("#ffffff"), Color.parseColor(
                    "#ffffff"
                )
            )
        )
        R.setTextColor(tabTextColors)
        R.text = tabTitles[position]
        R.textSize = 16f
        return R
    }
    override fun initData() {
    }

}

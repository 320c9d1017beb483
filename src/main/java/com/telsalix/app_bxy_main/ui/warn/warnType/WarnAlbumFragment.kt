/*
 * Shows a media picker screen with one swipeable page per requested media type, each page a
 * WarnAlbumAndVideoChildFragment given the same oldFlag, chooseListSize, chooseLimit and
 * childMode. Inputs travel through the arguments bundle, which the secondary constructor fills and
 * the getters and initView read back. initView builds fragmentList and tabTitles in step and hands
 * fragmentList to a FragmentStateAdapter. TabLayoutMediator then makes a custom TextView for each
 * tab from tabTitles, and pageChangeCallback bolds the selected tab. Tapping firstText pops the
 * navigation stack.
 */
package com.telsalix.app_bxy_main.ui.warn.warnType

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import app.databinding.WarnAlbumBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.evrotra.RecommendTopicModel
import com.telsalix.app_bxy_main.R

class WarnAlbumFragment() : BaseFragment<WarnAlbumBinding>() {
    /** Puts its values in the arguments, where the fragment that the system makes again finds them; oldFlag and chooseListSize stay not set. */
    constructor(evrotraGroupId: String, topicModel: RecommendTopicModel? = null, chooseTypeList: ArrayList<Int>, chooseLimit: Int = 9) : this() {
        arguments = bundleOf("evrotraGroupId" to evrotraGroupId, "topicModel" to topicModel, "chooseTypeList" to chooseTypeList,
            "chooseLimit" to chooseLimit, "oldFlag" to -1, "chooseListSize" to -1)
    }
    /**
     * requireArguments throws if the fragment has no arguments, and the !! throws if the key is
     * missing, so this must only be read once the secondary constructor or a restore has supplied
     * it.
     */
    val evrotraGroupId: String get() = requireArguments().getString("evrotraGroupId")!!
    val topicModel: RecommendTopicModel? get() = requireArguments().getSerializable("topicModel") as RecommendTopicModel?
    val chooseTypeList: ArrayList<Int> get() = requireArguments().getIntegerArrayList("chooseTypeList")!!
    /**
     * Bundle.getInt gives 0 when the key is absent.
     */
    val chooseLimit: Int get() = requireArguments().getInt("chooseLimit")
    /**
     * The starting values are thrown away: initView clears this list and refills it alongside
     * fragmentList, so index i here names page i.
     */
    private val tabTitles = arrayListOf("全部", "视频", "相册")
    private lateinit var mTabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    /**
     * Passed unchanged as the last argument to every child page.
     */
    private val childMode = 1
    /**
     * Holds the argument's value once initView has turned the -1 marker into null; if the key is
     * absent, getInt gives 0, which is kept as a real value.
     */
    private var oldFlag: Int? = null
    private var chooseListSize: Int? = null
    override fun layout(): Int {
        return R.layout.fragment_warn_album
    }

    override fun initClick() {
        binding.firstText.setOnClickListener {
            navController.navigateUp()
        }
    }

    override fun initView(view: View) {
        // -1 in the arguments means "not set"
        oldFlag = arguments?.getInt("oldFlag")
        if (oldFlag != null && oldFlag!! == -1) {
            oldFlag = null
        }
        chooseListSize = arguments?.getInt("chooseListSize")
        if (chooseListSize != null && chooseListSize!! == -1) {
            chooseListSize = null
        }
        // Both lists are cleared first so that running initView again for a new view does not
        // append duplicate pages or titles.
        tabTitles.clear()
        fragmentList.clear()

        // Pages are added in the fixed order type 2, 1, 0 whatever the order of chooseTypeList.
        // For example, [0, 2] gives page 0 = type 2 and page 1 = type 0; a repeated code still
        // adds only one page.
        if (chooseTypeList.contains(2)) {
            fragmentList.add(
                WarnAlbumAndVideoChildFragment(
                    2,
                    oldFlag,
                    chooseListSize,
                    chooseLimit,
                    childMode
                )
            )
            tabTitles.add("全部")
        }
        if (chooseTypeList.contains(1)) {
            fragmentList.add(
                WarnAlbumAndVideoChildFragment(
                    1,
                    oldFlag,
                    chooseListSize,
                    chooseLimit,
                    childMode
                )
            )
            tabTitles.add("视频")
        }
        if (chooseTypeList.contains(0)) {
            fragmentList.add(
                WarnAlbumAndVideoChildFragment(
                    0,
                    oldFlag,
                    chooseListSize,
                    chooseLimit, childMode
                )
            )
            tabTitles.add("相册")
        }
        mTabLayout = binding.tabLayout
        viewPager = binding.viewPager
        // With a single page, e.g. chooseTypeList [1], the tab strip is hidden; with no pages the
        // pager is empty and the strip stays visible.
        mTabLayout.visibility = if (fragmentList.size == 1) View.GONE else View.VISIBLE
        // The default limit leaves page retention to the RecyclerView's default caching.
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // The adapter hands out the instances already built in fragmentList rather than making new
        // ones, and its item count follows that list.
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }
        }

        // Passing true makes the mediator rebuild the tabs when the adapter's data changes. Each
        // tab's custom view comes from createTabView, which indexes tabTitles, so tabTitles must
        // hold an entry for every page.
        TabLayoutMediator(
            mTabLayout, viewPager, true
        ) { tab, position -> tab.customView = createTabView(position) }.attach()
        // Registered after attach() has created the tabs and their custom views, so the callback
        // finds them when it walks mTabLayout.
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // Posted so the jump to page 0 runs after initView returns and the current message
        // finishes.
        viewPager.post {
            viewPager.setCurrentItem(0, true)
        }
    }

    private val fragmentList = ArrayList<Fragment>()

    // Bolds the tab title of the selected page
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Compares each tab's position with the selected page: the match gets DEFAULT_BOLD,
            // all others DEFAULT, every tab at 16sp.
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
     * Builds the TextView used as a tab's custom view, with text size 16 and a ColorStateList
     * holding a selected state and a default state.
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

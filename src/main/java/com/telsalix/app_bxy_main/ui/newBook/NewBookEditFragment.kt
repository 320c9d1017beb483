/*
 * Shows an edit screen for one locally stored book, found through NewBookViewModel by groupId,
 * with two child pages (cover, then layout) in a ViewPager2 whose swiping is turned off. Pages
 * change only through the linked TabLayout. Each tab's view is a TextView that is rebuilt whenever
 * its selection changes, so the tab's color shows whether it is selected. If no book model is
 * found, the screen navigates back before any pages or tabs are set up.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.NewBookEditBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.dpToPx
import app.util.toTopActivityPx
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_NewBookEditFragment")
class NewBookEditFragment : BaseFragment<NewBookEditBinding>() {
    var groupId by DelegateFactory.create<Any, String?>("groupId")
    private var volumeId by DelegateFactory.create<Any, String?>("volumeId")

    lateinit var viewModel: NewBookViewModel

    /**
     * Tab titles for cover and layout; each index must match the page at the same index in
     * fragmentList.
     */
    private val tabTitles = arrayOf(
        "封面",
        "版式",
    )

    /**
     * Filled once in initView; the ViewPager2 adapter hands out these same instances by position,
     * so its size is the page count.
     */
    private val fragmentList = ArrayList<Fragment>()

    override fun initView(view: View) {
        //禁止滑动
        binding.viewPager.isUserInputEnabled = false

        viewModel = ViewModelProvider(this)[NewBookViewModel::class.java]
        // If groupId is null, an empty string is used as the key; a null anywhere in the chain
        // ends setup below.
        val model = viewModel.getLocalBookModel(this.groupId ?: "")?.result?.genealogyVo
        if (model == null) {
            // Returns right after navigating, so the title, adapter and tabs are never set up for
            // a missing book.
            navController.navigateUp()
            return
        }

        binding.title = "${model.name}-${model.subtitle}"

        //添加fragment
        fragmentList.add(
            NewBookEditCoverFragment(model)
        )
        fragmentList.add(
            NewsBookEditSettingFragment(model)
        )

        //配置viewPage
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }

        //tab母子联动
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true) { tab, position ->
            tab.setCustomTab(position == 0, position)
        }.attach()
        // Posting delays the switch to the first page until the view has been laid out.
        binding.viewPager.post {
            binding.viewPager.setCurrentItem(0, true)
        }
    }

    override fun initClick() {
        //返回
        binding.barView.enableBackFinish()

        //tab
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Rebuilds the tab's TextView in the selected color; onTabUnselected does the same in
            // the unselected color.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.setCustomTab(isSelect = true, tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.setCustomTab(isSelect = false, tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    @SuppressLint("InflateParams")
    private fun TabLayout.Tab.setCustomTab(isSelect: Boolean, titlePosition: Int? = null) {
        val title = if (titlePosition != null) tabTitles[titlePosition] else {
            when (val view = this.customView) {
                is TextView -> {
                    view.text
                }

                else -> {
                    null
                }
            }
        }

        this.customView = null
        this.customView = TextView(context).apply {
            // Each tab gets a fixed width of 80 dp and a height that fits its text.
            this.layoutParams = ViewGroup.LayoutParams(dpToPx(80f), ViewGroup.LayoutParams.WRAP_CONTENT)
            this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            this.textSize = 16f
            this.setTextColor(
                if (isSelect) R.color.color_855C5C.toTopActivityPx()
                else R.color.color_333333.toTopActivityPx()
            )
            this.tag = "Bold"
            BxyThemeUtils.applyFontStyle(this)
            this.text = title
            this.gravity = Gravity.CENTER
        }
    }

    override fun initData() {
    }

    override fun layout(): Int {
        return R.layout.fragment_new_book_edit
    }
}

/*
 * Shows a genealogy's members on two tabbed pages, one grouped by generation and one without
 * generations, and a search box above them. While the box holds a name, the tabs and pager are
 * hidden and a search page takes their place in the content container. All three pages get the
 * same group id, which is empty when none was passed. The search page is created for the first
 * non-empty name, kept in `search`, and handed each later name, so it is never rebuilt while
 * typing.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_main.R
import app.databinding.FragmentGenMemberIndexBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory

/**
 * 管理族人：族谱的成员按世代分组（GenMemberGroupFragment）或不分世代列出，上方按名字搜索。
 * Opened with "groupId" (and "stid", "isManager") by the genealogy ball's side menu and the tree's member entry.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_ui_GenMemberIndexFragment")
class GenMemberIndexFragment : BaseFragment<FragmentGenMemberIndexBinding>() {

    private val groupId by DelegateFactory.create<Any, String?>("groupId")
    private val tabTitles = arrayOf("按世代", "全部族人")
    private var search: GenMemberSearchFragment? = null

    override fun layout() = R.layout.fragment_gen_member_index

    override fun initView(view: View) {
        val id = groupId.orEmpty()
        // Both pages are created once per view, and the adapter returns these same instances.
        // Their order matches tabTitles, so position 0 is the generation grouping.
        val pages = listOf<Fragment>(GenMemberGroupFragment(id), GenMemberNoLevelFragment(id))
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun createFragment(position: Int) = pages[position]
            override fun getItemCount() = pages.size
        }
        // Tab i is labelled tabTitles[i]. The mediator can only be attached once the pager has its
        // adapter, so this line must stay after the adapter is set.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabTitles[position] }.attach()
    }

    override fun initData() {}

    override fun initClick() {
        binding.backImage.setOnClickListener { navController.navigateUp() }
        // 输入名字即在分页的位置列出搜索结果；取消清空名字，回到分页
        binding.searchInput.doAfterTextChanged {
            // The name is trimmed, so input of only spaces counts as empty and brings the tabs
            // back.
            val name = it?.toString()?.trim().orEmpty()
            val searching = name.isNotEmpty()
            binding.cancelText.visibility = if (searching) View.VISIBLE else View.GONE
            // The results area follows the cancel text and the pager follows the tabs, so only one
            // of the two areas is visible at a time.
            binding.contentContainer.visibility = binding.cancelText.visibility
            binding.tabLayout.visibility = if (searching) View.GONE else View.VISIBLE
            binding.viewPager.visibility = binding.tabLayout.visibility
            // the search page is made once and handed each name
            if (searching) search?.search(name) ?: GenMemberSearchFragment(groupId.orEmpty(), name).also {
                search = it
                // Later names reach this page through search(name). Clearing the box only hides
                // the page; it stays attached and keeps its last list.
                childFragmentManager.beginTransaction().replace(R.id.fragmentSearch, it).commit()
            }
        }
        // Clearing the text runs the doAfterTextChanged listener above, which hides the results
        // and shows the tabs again.
        binding.cancelText.setOnClickListener { binding.searchInput.setText("") }
    }
}

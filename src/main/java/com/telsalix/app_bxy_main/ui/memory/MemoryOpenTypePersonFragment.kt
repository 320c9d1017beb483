/*
 * Shows a paged, searchable list of persons fetched for stId and lets the user pick several of
 * them. Picks live in userIdList, a copy of the list passed in. After every page load, each row's
 * selected mark is recomputed from that list. The action button sends the picks back as a fragment
 * result under the companion tag and navigates up. Back leaves only when the picks still equal the
 * list passed in.
 */
package com.telsalix.app_bxy_main.ui.memory

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import com.blankj.utilcode.util.KeyboardUtils
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.memory.MemoryOpenTypePersonAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryAssignsModel
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypePersonModel
import app.databinding.MemoryOpenTypePersonBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.configureRefresh
import app.util.bundle
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryOpenTypePersonFragment")
class MemoryOpenTypePersonFragment : BaseFragment<MemoryOpenTypePersonBinding>() {
    /**
     * Sent as the first argument of every person-list request.
     */
    private var stId: String by bundle("stId")
    private var oldUserIdList: ArrayList<String> by bundle("userIdList")
    private var userIdList: ArrayList<MemoryAssignsModel> by bundle("userIdList")

    private lateinit var adapter: MemoryOpenTypePersonAdapter
    /**
     * One-based. Refresh, search and clear reset it to 1, load-more adds 1, and a failed load-more
     * rolls it back.
     */
    private var page = 1
    /**
     * Updated on every text change but only used when the next request is made.
     */
    private var keyword = ""
    private var personList = arrayListOf<MemoryOpenTypePersonModel>()

    companion object {
        var tag = "MemoryOpenTypePersonFragment"
    }

    override fun layout() = R.layout.fragment_memory_open_type_person
    override fun initClick() {
        binding.backButton.setOnClickListener {
            // ArrayList equality compares element by element, so any added or removed pick shows
            // the toast and keeps the user on this page.
            if (userIdList != oldUserIdList) {
                "是否保存修改".toastOnUiThread()
            } else {
                navController.navigateUp()
            }
        }
        binding.searchView.linear.applyBorderUniform(
            backgroundColor = com.ellario.app_circle.R.color.color_F5F5F5, radius = 4f
        )
        binding.searchView.editText.hint = "请输入姓名、姓名编号、手机号"
        binding.root.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            // The cancel label is visible only while the reported soft-keyboard height is above
            // zero.
            binding.searchView.cancelTextView.isVisible = it > 0
        }
        binding.searchView.onChangeListener = {
            keyword = it ?: ""
        }
        binding.searchView.onClearListener = {
            keyword = ""
            page = 1
            requestPersonList()
        }
        binding.searchView.setEtKeyBoardSearchActionClick {
            page = 1
            requestPersonList()
        }
        binding.refreshView.setOnRefreshListener {
            page = 1
            requestPersonList()
        }
        binding.refreshView.setOnLoadMoreListener {
            page += 1
            requestPersonList()
        }

        binding.actionButton.setOnClickListener {
            // The opener reads the picks under this tag and the "userIdList" key.
            setFragmentResult(MemoryOpenTypePersonFragment.tag, bundleOf("userIdList" to userIdList))
            navController.navigateUp()
        }

        // Toggles one row. A selected row drops every pick with the same stId; an unselected row
        // adds a new pick built from its name and stId.
        adapter.setOnItemClickListener { _, position ->
            val dataBean = personList[position]
            if (dataBean.isSelected) {
                userIdList.removeIf { it.stId == dataBean.stId }
            } else {
                val data = MemoryAssignsModel(dataBean.name, dataBean.stId)
                userIdList.add(data)
            }
            dataBean.isSelected = !dataBean.isSelected

            // The action button is enabled only while at least one person is picked.
            binding.actionButton.isEnabled = userIdList.isNotEmpty()

            adapter.notifyItemChanged(position)
        }
    }

    override fun onDestroyView() {
        // Removes the window listener registered in initClick, so it no longer reaches this
        // fragment's binding once the view is gone.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun initData() {
        // Picks are made on a copy: the opener's list stays as it was until the action button
        // sends the picks back, and back compares the copy with it.
        userIdList = ArrayList(userIdList)
        binding.refreshView.configureRefresh()
    }

    override fun initView(view: View) {
        // The adapter holds the personList instance itself, which is why requests clear and fill
        // that same list instead of replacing it.
        adapter = MemoryOpenTypePersonAdapter(requireContext(), personList)
        adapter.emptyImage = com.ellario.app_circle.R.mipmap.empty_2
        adapter.emptyViewBackGroundColor = R.color.color_F5F5F5
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun requestPersonList() {
        APIManager.requestWithCoroutine(lifecycleScope, {
            // Requests pages of 20 records.
            ApiFactory.createService().getMemoryOpenTypePersonList(stId, page, keyword, 20)
        }, onSuccess = {
            if (page == 1) {
                // Page 1 replaces the rows; later pages are appended to them.
                personList.clear()
            }
            it.records?.let { records -> personList.addAll(records) }

            personList.forEach {
                // Marks are recomputed for all rows, so picks survive new searches and reloads,
                // for example when a picked person appears again on page 1.
                it.isSelected = userIdList.any { item -> it.stId == item.stId }
            }

            binding.actionButton.isEnabled = userIdList.isNotEmpty()

            adapter.notifyDataSetChanged()
            binding.refreshView.finishLoadMore(0, true, (it.records?.size ?: 0) < 20)
            binding.refreshView.finishRefresh()
        }, onFailure = { _, message ->
            adapter.noDataShowEmpty = true
            if (page > 1) page -= 1
            binding.refreshView.finishLoadMore()
            binding.refreshView.finishRefresh()
            message.toastOnUiThread()
            false
        })
    }
}

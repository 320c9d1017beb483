package com.telsalix.app_bxy_main.ui.memory

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MemoryDetailFragmentBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.navigateWithArgs
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.memory.MemoryDetailPictureTitleAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryModel

/**
 * 回忆详情页：一个回忆按时间分组的照片和视频，点开一项进入浏览页
 * Opened with "memoryId" (and "stId") from a person's memory list and from memory messages; its author
 * opens the memory's edit and add-photo pages from here.
 */
@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryDetailFragment")
class MemoryDetailFragment : BaseFragment<MemoryDetailFragmentBinding>() {

    private val memoryId by DelegateFactory.create<Any, String?>("memoryId")
    private val stId by DelegateFactory.create<Any, String?>("stId")
    private val groups = ArrayList<MemoryModel>()
    private lateinit var adapter: MemoryDetailPictureTitleAdapter

    override fun layout() = R.layout.fragment_memory_detail

    override fun initView(view: View) {
        EventBusHelper.register(this)
        adapter = MemoryDetailPictureTitleAdapter(requireContext(), groups)
        binding.detailList.layoutManager = LinearLayoutManager(requireContext())
        binding.detailList.adapter = adapter
        binding.refreshLayout.setEnableLoadMore(false)
    }

    override fun initClick() {
        binding.backImage.setOnClickListener { navController.navigateUp() }
        binding.refreshLayout.setOnRefreshListener { requestDetail() }
        // the author's controls: the more icon opens the memory's edit page, the floating add button its add-photo page
        binding.shareIcon.setOnClickListener {
            navController.navigateWithArgs("app_bxy_main_MemoryEditFragment", "memoryId" to memoryId, "stId" to stId)
        }
        binding.dragPanel.setOnClickListener {
            val detail = binding.memoryDetail ?: return@setOnClickListener
            navController.navigateWithArgs("app_bxy_main_MemoryImageAddFragment", "id" to detail.id, "maxCount" to minOf(9, detail.threshold - detail.count))
        }
        // Reports the group and the position inside it; the browser opens at that item.
        adapter.itemClickListener = { group, position ->
            navController.navigateWithArgs("app_bxy_main_MemoryBrowseFragment",
                "memoryId" to memoryId,
                "memoryItemId" to groups[group].list[position].id
            )
        }
    }

    override fun initData() {
        requestDetail()
    }

    /** Photos added on the add-photo page, or a memory or item edited or deleted in the browser, reload the detail. */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        if (event.first in listOf("MEMORY_DETAIL_ADD_IMAGE_AND_VIDEO", "MEMORY_EDIT", "MEMORY_DELETE_ITEM_IMAGE_OR_VIDEO")) requestDetail()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    private fun requestDetail() {
        val id = memoryId ?: return
        APIManager.requestWithCoroutine(lifecycleScope, { requestMemoryDetail(id) }, {
            binding.setMemoryDetail(it)
            binding.shareIcon.visibility = if (it.isPermission) View.VISIBLE else View.GONE
            binding.dragPanel.visibility = binding.shareIcon.visibility
            groups.clear()
            groups.addAll(it.groups)
            adapter.notifyDataSetChanged()
            binding.refreshLayout.finishRefresh()
        }, RequestMemoryDetailError)
    }
}

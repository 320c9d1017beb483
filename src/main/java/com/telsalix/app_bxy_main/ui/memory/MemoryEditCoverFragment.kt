/*
 * Lets the user pick a cover thumbnail from a memory's groups and returns the pick to the previous
 * screen. initView copies the groups from the passed-in model into the adapter's list. initClick
 * wires the adapter callback, which stores the pick and enables saving. Saving posts the pick as a
 * fragment result, then navigates up.
 */
package com.telsalix.app_bxy_main.ui.memory

import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.MemoryEditCoverBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory

import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.memory.MemoryDetailCoverAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel
import com.telsalix.app_bxy_main.model.memory.MemoryModel

import java.util.ArrayList

@PageRouteWithLevel(pageUrl = "app_bxy_main_MemoryEditCoverFragment")
class MemoryEditCoverFragment : BaseFragment<MemoryEditCoverBinding>() {
    companion object {
        // Request key under which the chosen cover is returned
        var tag = "MemoryEditCoverFragment"
    }

    lateinit var adapter: MemoryDetailCoverAdapter
    var model: MemoryDetailModel? by DelegateFactory.create("detailModel")
    var selectedUrl: String? by DelegateFactory.create("selectedUrl")
    var groups = ArrayList<MemoryModel>()
    override fun initClick() {
        binding.coverImage.setOnClickListener {
            navController.navigateUp()
        }
        // Guarded because the adapter is only built in initView; if this runs first, no selection
        // callback is attached and selectedUrl is never set.
        if (::adapter.isInitialized) adapter.onThumbnailSelected = {
            binding.saveButton.isEnabled = it.isNotEmpty()
            selectedUrl = it
        }
        binding.saveButton.setOnClickListener {
            // The result goes out under the companion tag with key coverUrl, holding the last
            // selected string, or null if none was selected.
            setFragmentResult(
                MemoryEditCoverFragment.tag,
                bundleOf("coverUrl" to selectedUrl)
            )
            navController.navigateUp()
        }
    }

    override fun initData() {
    }

    override fun initView(view: View) {
        // With no model there are no groups to list, so the screen closes at once.
        if (model == null) {
            navController.navigateUp()
            return
        }
        // Cleared before refilling so a repeated call does not append the same groups twice.
        groups.clear()
        model?.let { groups.addAll(it.groups) }
        adapter = MemoryDetailCoverAdapter(requireContext(), groups)
        adapter.emptyImage = com.ellario.app_circle.R.mipmap.empty_2
        adapter.emptyViewBackGroundColor = R.color.color_F5F5F5
        binding.list.adapter = adapter
        binding.list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter.notifyDataSetChanged()
    }

    override fun layout() = R.layout.fragment_memory_edit_cover
}

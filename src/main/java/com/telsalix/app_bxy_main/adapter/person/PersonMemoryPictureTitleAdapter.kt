/*
 * Lists MemoryModel groups, each row holding a header, a count view that toggles the group's
 * selection, and a nested two-column grid of the group's MemoryItemModel entries. Every bind makes
 * a new PersonMemoryPictureAdapter over the group's list and forwards its clicks to
 * itemClickListener with the tapped item. showTitle is fixed at construction and passed to every
 * row as showHeader.
 */
package com.telsalix.app_bxy_main.adapter.person

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ItemPersonMemoryNameBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel
import com.telsalix.app_bxy_main.model.memory.MemoryModel

class PersonMemoryPictureTitleAdapter(
    val context: Context,
    val list: ArrayList<MemoryModel>,
    private val showTitle: Boolean = false
) : SimpleHeadRecyclerViewAdapter<MemoryModel>(context, list) {


    /**
     * Set by the caller; while it is null, taps on grid items do nothing.
     */
    var itemClickListener: ((MemoryItemModel) -> Unit)? = null

    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return ItemPersonMemoryNameBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: MemoryModel,
        position: Int
    ) {
        super.onBindHolder(holder, item, position)
        val binding = holder.binding
        if (binding is ItemPersonMemoryNameBinding) {
            binding.memoryModel = item
            binding.showHeader = showTitle
            // 单击切换选中状态，取消选中时同时取消所有子项
            binding.countView.setOnClickListener {
                item.isSelected = !item.isSelected
                if (!item.isSelected) {
                    item.list.forEach { child ->
                        child.isSelected = false
                    }
                }
            }
            val list = binding.recordList
            // Both scroll directions are off, so the grid does not scroll on its own inside the
            // outer list; with 2 spans, 5 items fill three rows.
            list.layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            val personMemoryPictureAdapter =
                PersonMemoryPictureAdapter(context, item.list)
            // The listener is read at click time, so one assigned after binding still receives the
            // clicks.
            personMemoryPictureAdapter.setOnItemClickListener { _, i ->
                itemClickListener?.let {
                    it(item.list[i])
                }
            }
            list.adapter = personMemoryPictureAdapter
            personMemoryPictureAdapter.notifyDataSetChanged()
        }
    }
}

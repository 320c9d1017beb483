/*
 * Lists memory groups as titled rows, each with a three-column picture grid handled by
 * MemoryDetailChildrenPictureAdapter, and hands one MemoryDetailModel to every child so picture
 * choices land in a shared chooseList. setDetail stores the model and rebinds, and each bind
 * passes it down through the child's setDetail. Tapping a title flips the group's flag; turning it
 * off also clears that group's pictures and their chooseList entries. Title and picture changes
 * both reach selectionListener.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.MemoryDetailNameBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel
import com.telsalix.app_bxy_main.model.memory.MemoryModel

class MemoryDetailPictureTitleAdapter(
    val context: Context,
    val list: ArrayList<MemoryModel>
) : SimpleHeadRecyclerViewAdapter<MemoryModel>(context, list) {

    /**
     * Receives the group position and the picture position within that group.
     */
    var itemClickListener: ((Int, Int) -> Unit)? = null
    private var detail: MemoryDetailModel? = null
    var selectionListener: (() -> Unit)? = null

    private fun onTitleClick(item: MemoryModel, adapter: MemoryDetailPictureTitleAdapter, position: Int, view: View) {
        item.isSelected = !item.isSelected
        if (!item.isSelected) {
            for (pictureItem in item.list) pictureItem.isSelected = false
            // Entries are matched by the group position stored as first, so every picture chosen
            // from this group is dropped.
            detail?.chooseList?.removeIf { it.first == position }
            adapter.notifyDataSetChanged()
        }
        selectionListener?.invoke()
    }

    override fun getItemBindingId(position: Int, root: ViewGroup): ViewDataBinding =
        MemoryDetailNameBinding.inflate(
            LayoutInflater.from(context), root, false
        )

    override fun onBindHolder(
        baseRecyclerViewHolder: BaseRecyclerViewHolder,
        item: MemoryModel, position: Int
    ) {
        super.onBindHolder(baseRecyclerViewHolder, item, position)
        (baseRecyclerViewHolder.binding as? MemoryDetailNameBinding)?.apply {
            memory = item
            expanded = true
            selected = detail?.isPermission ?: false
            // This is the bind position, which must equal the group position the child stored for
            // the removal above to find its entries.
            timeText.setOnClickListener { onTitleClick(item, this@MemoryDetailPictureTitleAdapter, position, it) }
            recyclerView.layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically() = false
                override fun canScrollHorizontally() = false
            }
            val adapter = MemoryDetailChildrenPictureAdapter(context, item, position, item.list)
            adapter.setOnItemClickListener {_, picturePosition -> itemClickListener?.invoke(position, picturePosition) }
            adapter.selectionListener = { selectionListener?.invoke() }
            recyclerView.adapter = adapter
            adapter.setDetail(detail)
        }
    }

    fun setDetail(detail: MemoryDetailModel?) {
        this.detail = detail
        notifyDataSetChanged()
    }

}

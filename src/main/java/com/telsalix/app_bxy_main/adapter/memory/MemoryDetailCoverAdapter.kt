/*
 * Lists memory groups, each row holding a three-column grid of that group's pictures served by
 * MemoryCoverChildAdapter, and keeps one cover choice across all groups. When a child reports a
 * tapped picture, the handler reads its old state, clears the flag on every picture in list, flips
 * the tapped one, reports the thumbnail and redraws through notifyDataChangedNoFlash.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.MemoryCoverNameItemBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryModel

class MemoryDetailCoverAdapter(
    val context: Context,
    val list: ArrayList<MemoryModel>
) : SimpleHeadRecyclerViewAdapter<MemoryModel>(context, list) {

    /**
     * Receives the chosen picture's thumbnail, or an empty string when the tap leaves nothing
     * selected.
     */
    var onThumbnailSelected: ((String) -> Unit)? = null

    override fun onBindHolder(baseRecyclerViewHolder: BaseRecyclerViewHolder,
                              item: MemoryModel, position: Int) {
        super.onBindHolder(baseRecyclerViewHolder, item, position)
        (baseRecyclerViewHolder.binding as? MemoryCoverNameItemBinding)?.apply {
            memory = item
            // The grid has three columns and refuses both scroll directions, leaving scrolling to
            // the outer list.
            recyclerView.layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically() = false
                override fun canScrollHorizontally() = false
            }
            // A new child adapter is built on every bind, so the selection handler below is
            // attached afresh each time.
            val adapter = MemoryCoverChildAdapter(
                context, item, position, list, item.list
            )
            // Only one cover can be selected across all groups.
            adapter.onCoverSelected = {
                val isSelected = it.isSelected
                for (model in list) {
                    for (itemModel in model.list)
                        itemModel.isSelected = false
                }
                it.isSelected = !isSelected
                onThumbnailSelected?.invoke(if (it.isSelected) it.thumbnail else "")
                notifyDataChangedNoFlash()
            }
            recyclerView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun getItemBindingId(position: Int, root: ViewGroup): ViewDataBinding =
        MemoryCoverNameItemBinding.inflate(
            LayoutInflater.from(context), root, false
        )

}

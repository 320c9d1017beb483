/*
 * Shows one memory group's pictures and toggles each into the chooseList shared through
 * MemoryDetailModel, storing pairs of group position and picture. Taps do nothing until setDetail
 * supplies a model; each toggle then notifies selectionListener and renumbers numTag from the list
 * order, so with three chosen pictures the earliest gets 1 and the latest 3.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemPersonMemoryDetailPictureBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryDetailModel
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel
import com.telsalix.app_bxy_main.model.memory.MemoryModel

class MemoryDetailChildrenPictureAdapter(
    val context: Context,
    var model: MemoryModel,
    var position: Int,
    val list: ArrayList<MemoryItemModel>
) : SimpleHeadRecyclerViewAdapter<MemoryItemModel>(context, list) {

    var selectionListener: (() -> Unit)? = null
    private var detail: MemoryDetailModel? = null

    override fun getItemBindingId(position: Int, root: ViewGroup): ViewDataBinding =
        ItemPersonMemoryDetailPictureBinding.inflate(
            LayoutInflater.from(context), root, false
        )

    override fun onBindHolder(
        baseRecyclerViewHolder: BaseRecyclerViewHolder,
        item: MemoryItemModel, position: Int
    ) {
        super.onBindHolder(baseRecyclerViewHolder, item, position)
        (baseRecyclerViewHolder.binding as? ItemPersonMemoryDetailPictureBinding)?.apply {
            container.setOnClickListener {
                val track = detail ?: return@setOnClickListener
                val select = item.isSelected
                item.isSelected = !select
                if (select) {
                    // Matching by picture id removes every entry for that picture, whatever group
                    // position it was stored under.
                    track.chooseList.removeIf { it.second.id == item.id }
                } else {
                    // This is the group index given at construction, not the picture's bind
                    // position, which the parameter named position shadows.
                    track.chooseList.add(Pair(this@MemoryDetailChildrenPictureAdapter.position, item))
                }
                selectionListener?.invoke()
                refreshTags()
            }
            memoryModel = model
            memoryItem = item
        }
    }

    fun setDetail(detail: MemoryDetailModel?) {
        this.detail = detail
        notifyDataSetChanged()
        // Numbering runs after the rebind request, so rows redrawn later see tags that match the
        // current chooseList.
        refreshTags()
    }

    // Numbers the chosen pictures in the order they were selected.
    fun refreshTags() {
        detail?.let {
            it.chooseList?.forEachIndexed { index, pair -> pair.second.numTag = index + 1 }
        }
    }

}

/*
 * Shows the photos of one memory as cover candidates and lets only one cover be picked across all
 * memories. On each bind it scans the whole parentList for any item already marked selected. It
 * stores that flag in the row binding together with the item. A tap goes to onCoverSelected unless
 * the row's overlay is showing, in which case a toast says only one cover may be chosen.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemMemoryCoverChildBinding
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel
import com.telsalix.app_bxy_main.model.memory.MemoryModel

/**
 * 选择照片的适配器
 */
class MemoryCoverChildAdapter(
    val context: Context,
    /**  标记数据 */
    var model: MemoryModel,
    var position: Int,
    var parentList: ArrayList<MemoryModel>,
    val list: ArrayList<MemoryItemModel>
) : SimpleHeadRecyclerViewAdapter<MemoryItemModel>(context, list) {
    /**
     * item点击
     */
    var onCoverSelected: ((MemoryItemModel) -> Unit)? = null

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MemoryItemModel, position: Int) {
        super.onBindHolder(holder, item, position)
        val currentBinding = holder.binding as? ItemMemoryCoverChildBinding ?: return
        // 判断是否在父列表中选中
        val isSelected = parentList.any { parentModel ->
            parentModel.list.any { it.isSelected }
        }

        // The check reads the overlay view's visibility at tap time, not the isSelected value
        // computed during the bind.
        currentBinding.container.setOnClickListener {
            if (currentBinding.overlay.visibility == View.VISIBLE) {
                toastOnUiThread("封面只能选取一张")
            } else {
                onCoverSelected?.invoke(item)
            }
        }

        currentBinding.selected = isSelected
        currentBinding.item = item

    }

    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return ItemMemoryCoverChildBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}

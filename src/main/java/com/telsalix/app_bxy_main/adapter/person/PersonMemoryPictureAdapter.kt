/*
 * Shows the MemoryItemModel entries of one memory group as rows bound through
 * ItemPersonMemoryPictureBinding; PersonMemoryPictureTitleAdapter creates one per bound group over
 * that group's own list.
 */
package com.telsalix.app_bxy_main.adapter.person

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemPersonMemoryPictureBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel

class PersonMemoryPictureAdapter(
    val context: Context,
    val list: ArrayList<MemoryItemModel>
) : SimpleHeadRecyclerViewAdapter<MemoryItemModel>(context, list) {
    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return ItemPersonMemoryPictureBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: MemoryItemModel,
        position: Int
    ) {
        // The base handling runs first, then the item is set on the binding only when the holder
        // has this adapter's binding type, so other binding types are skipped.
        super.onBindHolder(holder, item, position)
        val binding = holder.binding
        if (binding is ItemPersonMemoryPictureBinding) {
            binding.memoryItem = item

        }
    }
}

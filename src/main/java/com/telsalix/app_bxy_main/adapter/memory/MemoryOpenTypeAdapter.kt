/*
 * Shows open-type choices by binding each MemoryOpenTypeModel into the MemoryOpenTypeBinding
 * layout, and offers no click callbacks.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemoryOpenTypeBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypeModel

class MemoryOpenTypeAdapter(
    var context: Context,
    var list: ArrayList<MemoryOpenTypeModel>
) : SimpleHeadRecyclerViewAdapter<MemoryOpenTypeModel>(context, list) {
    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MemoryOpenTypeModel, position: Int) {
        // Unlike the other memory adapters, this one does not call super.onBindHolder, so the only
        // work done on bind is setting the openType variable on the binding.
        val currentBinding = holder.binding as? MemoryOpenTypeBinding ?: return
        currentBinding.openType = item
    }

    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return MemoryOpenTypeBinding.inflate(LayoutInflater.from(context), parent, false)
    }

}

/*
 * Binds each MemoryOpenTypePersonModel in the list to an inflated OpenTypePersonItemBinding row by
 * assigning it to the binding's person variable.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.OpenTypePersonItemBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryOpenTypePersonModel

class MemoryOpenTypePersonAdapter(
    var context: Context,
    var list: ArrayList<MemoryOpenTypePersonModel>
) : SimpleHeadRecyclerViewAdapter<MemoryOpenTypePersonModel>(context, list) {

    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding? {
        // Inflated with attachToRoot false so the RecyclerView, not this call, adds the row to
        // parent.
        return OpenTypePersonItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: MemoryOpenTypePersonModel,
        position: Int
    ) {
        (holder.binding as? OpenTypePersonItemBinding)?.let {
            it.person = item
        } ?: return
    }
}

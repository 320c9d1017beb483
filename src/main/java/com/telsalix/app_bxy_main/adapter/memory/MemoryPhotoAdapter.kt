/*
 * Displays a list of image URL strings, binding each one to the layout's url variable. Taps on a
 * row are reported through onItemClick with that row's position.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemoryAddAlbumBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter

class MemoryPhotoAdapter(
    var context: Context,
    var list: ArrayList<String>
) : SimpleHeadRecyclerViewAdapter<String>(context, list){

    /**
     * item点击
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: String, position: Int) {
        super.onBindHolder(holder, item, position)
        val currentBinding = holder.binding as? MemoryAddAlbumBinding ?: return
        // The callback gets the bind-time position rather than the URL, so looking up the entry is
        // left to the owner.
        currentBinding.rootLayout.setOnClickListener {
            onItemClick?.invoke(position)
        }
        currentBinding.url = item
    }

    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return MemoryAddAlbumBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}

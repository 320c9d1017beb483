/*
 * Lists chosen media files, where one entry can act as an add button. A tap on addLayout reports
 * the row's position through onPositionClick. A tap on the root layout calls onAddClick, but only
 * for the entry whose id is -1.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemMemoryDetailImageAddLayoutBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.MediaFile

/**
 * 选择展示媒体资源
 */
class MemoryMediaAdapter(
    val context: Context,
    val list: ArrayList<MediaFile>
) : SimpleHeadRecyclerViewAdapter<MediaFile>(context, list) {
    /**
     * item点击
     */
    var onPositionClick: ((Int) -> Unit)? = null

    /**
     *  添加媒资点击
     */
    var onAddClick: (() -> Unit)? = null

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MediaFile, position: Int) {
        super.onBindHolder(holder, item, position)
        val currentBinding = holder.binding as? ItemMemoryDetailImageAddLayoutBinding ?: return
        currentBinding.addLayout.setOnClickListener {
            // Passes the position captured when the row was bound, not the media file itself.
            onPositionClick?.invoke(position)
        }
        currentBinding.rootLayout.setOnClickListener {
            // Id -1 marks the add entry, so root taps on real media rows trigger nothing here.
            if (item.id == -1) {
                onAddClick?.invoke()
            }
        }
        currentBinding.media = item
    }

    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return ItemMemoryDetailImageAddLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}

/*
 * Binds a list of AudioModel items into ItemAudioChildBinding rows through
 * SimpleHeadRecyclerViewAdapter, which gets an empty-state image and title in init.
 */
package com.telsalix.app_bxy_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.evrotra.AudioModel
import com.telsalix.app_bxy_main.R
import app.binding.ItemAudioChildBinding

class AudioAdapter(
    var context: Context,
    var list: java.util.ArrayList<AudioModel>
) : SimpleHeadRecyclerViewAdapter<AudioModel>(context, list) {
    init {
        emptyImage = R.mipmap.empty_9
        emptyTitle = "暂无数据"
    }
    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: AudioModel, i: Int) {
        super.onBindHolder(holder, item, i)
        val binding = holder.binding
        // Rows whose binding is of another type keep only what the base class bound.
        if (binding !is ItemAudioChildBinding) return
        // The content is shown at every position.
        binding.contentView.visibility = View.VISIBLE
        binding.model = item
    }

    override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding {
        // The row is not attached to parent here, because RecyclerView attaches the view itself.
        return ItemAudioChildBinding.inflate(LayoutInflater.from(context), parent, false)
    }

}

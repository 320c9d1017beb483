/*
 * Binds memory comment rows to a data-bound item layout and passes user taps and long presses to
 * callbacks set by the owner. Each bind sets the row's model. A tap on the card view sends the
 * comment's user id to onUserClick. A long press goes to onCommentLongClick together with the row
 * position.
 */
package com.telsalix.app_bxy_main.adapter.memory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemMemoryCommentBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.memory.MemoryCommentModel

class MemoryCommentAdapter(
    val context: Context,
    var list: ArrayList<MemoryCommentModel>,
) : SimpleHeadRecyclerViewAdapter<MemoryCommentModel>(context, list) {
    /**
     * 用户点击
     */
    var onUserClick: ((userId: String?) -> Unit)? = null

    /**
     * 评论长按
     */
    var onCommentLongClick: ((position: Int, item: MemoryCommentModel?) -> Unit)? = null

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MemoryCommentModel, position: Int) {
        super.onBindHolder(holder, item, position)
        // Holders with any other binding type are skipped after the base class has bound them.
        val currentBinding = holder.binding as? ItemMemoryCommentBinding ?: return
        currentBinding.memoryComment = item
        currentBinding.cardView.setOnClickListener {
            onUserClick?.invoke(item.userId)
        }

        // The callback fires only when the item's isDeleted flag is true. Returning false reports
        // the long press as not consumed either way.
        currentBinding.root.setOnLongClickListener {
            if(item.isDeleted) {
                onCommentLongClick?.invoke(position, item)
            }
            false
        }
    }

    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        return ItemMemoryCommentBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

}

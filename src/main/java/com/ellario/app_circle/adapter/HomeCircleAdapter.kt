/*
 * Paging adapter that shows DynamicRecommendsModel items, each in a CircleItemView built in code
 * with full width and wrapped height. Avatar, share and item callbacks set on the adapter are
 * copied into each view when it is created, while the row click and video click listeners are set
 * again on every bind. Binding hands the model, the lifecycle owner and the auto-play flag to the
 * view. The diff callback matches items by id and redraws a row when equality or any of the listed
 * counters and flags differ.
 */
package com.ellario.app_circle.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.view.CircleItemView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class HomeCircleAdapter(
    val context: Context,
    val lifecycle: LifecycleOwner,
    val isAutoPlay: Boolean = true
) :
    PagingDataAdapter<DynamicRecommendsModel, HomeCircleAdapter.CircleViewHolder>(
        diffCallback
    ) {
    private val _itemsFlow = MutableStateFlow<List<Any>>(arrayListOf())
    val itemsFlow: Flow<List<Any>>
        get() = _itemsFlow
    var onItemClick: ((data: DynamicRecommendsModel) -> Unit)? = null
    var onAvatarClick: ((data: DynamicRecommendsModel) -> Unit)? = null
    var onShareClick: ((data: DynamicRecommendsModel) -> Unit)? = null
    var onVideoClick: ((data: DynamicRecommendsModel) -> Unit)? = null
    override fun onBindViewHolder(holder: CircleViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
        // Set on every bind, so a recycled view always calls the adapter's current onVideoClick.
        holder.circleItemView.onVideoClickCallBack={
            onVideoClick?.invoke(it)
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CircleViewHolder {
        val view = CircleItemView(context).apply {
            // These callbacks are read once at creation, so they must be assigned before the list
            // creates its views; later changes only reach views created afterwards.
            onAvatarClickCallBack = onAvatarClick
            onShareClickCallBack = onShareClick
            onItemClickCallBack = onItemClick
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return CircleViewHolder(view)
    }

    inner class CircleViewHolder(val circleItemView: CircleItemView) :
        RecyclerView.ViewHolder(circleItemView) {
        fun bind(model: DynamicRecommendsModel) {
            circleItemView.bindData(model, lifecycle, isAutoPlay)
        }
    }

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<DynamicRecommendsModel>() {


                // Matching by id lets the list update or move an existing row when a page reloads,
                // instead of removing and inserting it.
                override fun areItemsTheSame(
                    oldItem: DynamicRecommendsModel,
                    newItem: DynamicRecommendsModel
                ) = oldItem.id == newItem.id

                override fun areContentsTheSame(
                    oldItem: DynamicRecommendsModel,
                    newItem: DynamicRecommendsModel
                ) = newItem == oldItem &&
                    newItem.isFollow == oldItem.isFollow &&
                    newItem.likeNum == oldItem.likeNum &&
                    newItem.commentNum == oldItem.commentNum &&
                    newItem.status == oldItem.status &&
                    newItem.dynamicRule == oldItem.dynamicRule


            }
    }
}

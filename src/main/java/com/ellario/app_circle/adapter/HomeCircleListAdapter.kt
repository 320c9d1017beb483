/*
 * Non-paging counterpart that shows a fixed ArrayList of DynamicRecommendsModel through
 * SimpleHeadRecyclerViewAdapter, building a full-width CircleItemView for each row. Avatar, share
 * and item callbacks are copied into the view when it is built, and each bind gives the view the
 * model, lifecycle owner and auto-play flag plus fresh row and video click listeners.
 */
package com.ellario.app_circle.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.view.CircleItemView
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter

class HomeCircleListAdapter(
    val context: Context,
    val lifecycle: LifecycleOwner,
    val isAutoPlay: Boolean = true,
    val list: ArrayList<DynamicRecommendsModel>
) : SimpleHeadRecyclerViewAdapter<DynamicRecommendsModel>(context, list) {

    var onItemClick: ((data: DynamicRecommendsModel) -> Unit)? = null
    var onAvatarClick: ((data: DynamicRecommendsModel) -> Unit)? = null
    var onShareClick: ((data: DynamicRecommendsModel) -> Unit)? = null
    var onVideoClick: ((data: DynamicRecommendsModel) -> Unit)? = null

    override fun getItemViewLayoutId(position: Int): View {
        val view = CircleItemView(context).apply {
            // Copied at build time, so these callbacks must be set before rows are created.
            onAvatarClickCallBack = onAvatarClick
            onShareClickCallBack = onShareClick
            onItemClickCallBack = onItemClick
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return view
    }

    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: DynamicRecommendsModel,
        position: Int
    ) {
        val view = holder.itemView
        // Only CircleItemView rows are bound; any other view is left as it is.
        if (view is CircleItemView) {
            view.bindData(item, lifecycle, isAutoPlay)
            view.setOnClickListener {
                onItemClick?.invoke(item)
            }
            // Reports the bound item and ignores whatever model the view passes in.
            view.onVideoClickCallBack={
                onVideoClick?.invoke(item)
            }
        }
    }


}

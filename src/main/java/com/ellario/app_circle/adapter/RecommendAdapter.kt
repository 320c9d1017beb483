/*
 * Shows recommended dynamic posts as a list of CircleItemView rows built in code rather than
 * inflated from a layout. The avatar, share and video callbacks are copied onto each row when it
 * is created, so a handler assigned after rows exist only reaches rows created later. The item
 * click is read when the tap happens, so it always uses the current onItemClick.
 */
package com.ellario.app_circle.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.util.applyBorderUniform
import app.util.dpToPx
import com.ellario.app_circle.R
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.view.CircleItemView
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter

/**
 * 动态推荐适配器
 */
class RecommendAdapter(
    var context: Context,
    var lifecycle: LifecycleOwner,
    var list: ArrayList<DynamicRecommendsModel>,
) : SimpleHeadRecyclerViewAdapter<DynamicRecommendsModel>(context, list) {

    var onShareClick: ((DynamicRecommendsModel) -> Unit)? = null
    var onItemClick: ((DynamicRecommendsModel) -> Unit)? = null
    var onAvatarClick: ((DynamicRecommendsModel) -> Unit)? = null
    var onVideoClick: ((DynamicRecommendsModel) -> Unit)? = null

    /**
     * Every row gets the same bordered view and bottom margin regardless of position.
     */
    override fun getItemViewLayoutId(position: Int): View {
        val circleItemView = CircleItemView(context)
        circleItemView.applyBorderUniform(backgroundColor = R.color.color_F5F5F5, borderWidth = 2f)
        circleItemView.onAvatarClickCallBack = onAvatarClick
        circleItemView.onShareClickCallBack = onShareClick
        circleItemView.onVideoClickCallBack = onVideoClick
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The 6dp bottom margin spaces consecutive rows apart.
        layoutParams.setMargins(0, 0, 0, dpToPx(6f))
        circleItemView.layoutParams = layoutParams
        return circleItemView
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: DynamicRecommendsModel, position: Int) {
        (holder.layoutView as? CircleItemView)?.let {circleItemView ->
            circleItemView.bindData(item, lifecycle, true)
            // Each bind replaces the listener, so a recycled view reports the item it currently
            // shows rather than an earlier one.
            circleItemView.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }
}

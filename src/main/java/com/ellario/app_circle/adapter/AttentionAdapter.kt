/*
 * Binds AttentionModel items to one row layout showing the nickname and a follow button. The
 * button's label, border and text color all depend on item.isRecommendBoolean(). Row taps and
 * follow-button taps go to two separate optional callbacks, each given the item and its bound
 * position.
 */
package com.ellario.app_circle.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.util.applyBorderUniform
import app.util.toTopActivityPx
import com.ellario.app_circle.R
import com.ellario.app_circle.model.AttentionModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter

class AttentionAdapter(context: Context, list: ArrayList<AttentionModel>) :
    SimpleHeadRecyclerViewAdapter<AttentionModel>(context, list) {
    /**
     * Every position returns the same layout, so all rows share one view type.
     */
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_circle_attention_layout
    }

    /**
     * Called with the item and position when the follow button is tapped; while null, the tap does
     * nothing.
     */
    var attentionListener: ((AttentionModel, Int) -> Unit)? = null
    /**
     * Called with the item and position when anywhere else on the row is tapped; while null, the
     * tap does nothing.
     */
    var itemClickListener: ((AttentionModel, Int) -> Unit)? = null

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: AttentionModel, position: Int) {
        val attention = holder.getView<TextView>(R.id.attention)
        val tip = holder.getView<ImageView>(R.id.tip)
        tip.applyBorderUniform(backgroundColor = R.color.color_CCCCCC, radius = 22f)
        holder.setTextValue(R.id.name, item.nickname)
        attention.applyBorderUniform(
            borderColor = if (item.isRecommendBoolean()) R.color.color_CCCCCC else R.color.color_855C5C,
            radius = 14f,
            backgroundColor = R.color.transparent,
            borderWidth = .4f
        )
        holder.itemView.setOnClickListener {
            itemClickListener?.invoke(item, position)
        }
        attention.setOnClickListener {
            attentionListener?.invoke(item, position)
        }
        // When isRecommendBoolean() is true, the label reads "已关注" in color_CCCCCC. When it is
        // false, the label reads "关注" in color_855C5C, the same color chosen for the border above.
        attention.text = "已关注".takeIf {
            item.isRecommendBoolean()
        } ?: "关注"
        attention.setTextColor(if (item.isRecommendBoolean()) R.color.color_CCCCCC.toTopActivityPx() else R.color.color_855C5C.toTopActivityPx())
    }


}

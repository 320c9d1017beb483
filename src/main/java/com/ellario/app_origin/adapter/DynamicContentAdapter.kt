/*
 * Shows paged content items as cards whose title strip takes one of four gradients in turn by
 * position, and reports taps on a card to an optional callback. ItemViewHolder binds the item
 * through data binding and restyles the borders on every bind. The four shaders are created once
 * per adapter and shared by all holders. DiffUtil matches items by id and treats them as changed
 * when they are not equal.
 */
package com.ellario.app_origin.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ellario.app_origin.R
import com.telsalix.app_bxy_common.model.DynamicModel
import app.databinding2.ItemHomeOriginBinding
import app.util.applyBorder
import app.util.applyBorderUniform
import app.util.dpToPx

// 内容适配器
class DynamicContentAdapter(
    context: Context,
) : PagingDataAdapter<DynamicModel.ContentItem, DynamicContentAdapter.ItemViewHolder>(diffCallback) {

    /**
     * Read when a card is tapped, so it can be set or replaced after items are bound; while it is
     * null, taps do nothing.
     */
    var itemClickListener: ((DynamicModel.ContentItem) -> Unit)? = null

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val gradient1 = createGradient("#AD8C8B", "#CEC0C1")
    private val gradient2 = createGradient("#9BA67C", "#CACEBF")
    private val gradient3 = createGradient("#7E98B0", "#B7C7D6")
    private val gradient4 = createGradient("#BBA173", "#D4C9B5")

    inner class ItemViewHolder(private val binding: ItemHomeOriginBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DynamicModel.ContentItem, position: Int) {
            binding.rootLayout.applyBorderUniform(
                borderColor = R.color.white,
                radius = 4f,
            )
            // Example: positions 0, 4 and 8 use gradient1 and position 5 uses gradient2. The
            // position is the one passed at bind time, so a moved item keeps its old gradient
            // until it is rebound.
            binding.title.applyBorder(
                borderColor = R.color.white,
                topLeftRadius = 4f,
                topRightRadius = 4f,
                bottomRightRadius = 0f,
                bottomLeftRadius = 0f,
                shader = when (position % 4) {
                    0 -> gradient1
                    1 -> gradient2
                    2 -> gradient3
                    else -> gradient4
                },
            )
            binding.contentItem = item
            binding.root.setOnClickListener { itemClickListener?.invoke(item) }
        }
    }

    /**
     * Runs from (0, 110f.dpToPx()) to (220f.dpToPx(), 0), bottom-left to top-right, with color2 at
     * the start and color1 at the end; REPEAT tiles the gradient beyond that span.
     */
    private fun createGradient(color1: String, color2: String) = LinearGradient(
        0f, 110f.dpToPx().toFloat(), 220f.dpToPx().toFloat(), 0f,
        intArrayOf(Color.parseColor(color2), Color.parseColor(color1)),
        null, Shader.TileMode.REPEAT,
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // getItem returns null for a placeholder, and then the holder is left as it was. The call
        // also tells the paging library which index was seen.
        getItem(position)?.let { holder.bind(it, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder = ItemViewHolder(
        ItemHomeOriginBinding.inflate(inflater, parent, false)
    )

    companion object {
        // Two items are the same item when their ids match, and their contents are unchanged when
        // they compare equal with ==.
        private val diffCallback = object : DiffUtil.ItemCallback<DynamicModel.ContentItem>() {
            override fun areItemsTheSame(
                oldItem: DynamicModel.ContentItem,
                newItem: DynamicModel.ContentItem,
            ) = oldItem.id == newItem.id
            override fun areContentsTheSame(
                oldItem: DynamicModel.ContentItem,
                newItem: DynamicModel.ContentItem,
            ) = newItem == oldItem
        }
    }
}

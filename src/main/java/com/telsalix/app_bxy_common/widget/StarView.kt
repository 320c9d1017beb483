/*
 * Builds a vertical carousel of ten digit rows. A StarItemBinding layout is inflated and added to
 * this layout, and its recycler view gets the row adapter and a vertical CarouselLayoutManager
 * with a zoom effect and at most six visible items. The view then scrolls smoothly to the initial
 * position. VerticalAdapter gives each bound row its own inner recycler view backed by a
 * CarouselAdapter over the same digit list. Every constructor assigns binding before calling
 * setupViews, which depends on it.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener
import app.binding.ItemStarChildrenBinding
import app.binding.ItemStarVerLayoutBinding
import app.binding.StarItemBinding

class StarView : LinearLayout {
    /**
     * Index into numbers: position 3 holds "4", so the carousel scrolls to the row for 4.
     */
    private var initialPosition: Int = 3 // 初始位置
    private var visibleCount: Int = 3
    private var numbers = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
    /**
     * Built during property initialization, which runs after the LinearLayout super constructor,
     * so context is already set; numbers is declared above and so is filled first.
     */
    var verticalAdapter: VerticalAdapter = VerticalAdapter(context, numbers)
    var binding: StarItemBinding
    private lateinit var starCarouselLayoutManager: CarouselLayoutManager

    /**
     * A null context throws here, from the !! operator.
     */
    constructor(context: Context?) : super(context!!) {
        // Inflated without a parent; setupViews attaches the root with explicit layout params.
        binding = StarItemBinding.inflate(LayoutInflater.from(this.context), null, false)
        setupViews()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context!!, attributeSet) {
        binding = StarItemBinding.inflate(LayoutInflater.from(this.context), null, false)
        setupViews()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyle: Int) : super(
        context!!,
        attributeSet,
        defStyle
    ) {
        binding = StarItemBinding.inflate(LayoutInflater.from(this.context), null, false)
        setupViews()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupViews() {
        setOrientation(VERTICAL)
        // The content takes the full width of this layout and only the height it needs.
        addView(
            binding.root,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        binding.recyclerView.setAdapter(verticalAdapter)
        starCarouselLayoutManager = CarouselLayoutManager(CarouselLayoutManager.VERTICAL)
        starCarouselLayoutManager.setPostLayoutListener(CarouselZoomPostLayoutListener())
        starCarouselLayoutManager.setMaxVisibleItems(6)
        binding.recyclerView.setLayoutManager(starCarouselLayoutManager)

        // Refreshes the rows after the layout manager is in place, before the scroll is requested.
        verticalAdapter.notifyDataSetChanged()
        binding.recyclerView.smoothScrollToPosition(initialPosition)


    }

    inner class CarouselAdapter(var context: Context, var list: ArrayList<String>, var position: Int) :
        SimpleHeadRecyclerViewAdapter<String>(
            context,
            list
        ) {
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: String, position: Int) {
            super.onBindHolder(holder, item, position)

            val p = holder.binding
            if (p is ItemStarChildrenBinding) {
            }

        }

        /**
         * Each inner item inflates a fresh ItemStarChildrenBinding under the given parent without
         * attaching it, as RecyclerView requires.
         */
        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding? {
            return ItemStarChildrenBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        }

    }

    inner class VerticalAdapter(var context: Context, var list: ArrayList<String>) :
        SimpleHeadRecyclerViewAdapter<String>(
            context,
            list
        ) {
        @SuppressLint("NotifyDataSetChanged")
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: String, position: Int) {
            super.onBindHolder(holder, item, position)
            val p = holder.binding
            if (p is ItemStarVerLayoutBinding) {
                // A new CarouselAdapter is made on every bind, so a recycled row drops the adapter
                // from its earlier position.
                val carouselAdapter = CarouselAdapter(context, list, position)
                p.recyclerView.setAdapter(carouselAdapter)
                carouselAdapter.notifyDataSetChanged()

            }

        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding? {
            return ItemStarVerLayoutBinding.inflateWithRoot(
                LayoutInflater.from(context),
                parent,
                false
            )
        }

    }
}

/*
 * Wraps a paged list with optional header views, footer views and an empty-state row, and maps
 * adapter positions into three bands: headers first, then paged items, then footers. Extra rows
 * get view types from fixed bases (headers from 100000, footers from 200000, the empty row at
 * 300000), so onCreateViewHolder can recognise them by type alone. getItemViewType, getItemCount
 * and the position checks must agree on that same layout. Subclasses supply item views by layout
 * id or data binding and bind data in onBindItemViewHolder, which receives positions with the
 * header offset already removed. Adding a header shifts every item position by one, and no notify
 * call is made when one is added.
 */
package com.ellario.app_origin.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * When a lambda is left null its check answers false, so DiffUtil treats every old and new item as
 * different and replaces rows rather than updating them.
 */
abstract class BasePagingDataAdapter<T : Any>(
    private val baseContext: Context,
    areItemsTheSame: ((T, T) -> Boolean)? = null,
    areContentsTheSame: ((T, T) -> Boolean)? = null,
) : PagingDataAdapter<T, BaseViewHolder2>(object : DiffUtil.ItemCallback<T>() {
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        areContentsTheSame?.invoke(oldItem, newItem) == true

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        areItemsTheSame?.invoke(oldItem, newItem) == true
}) {

    // Passed to createItemBinding; the layout-id path inflates through its own LayoutInflater
    // built from the same context.
    private val inflater: LayoutInflater = LayoutInflater.from(baseContext)

    // 一屏展示的item数量 用于控制item的宽高 如果展示数量为1 则会充满整个屏幕
    var itemCountForOneScreen: Int = 0

    /**
     * 无数据时，是否显示header与footer 默认不显示
     */
    var noDataShowHeadAndFoot: Boolean = false

    /**
     * 无数据时，是否显示emptyView 默认不显示
     */
    var noDataShowEmpty: Boolean = false

    //用于头部，脚步和空白占位图类型的标识，每次+1累加
    private val headerTypeBase: Int = 100000

    private val footerTypeBase: Int = 200000

    // Used only for the emptyTypeBase row; if it is null when that type is requested,
    // onCreateViewHolder falls through to the normal item path.
    var emptyView: View? = null
    var emptyTextView: TextView? = null
    var emptyImageView: ImageView? = null
    private val emptyTypeBase = 300000

    // Keys are headerTypeBase plus insertion index, so they rise in insertion order and keyAt(i)
    // returns the i-th added header; footerViews works the same way from footerTypeBase.
    private val headerViews: SparseArrayCompat<View> = SparseArrayCompat()

    private val footerViews: SparseArrayCompat<View> = SparseArrayCompat()

    // Rewritten by onCreateViewHolder with the computed size along the scroll axis, which for a
    // horizontal list is the width; otherwise it stays at 30.
    var mItemHeight = 30

    /** 点击事件监听器 设置后全局生效 */
    private var onItemClickListener: (View, Int) -> Unit = { _, _ -> }

    // Only one listener is kept. A later call also affects rows already bound, because the click
    // lambda reads this field when the click happens.
    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * 一屏幕展示多少个item，不为0时按RecyclerView的宽高平分得到item的宽高
     */
    open fun setItemCountForOneScreen(): Int {
        // Subclasses can override this to return a fixed count instead of using
        // itemCountForOneScreen; a result of 0 turns the sizing off.
        return itemCountForOneScreen
    }

    // 与createItemBinding至少实现其中一个，否则需重写onCreateViewHolder
    open fun getItemLayoutId(viewType: Int): Int? {
        return null
    }

    open fun createItemBinding(viewType: Int, parent: ViewGroup, inflater: LayoutInflater): ViewDataBinding? {
        return null
    }

    abstract fun onBindItemViewHolder(holder: BaseViewHolder2, item: T, position: Int)

    // Resolves viewType in this order: header keys, footer keys, the empty type, then normal
    // items. When both getItemLayoutId and createItemBinding give a result, the binding's root
    // replaces the inflated layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {

        // 头部
        if (headerViews[viewType] != null) {
            return BaseViewHolder2(headerViews[viewType]!!)
        }

        //脚部
        if (footerViews[viewType] != null) {
            return BaseViewHolder2(footerViews[viewType]!!)
        }

        // 空页面
        val empty = emptyView
        if (viewType == emptyTypeBase && empty != null) {
            return BaseViewHolder2(empty)
        }

        //普通内容
        var view: View? = null
        val layoutId = getItemLayoutId(viewType)
        if (layoutId != null) {
            view = LayoutInflater.from(baseContext).inflate(layoutId, parent, false)
        }
        val binding = createItemBinding(viewType, parent, inflater)
        if (binding != null) {
            view = binding.root
        }
        requireNotNull(view) { "getItemLayoutId()或者getItemDataBinding() 必须实现其中一个" }

        // 按一屏展示数量设置item的宽高
        if (setItemCountForOneScreen() != 0 && parent is RecyclerView) {
            if (parent.layoutManager is LinearLayoutManager && parent.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                if ((parent.layoutManager as LinearLayoutManager).orientation == LinearLayoutManager.VERTICAL) {
                    view.layoutParams.height = parent.height / setItemCountForOneScreen()
                    mItemHeight = parent.height / setItemCountForOneScreen()
                } else {
                    view.layoutParams.width = parent.width / setItemCountForOneScreen()
                    mItemHeight = parent.width / setItemCountForOneScreen()
                }
            }
        }

        return BaseViewHolder2(view, binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // 如果没数据
        if (realItemCount == 0) {
            return
        }

        // Header and footer rows are fixed views with nothing to bind.
        if (isHeaderViewPos(position)) {
            return
        }
        if (isFooterViewPos(position)) {
            return
        }

        // 统一处理item点击事件
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind, so it stays right
            // after items move. Subtracting headersCount gives the listener an index into the
            // paged data; for example, adapter position 3 with 2 headers reports 1.
            val adapterPos = holder.bindingAdapterPosition
            if (adapterPos == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClickListener.invoke(
                holder.itemView,
                adapterPos - headersCount,
            )
        }
        if (super.getItemCount() != 0) {
            val startPos = position - headersCount
            // getItem also tells the paging library which index was accessed, which is what drives
            // the loading of further pages.
            val item = getItem(startPos)!!
            onBindItemViewHolder(holder, item, startPos)
        }
    }

    // ==============================================================

    /**
     * 只在Adapter里面使用，为GridLayoutManager设置
     * GridLayoutManage的样式问题
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        recyclerView.layoutManager?.let { manager ->
            if (manager is GridLayoutManager) {
                // Every normal item takes one span, while headers, footers and the empty row take
                // the full spanCount so each fills a whole row. This replaces any lookup set on
                // the manager before.
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // 头部、脚部以及无数据时占满一行
                        if (!isHeaderViewPos(position) && !isFooterViewPos(position) && realItemCount != 0) {
                            return 1
                        }
                        return manager.spanCount
                    }
                }
            }
        }
    }

    fun addHeaderView(view: View) {
        // The first header gets 100000, the second 100001, and so on. Views are stored as given,
        // so adding the same view twice gives it two rows.
        headerViews.put(headerViews.size() + headerTypeBase, view)
    }

    fun addFootView(view: View) {
        footerViews.put(footerViews.size() + footerTypeBase, view)
    }

    // Example with data, 2 headers, 10 items and 1 footer: positions 0 and 1 give 100000 and
    // 100001, and positions 2 to 11 go to getCustomItemType as 0 to 9. Position 12 gives footer
    // index 12 - 2 - 10 = 0, which is 200000.
    override fun getItemViewType(position: Int): Int {

        // 有数据
        if (realItemCount != 0) {
            return when {
                isHeaderViewPos(position) -> headerViews.keyAt(position)
                isFooterViewPos(position) -> footerViews.keyAt(position - headersCount - realItemCount)
                else -> getCustomItemType(position - headersCount)
            }
        }

        // 没数据
        if (noDataShowHeadAndFoot) { // 如果需要空数据下也显示头尾
            return when {
                isHeaderViewPos(position) -> headerViews.keyAt(position)
                // When the empty row is shown, the footers start one slot later, so 1 is taken off
                // the footer index.
                noDataShowEmpty && position == headersCount -> emptyTypeBase // 如果需要显示空页面在非Header下的第一个位置
                noDataShowEmpty -> footerViews.keyAt(position - headersCount - 1)
                else -> footerViews.keyAt(position - headersCount)
            }
        }

        // 不需要显示头尾
        return emptyTypeBase
    }

    // The position is already relative to the paged data, and the default result is 0. A returned
    // type equal to a registered header or footer key, or to 300000 while emptyView is set, would
    // be created as that row instead.
    open fun getCustomItemType(position: Int): Int {
        return super.getItemViewType(position)
    }

    // ==============================================================

    /**
     * 返回header的数量
     */
    val headersCount: Int get() = headerViews.size()

    /**
     * 返回footer的数量
     */
    val footersCount: Int get() = footerViews.size()

    /**
     * 源数据数量
     */
    open val realItemCount: Int get() = super.getItemCount()

    // Example with no data, 2 headers and 1 footer: with noDataShowEmpty and noDataShowHeadAndFoot
    // both true the count is 1 + 3 = 4 rows; with both false it is 0.
    override fun getItemCount(): Int = when {
        realItemCount != 0 -> realItemCount + headersCount + footersCount // 有数据
        noDataShowEmpty.not() -> if (noDataShowHeadAndFoot) headersCount + footersCount else 0 // 没数据，不显示空页面
        else -> 1 + if (noDataShowHeadAndFoot) headersCount + footersCount else 0 // 没数据，显示空页面
    }

    // ==============================================================

    /**
     * 是否Header
     */
    fun isHeaderViewPos(position: Int): Boolean {
        return position in 0 until headersCount
    }

    /**
     * 是否Foot
     */
    fun isFooterViewPos(position: Int): Boolean {
        // With no data, footers start after the empty-view slot when it is shown, else at headersCount.
        return position >= if (realItemCount != 0) {
            headersCount + realItemCount // 有数据
        } else {
            headersCount + if (noDataShowEmpty) 1 else 0
        } // 没数据
    }

    /**
     * 是否空占位图
     */
    fun isEmptyViewPos(position: Int): Boolean {
        return position == headersCount && noDataShowEmpty
    }

    // ==============================================================

    /**
     * 无刷新变化刷所有刷新
     */
    fun notifyDataChangedNoFlash() {
        // The non-null payload makes RecyclerView rebind with payloads, and the default item
        // animator then reuses the existing holder rather than cross-fading a new one, which
        // avoids the flash. The range covers headers and footers too.
        notifyItemRangeChanged(0, itemCount, Any())
    }
}

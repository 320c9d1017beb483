/*
 * Wraps a list in a RecyclerView adapter that puts header views before the data rows and footer
 * views after them, and can show one empty-state row when the list has no items. getItemCount,
 * getItemViewType and the position helpers map each adapter position to a header, footer, empty
 * row or data index; onCreateViewHolder then picks the view from the view type, and
 * onBindViewHolder hands only data rows to onBindHolder. Once attached, a scroll listener watches
 * the last visible position and calls onAutoLoadMore at set points on the last page. A record of
 * those points stops repeated calls within three seconds.
 */
package com.telsalix.app_bxy_common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.logWarning
import app.util.toTopActivityPx
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.extension.Pair

/**
 * title: 包含多头view,多尾view,多布局的RecyclerView的Adapter
 * description: 无数据时可根据noDataShowEmpty和noDataShowHeadAndFoot展示空布局和头尾view
 */

abstract class BaseHeadRecyclerViewAdapter<T>(private val baseContext: Context, private val baseData: List<T>) :
    RecyclerView.Adapter<BaseRecyclerViewHolder>() {

    //设置头和尾的基值
    private val baseTypeHeader = 100000    //设置头部的初始itemType
    /**
     * View types share one int space: headers are 100000 plus a running index, footers are
     * 200000 plus theirs, and the empty row is 300000. onCreateViewHolder checks header and footer
     * keys first, so getCustomItemType values must stay clear of these ranges.
     */
    private val baseTypeFooter = 200000    //设置尾部的初始itemType
    private val emptyViewType = 300000     //设置空布局的itemType
    private val mHeaderViews = SparseArrayCompat<View>() //设置的头部View
    private val mFootViews = SparseArrayCompat<View>() //设置的尾部部View
    /**
     * Overwritten in onCreateViewHolder with the computed row height, or row width for horizontal
     * lists, whenever itemCountForOneScreen sizing applies.
     */
    var mItemHeight = 30  //设置各个Item的高度
    var emptyViewBackGroundColor = R.color.white //空布局的背景颜色
    var emptyTitle = "暂无数据"   //空布局的文字
    var emptyImage = R.mipmap.empty_1 //空布局的图片
    var emptyView: View? = null  //空布局的View
    var emptyImageView: ImageView? = null //展示空布局数据的imageView
    var emptyTextView: TextView? = null //展示空布局数据的tv
    var itemCountForOneScreen = 0 //一屏需要加载几个Item
    /**
     * Auto-load fires when the last visible position's offset inside its page is a non-zero
     * multiple of this value; 0 turns auto-load off.
     */
    var refreshLimitPoint = 15  //设置刷新点数 越大刷新的越次数越少
    var pageSize = 20      //每页数据的大小
    var lastScreenPoint = 0  //最后屏幕的位置
    var noDataShowEmpty = false //无数据的时候展示emptyView
    var noDataShowHeadAndFoot = false //无数据是否展示头尾view
    /**
     * Each entry pairs a trigger position with the time in milliseconds when it last fired;
     * entries are replaced, never removed.
     */
    private var autoRefreshList: ArrayList<Pair<Int, Long>> = ArrayList()    //加载历史数组 防止重复加载
    private var recyclerView: RecyclerView? = null  //RecyclerView
    private var scrollListener: RecyclerView.OnScrollListener? = null
    var onScrollToRefresh: ((point: Int) -> Unit)? = null
    var onEmptyClickCallBack: (() -> Unit)? = null
    var onAutoLoadMore: (() -> Unit)? = null
    /**
     * Defaults to a no-op, so onBindViewHolder can invoke it without a null check.
     */
    private var mItemClickListener: (View, Int) -> Unit = { _, _ -> }

    open fun notifyDataChangedNoFlash() {
        try {
            // The non-null payload makes RecyclerView rebind rows in place rather than cross-fade
            // them; if this throws, a full notifyDataSetChanged is used instead.
            this.notifyItemRangeChanged(0, itemCount, Any())
        } catch (e: Exception) {
            this.notifyDataSetChanged()
        }
    }

    /**
     * Receives a data index, with headers already subtracted; the default returns 0.
     */
    open fun getCustomItemType(position: Int): Int = super.getItemViewType(position)

    // 添加 上拉刷新
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        /*-----获取当前的LayoutManager-----*/
        val currentLayoutManager = recyclerView.layoutManager
        // 添加 上拉刷新
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastScreenPoint = when (val layoutManager = recyclerView.layoutManager) {
                    /*GridLayoutManager*/
                    is GridLayoutManager -> {
                        layoutManager.findLastVisibleItemPosition()
                    }
                    /*LinearLayoutManager*/
                    is LinearLayoutManager -> {
                        layoutManager.findLastVisibleItemPosition()
                    }
                    else -> {
                        // Other layout managers give 0, which the check below treats as "do not
                        // auto-load".
                        0
                    }
                }
                /*-- 最后可见位置不为0 且 上拉加载刷新点数不为0--*/
                if (lastScreenPoint != 0 && refreshLimitPoint != 0) {
                    // 当前所在页
                    val currentPage = this@BaseHeadRecyclerViewAdapter.lastScreenPoint / pageSize
                    //总共有多少页
                    val totalPage = this@BaseHeadRecyclerViewAdapter.itemCount / pageSize
                    if (lastScreenPoint == 15) {
                        logWarning("-----")
                    }
                    // Example with pageSize 20, refreshLimitPoint 15 and itemCount 40: last
                    // visible 35 gives currentPage 1, totalPage 2, offset 15, so the check passes
                    // and load-more fires.
                    val pointBeyondPage = this@BaseHeadRecyclerViewAdapter.lastScreenPoint - (currentPage * pageSize)//第几个数
                    if (pointBeyondPage % refreshLimitPoint == 0
                        && currentPage == totalPage - 1 && pointBeyondPage != 0
                    ) {
                        // 注意item.first 为滑动点位，
                        val item: Pair<Int, Long>? =
                            autoRefreshList.firstOrNull { it.first == this@BaseHeadRecyclerViewAdapter.lastScreenPoint }
                        // A position fires once, then again only after 3000 ms have passed since
                        // it last fired.
                        if (item == null) {
                            //如果加载历史不存在
                            autoRefreshList.add(Pair(lastScreenPoint, System.currentTimeMillis()))
                            logWarning("--------lastScreenPoint = item == null $lastScreenPoint")
                            onAutoLoadMore?.invoke()
                        } else if (System.currentTimeMillis() - item.second >= 3000) {
                            //如果记录存在，超过3秒。以last为key，进行判断
                            autoRefreshList[autoRefreshList.indexOfFirst { it.first == this@BaseHeadRecyclerViewAdapter.lastScreenPoint }] =
                                Pair(lastScreenPoint, System.currentTimeMillis())
                            logWarning("--------lastScreenPoint = >3秒  $lastScreenPoint")
                            onAutoLoadMore?.invoke()
                        }
                    }
                }
            }
        }
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)

        if (currentLayoutManager is GridLayoutManager) {
            // Seeds lastScreenPoint from the grid's current state before any scroll event arrives.
            lastScreenPoint = (currentLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            val layoutManager = (currentLayoutManager as GridLayoutManager)
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val isHeaderOrFooter = isHeaderViewPos(position) || isFooterViewPos(position)
                    // Headers, footers and every row shown when there is no data span the full
                    // grid width; only data rows take a single cell.
                    return if (!isHeaderOrFooter && getRealItemCount() != 0) {
                        1
                    } else {
                        currentLayoutManager.spanCount
                    }
                }
            })
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun getItemCount(): Int {
        var itemCount = 0
        // Example with no data, 2 headers, 1 footer and both flags true: 1 + 2 + 1 = 4 rows.
        itemCount = if (getRealItemCount() != 0) {
            //如果有数据说明一定有Items 则需要加上头部和尾部
            getRealItemCount() + headersCount + footersCount
        } else {
            //如果没有Items数据则 需要根据是否显示空白view 和 是否显示头尾来确定是否
            (if (noDataShowEmpty) 1 else 0) + if (noDataShowHeadAndFoot)
                headersCount + footersCount else 0
        }
        //返回总数showEmptyView空布局展示 一个Items
        return itemCount
    }

    private fun isHeaderViewPos(position: Int): Boolean {
        return position >= 0 && position < headersCount
    }

    private fun isFooterViewPos(position: Int): Boolean {
        //没有Items的时候 头部之后的一个位置留给空布局
        if (getRealItemCount() != 0) {
            return position >= headersCount + getRealItemCount()
        }
        // With no data, the slot right after the headers is kept for the empty row.
        return position >= headersCount + 1
    }

    private fun isEmptyViewPos(position: Int): Boolean {
        return position == headersCount + 1 && noDataShowEmpty
    }

    private val headersCount: Int
        get() = mHeaderViews.size()

    private val footersCount: Int
        get() = mFootViews.size()

    //添加头布局
    fun addHeaderView(view: View) {
        // The first header gets key 100000 and each later one gets the largest key plus 1, so keys
        // rise in insertion order and keyAt(position) returns headers in order.
        mHeaderViews.put(if (mHeaderViews.size() == 0) baseTypeHeader else mHeaderViews.keyAt(mHeaderViews.size() - 1) + 1, view)
    }

    //删除头布局
    fun removeHeaderView(view: View) {
        // Only the matching view is removed; the other headers keep their keys.
        val index = mHeaderViews.indexOfValue(view)
        if (index == -1) return
        mHeaderViews.removeAt(index)
    }

    //添加尾布局
    fun addFootView(view: View) {
        // Example: the third footer added gets key 200002.
        mFootViews.put(mFootViews.size() + baseTypeFooter, view)
    }

    /**
     * onCreateViewHolder reads this to size data rows; a subclass can override it instead of
     * setting the field.
     */
    open fun setItemCountForOneScreen() = itemCountForOneScreen

    /**
     * Returns the number of headers, not a view.
     */
    fun getHeaderView() = mHeaderViews.size()

    override fun getItemViewType(position: Int): Int {
        //如果没有Items类型 则返回空白布局Item类型
        //TODO--注意如果数据为空的情况下 忽略if (isFooterViewPos(position))的判断
        //没有数据的情况下如何不展示空白页 显示头尾
        if (getRealItemCount() == 0) {
            if (noDataShowHeadAndFoot) {
                if (isHeaderViewPos(position)) {
                    return mHeaderViews.keyAt(position)
                }
                // Example with 2 headers and 1 footer: position 2 is the empty row and position 3
                // maps to footer index 3 - 2 - 1 = 0.
                if (noDataShowEmpty && position == headersCount) {
                    return emptyViewType
                }
                val index = if (noDataShowEmpty) position - headersCount - 1 else position - headersCount
                return mFootViews.keyAt(index)
            } else {
                return emptyViewType
            }
        }
        //先判断是否为Header 如果是则返回对应位置信息
        if (isHeaderViewPos(position)) {
            return mHeaderViews.keyAt(position)
        }
        //然后判断是否是尾部 如果是 获取尾部当前的尾部e.g.0/1
        if (isFooterViewPos(position)) {
            //当前尾部数量
            val footerPos = position - headersCount - getRealItemCount()
            return mFootViews.keyAt(footerPos)
        }
        //下面是内容View的获取方法
        return getCustomItemType(position - headersCount)
    }

    /**
     * onCreateViewHolder passes the view type to these hooks, not a position. A layout id wins;
     * otherwise the binding's root is used, then getItemViewLayoutId.
     */
    abstract fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding?
    abstract fun getItemLayoutId(position: Int): Int?
    abstract fun getItemViewLayoutId(position: Int): View?
    abstract fun onBindHolder(holder: BaseRecyclerViewHolder, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
        //这里是创建Item的逻辑
        val itemView: View?

        val baseRecyclerViewHolder: BaseRecyclerViewHolder
        // Header and footer keys are checked before the empty type and before content types, so a
        // content type that equals one of these keys is shown as that header or footer.
        if (mHeaderViews.get(viewType) != null) {
            //mHeaderViews不为null 则创建Item view
            //先判断是否有头部
            itemView = mHeaderViews.get(viewType)!!
            baseRecyclerViewHolder = BaseRecyclerViewHolder(itemView)
            //先判断是否有尾部
        } else if (mFootViews.get(viewType) != null) {
            itemView = mFootViews.get(viewType)!!
            baseRecyclerViewHolder = BaseRecyclerViewHolder(itemView)
            // 处理空白页面
        } else if (viewType == emptyViewType) {
            if (emptyView != null) {
                // A caller-supplied emptyView is reused as it is, and the default title, image and
                // click callback are not applied to it.
                baseRecyclerViewHolder = BaseRecyclerViewHolder(emptyView!!)
            } else {
                val layout = LayoutInflater.from(baseContext).inflate(
                    R.layout.layout_empty, parent, false
                )
                //是否展示空白页面
                emptyImageView = layout.findViewById(R.id.empty_image)
                emptyTextView = layout.findViewById(R.id.empty_title)
                emptyTextView?.text = emptyTitle
                layout.setBackgroundColor(emptyViewBackGroundColor.toTopActivityPx())
                emptyTextView?.setTextColor(R.color.color_999999.toTopActivityPx())
                emptyImageView?.setImageResource(emptyImage)
                emptyTextView?.setOnClickListener {
                    onEmptyClickCallBack?.invoke()
                }
                baseRecyclerViewHolder = BaseRecyclerViewHolder(layout)
            }
            // 重写句柄
        } else {
            // getItemBindingId is called on every content row, even when a layout id is used.
            val binding = getItemBindingId(viewType, parent)
            if (getItemLayoutId(viewType) != null) {
                itemView = LayoutInflater.from(baseContext).inflate(
                    getItemLayoutId(viewType)!!, parent, false
                )
            } else {
                //mView 为 Binding或者其他 不能同时重写俩个方法
                itemView = binding?.root ?: getItemViewLayoutId(viewType)
            }
            if (itemView == null) {
                logWarning("----------getItemBindingId 和 getItemLayoutId getItemViewLayoutId 不能同时为空")
            }
            //按一屏需要加载的Item数量 设置Item的宽高
            if (setItemCountForOneScreen() != 0) {
                // Only a RecyclerView parent with a LinearLayoutManager (which includes
                // GridLayoutManager) is sized; in other cases the inflated size stays.
                if ((parent is RecyclerView)
                    && (parent.layoutManager is LinearLayoutManager)
                    && parent.height != -1
                ) {
                    val recyclerView = parent
                    val orientation = (recyclerView.layoutManager as LinearLayoutManager).orientation
                    if (orientation == RecyclerView.VERTICAL) {
                        // Example: a 1200 px tall list with 4 rows per screen gives each row a
                        // height of 300 px.
                        itemView!!.layoutParams.height = (recyclerView.height / setItemCountForOneScreen())
                        mItemHeight = (recyclerView.height / setItemCountForOneScreen())
                    } else {
                        itemView!!.layoutParams.width = (recyclerView.width / setItemCountForOneScreen())
                        mItemHeight = (recyclerView.width / setItemCountForOneScreen())
                    }
                }
            }

            baseRecyclerViewHolder = BaseRecyclerViewHolder(itemView!!, binding)
        }
        return baseRecyclerViewHolder
    }

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        mItemClickListener = listener
    }

    /**
     * Every position calculation uses this count, so an override changes the header, footer and
     * empty-row layout as well.
     */
    open fun getRealItemCount() = baseData.size

    fun notifyItemChangedPosition(position: Int) {
        // Turns a data index into an adapter position by adding the header count.
        notifyItemChanged(position + headersCount)
    }

    override fun onBindViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
        // When there is no data, headers, footers and the empty row are bound by nothing here and
        // get no click handling.
        if (getRealItemCount() == 0) { //TODO 如果没有数据 暂不处理直接返回
            return
        }
        //先判断是否是头部 然后进行业务
        if (isHeaderViewPos(position)) {
            return
        }
        //如果是footerView 也不处理点击事件
        if (isFooterViewPos(position)) {
            return
        }
        // The position is read when the click happens and has the header count subtracted, so the
        // listener gets the current data index, and clicks on a holder with no position are
        // ignored.
        holder.itemView.setOnClickListener { if (holder.adapterPosition != RecyclerView.NO_POSITION) mItemClickListener.invoke(holder.itemView, holder.adapterPosition - headersCount) }
        if (baseData.isNotEmpty()) {
            onBindHolder(holder, baseData[position - headersCount], position - headersCount)
        }
    }
}

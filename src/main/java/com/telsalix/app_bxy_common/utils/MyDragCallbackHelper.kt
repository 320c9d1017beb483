/*
 * Drives drag-to-reorder and swipe-to-remove for a RecyclerView backed by a DslAdapter by plugging
 * this callback into an ItemTouchHelper. Each callback reads the adapter through dslAdapter and
 * falls back to the library default or to refusal when there is no DslAdapter or no item. onMove
 * swaps an item both in the filtered display list and in the header, data, footer or group sub
 * list that owns it, guarded by lockedPositions and groupPositions, and records the move in shared
 * fields. onSelectedChanged reports the moved list once when the drag ends, and onSwiped removes
 * the swiped item and notifies listeners.
 */
package com.telsalix.app_bxy_common.utils

import android.graphics.Canvas
import android.text.TextUtils
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.FilterParams
import com.angcyo.dsladapter.internal.DrawText
import app.util.logWarning
import java.util.Collections

class MyDragCallbackHelper : ItemTouchHelper.Callback() {

    companion object {
        const val FLAG_VERTICAL = ItemTouchHelper.UP or ItemTouchHelper.DOWN

        const val FLAG_HORIZONTAL = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT

        /**
         * Sent together with the value 1 as the payload list when a swiped item refreshes its
         * dependents in onSwiped.
         */
        const val PAYLOAD_SWIPED = 4096

        /**默认的拖拽方向, 包括所有方向*/
        const val DEFAULT_DRAG_FLAGS = FLAG_VERTICAL or FLAG_HORIZONTAL

        const val NONE = 0

        const val NOT_FOUND = -1

        /**
         * Returns a helper that is already attached, so startDrag and startSwipe work at once.
         */
        fun create(recyclerView: RecyclerView): MyDragCallbackHelper =
            MyDragCallbackHelper().apply {
                attachToRecyclerView(recyclerView)
            }

        fun release(myDragCallbackHelper: MyDragCallbackHelper) {
            myDragCallbackHelper.detachFromRecyclerView()
        }
    }

    /**
     * A null item, or one whose itemSubList is null or empty, counts as having no sub list.
     */
    fun hasSubList(item: DslAdapterItem?) =
        item?.let { !it.itemSubList.isNullOrEmpty() } ?: false

    var recyclerView: RecyclerView? = null

    /// region ---拖拽参数配置---

    var dragFlags: Int = DEFAULT_DRAG_FLAGS
    /**
     * Adapter positions from which a move involving an item with a sub list is still allowed;
     * onMove refuses such a move from any other position.
     */
    var lockedPositions = arrayListOf<Int>()
    /**
     * Each pair links a position in dataItems to the indices inside that item's itemSubList that
     * may be moved; any other sub item resolves to (null, NOT_FOUND).
     */
    var groupPositions = arrayListOf<Pair<Int, ArrayList<Int>>>()
    /**
     * Long-press starts a drag only while both dragEnabled and longPressEnabled are true.
     */
    var dragEnabled = true
    var longPressEnabled: Boolean = true

    /**
     * Used for items whose itemSwipeFlag is negative; while it stays NONE, isItemViewSwipeEnabled
     * is false, so swipe gestures are not started.
     */
    var swipeFlags: Int = NONE //侧滑
    /**
     * After a move this holds an index inside the owning source list, not an adapter position;
     * this class never resets it.
     */
    var fromPosition: Int? = 0
    var toPosition: Int? = null
    var moved = false
    /**
     * Set by each successful onMove and cleared once onSelectedListCallback has run, so a drag
     * reports its list at most once.
     */
    private var needsCallback = false // 是否需要发送拖拽到目的地的消息
    var swiped = false
    /**
     * The source list that held the last swap, handed to onSelectedListCallback when the drag
     * ends.
     */
    var movedList: MutableList<DslAdapterItem>? = null

    /** 是否在分组的子集合中查找item */
    var subListEnabled = true

    /// endregion ---拖拽参数配置---

    /// region ---回调---

    var onClearViewCallback: (RecyclerView, RecyclerView.ViewHolder) -> Unit = { _, _ -> }
    var onSelectedChangedCallback: (RecyclerView.ViewHolder?, Int) -> Unit = { _, _ -> }

    /**最终移动后的[DslAdapterItem]集合*/
    var onSelectedListCallback: (MutableList<DslAdapterItem>?) -> Unit = {}
    var onMovedCallback : ((List<DslAdapterItem>, List<DslAdapterItem>, Int, Int) -> Unit)? = null
    var onSwipedCallback : ((DslAdapterItem) -> Unit)? = null

    /// endregion ---回调---


    // region ---侧滑参数设置---


    /**侧滑删除提示文本*/
    var deleteText: CharSequence = "滑动可删除"
        set(value) {
            val old = field
            field = value
            // Only a changed text drops the cached layout in itemCache, so it is built again from
            // the new text; setting the same text keeps the cache.
            if (!TextUtils.equals(old, value)) {
                itemCache._textLayout = null
            }
        }
    var deleteEnabled = true

    var itemCache: DrawText = DrawText()

    // endregion ---侧滑参数设置---

    var itemTouchHelper: ItemTouchHelper? = null

    /**
     * The ItemTouchHelper made on the first call is reused, so attaching again, even to another
     * RecyclerView, keeps the same helper and this callback.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        (itemTouchHelper ?: ItemTouchHelper(this))
            .apply {
                itemTouchHelper = this
            }
            .attachToRecyclerView(recyclerView)
    }

    fun detachFromRecyclerView() {
        recyclerView = null
        // Passing null unhooks the helper from the RecyclerView; the helper itself is kept, so a
        // later attach reuses it.
        itemTouchHelper?.attachToRecyclerView(null)
    }

    fun startDrag(viewHolder: RecyclerView.ViewHolder) {
        // Does nothing before attachToRecyclerView, since itemTouchHelper is still null then.
        itemTouchHelper?.startDrag(viewHolder)
    }

    fun startSwipe(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper?.startSwipe(viewHolder)
    }

    /**所在 adapter*/
    val dslAdapter: DslAdapter?
        get() = recyclerView?.adapter as? DslAdapter

    /**查找[item]所在的集合以及在集合中的索引*/
    fun DslAdapter.resolveItemGroup(
        item: DslAdapterItem?,
        searchGroup: Boolean
    ): Pair<MutableList<DslAdapterItem>?, Int> {
        var list: MutableList<DslAdapterItem>? = null
        var index = NOT_FOUND
        // With group search on, the first data item whose itemSubList contains the item decides
        // the result, and the header, data and footer search below is skipped. For example, with
        // groupPositions [(2, [0, 1])], index 1 in dataItems[2].itemSubList gives (that sub list,
        // 1), while index 3 gives (null, -1).
        if (searchGroup) {
            dataItems.forEachIndexed { position, tabItem ->
                val dragIndex = groupPositions.firstOrNull { it.first == position }
                if (tabItem.itemSubList.contains(item)) {
                    //集合包含
                    val subIndex = tabItem.itemSubList.indexOf(item)
                    if (dragIndex?.second?.contains(subIndex) == true) {
                        return Pair(tabItem.itemSubList, tabItem.itemSubList.indexOf(item))
                    } else {
                        return Pair(null, NOT_FOUND)
                    }
                }
            }
        }
        // The search order decides which list wins when an item is in more than one: headerItems,
        // then dataItems, then footerItems.
        if (item == null) {
            //null
        } else if (headerItems.contains(item)) {
            // A null item, or one found in no list, leaves the result at (null, NOT_FOUND).
            list = headerItems
            index = list.indexOf(item)
        } else if (dataItems.contains(item)) {
            list = dataItems
            index = list.indexOf(item)
        } else if (footerItems.contains(item)) {
            list = footerItems
            index = list.indexOf(item)
        } else {
            //未找最终的集合
        }

        return Pair(list, index)
    }

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val dslAdapter = dslAdapter

        val currentItem = dslAdapter?.getItemData(current.adapterPosition)
        val targetItem = dslAdapter?.getItemData(target.adapterPosition)

        return if (currentItem != null && targetItem != null) {
            // The target item decides whether the dragged item may be dropped on it; when either
            // item is unresolved, the library default decides.
            targetItem.isItemCanDropOver.invoke(currentItem)
        } else {
            super.canDropOver(recyclerView, current, target)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Runs after the library has reset the view at the end of a drag or swipe.
        onClearViewCallback(recyclerView, viewHolder)
    }

    override fun getAnimationDuration(
        recyclerView: RecyclerView,
        animationType: Int,
        animateDx: Float,
        animateDy: Float
    ): Long {
        val value = super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)

        return value
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dslAdapter = dslAdapter

        val currentItem = dslAdapter?.getItemData(viewHolder.adapterPosition)

        logWarning("-----------onmove2")
        // A negative per-item flag means the helper-wide default applies, and itemDragEnable or
        // itemSwipeEnable turns its direction off. For example, itemDragFlag -1 gives
        // DEFAULT_DRAG_FLAGS, all four directions, while itemSwipeFlag 0 gives no swipe even when
        // swipeFlags is set. With no item, both are NONE and the holder cannot move.
        return if (currentItem != null) {
            //可以拖拽
            val dragFlags = if (currentItem.itemDragFlag >= 0) {
                currentItem.itemDragFlag
            } else {
                this.dragFlags
            }

            //可以侧滑
            val swipeFlags = if (currentItem.itemSwipeFlag >= 0) {
                currentItem.itemSwipeFlag
            } else {
                this.swipeFlags
            }

            makeMovementFlags(
                if (currentItem.itemDragEnable) dragFlags else NONE,
                if (currentItem.itemSwipeEnable) swipeFlags else NONE
            )
        } else {
            NONE
        }
    }

    /**侧拉执行的*/
    override fun isItemViewSwipeEnabled(): Boolean {
        return swipeFlags > 0
    }

    /**
     * 长按拖拽
     * */
    override fun isLongPressDragEnabled(): Boolean {
        return dragEnabled && longPressEnabled
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDrawOver(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // The code indexes the filtered list dataSet with these adapter positions.
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        val dslAdapter = dslAdapter

        if (dslAdapter != null) {
            val dataSet = dslAdapter.getValidFilterDataList()
            val fromItem = dataSet.getOrNull(fromPosition)
            val toItem = dataSet.getOrNull(toPosition)

            logWarning("-----------onMove $fromPosition $toPosition ${hasSubList(fromItem) && hasSubList(toItem)}")
            //含有子 item 时, 只有起始位置在 lockedPositions 中才支持拖拽
            if (lockedPositions.none { it == fromPosition } && (hasSubList(fromItem) || hasSubList(toItem))) {
                return false
            }
            if (fromItem != null && toItem != null) {
                val fromOfNormalList = dslAdapter.resolveItemGroup(fromItem, subListEnabled)
                val toOfNormalList = dslAdapter.resolveItemGroup(toItem, subListEnabled)

                // Lists are compared with equals, so both ends must resolve to the same or an
                // equal list; a header item cannot swap with a data item.
                if (fromOfNormalList.first != toOfNormalList.first) {
                    //非同一个集合不支持拖拽
                    return false
                }

                val normalList1 = fromOfNormalList.first
                val normalList2 = toOfNormalList.first

                // Both ends being null means both were refused by groupPositions or found in no
                // list.
                if (normalList1.isNullOrEmpty() && normalList2.isNullOrEmpty()) {
                    //禁止
                    return false
                }

                logWarning("-----------onMove $fromPosition $toPosition ${hasSubList(fromItem) && hasSubList(toItem)} ${fromOfNormalList.second} ${toOfNormalList.second}")

                // The display list is swapped by adapter positions, then the owning list by
                // resolved indices, so both keep the same order. For example, positions 4 and 5
                // that are indices 1 and 2 of one sub list swap dataSet[4] with dataSet[5] and
                // subList[1] with subList[2].
                Collections.swap(dataSet, fromPosition, toPosition)

                if (normalList1 == normalList2) {
                    Collections.swap(normalList1, fromOfNormalList.second, toOfNormalList.second)
                } else {
                    // Reached only when the two lists are distinct instances that compare equal,
                    // so the items are exchanged across them.
                    val item = normalList1!![fromOfNormalList.second]
                    normalList1[fromOfNormalList.second] = normalList2!![toOfNormalList.second]
                    normalList2[toOfNormalList.second] = item
                }

                // Runs after both swaps; notifyItemMoved then animates only the one move.
                dslAdapter._updateAdapterItems()
                dslAdapter.notifyItemMoved(fromPosition, toPosition)

                // Each step of a drag overwrites this state, so it keeps just the last swap, with
                // fromPosition and toPosition stored as source-list indices.
                this.moved = true
                this.needsCallback = true
                this.movedList = normalList1!!
                this.fromPosition = fromOfNormalList.second
                this.toPosition = toOfNormalList.second

                logWarning("-----------onMove")

                return true
            }
        }

        return false
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        onSelectedChangedCallback(viewHolder, actionState)
        logWarning("-----------ononSelectedChanged $fromPosition $toPosition")
        // The library passes a holder when a drag or swipe starts and null when it ends. At the
        // end, a successful move reports movedList once, while moved and movedList remain set
        // until the next selection.
        if (movedList != null && needsCallback) {
            onSelectedListCallback.invoke(movedList!!)
            needsCallback = false
        }

        // The report above runs first, so a pending list is still delivered before a new selection
        // clears it.
        if (viewHolder != null) {
            moved = false
            swiped = false
            this.movedList = null
            needsCallback = false
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        swiped = true
        val dslAdapter = dslAdapter
        // The item is looked up before removal so it can still reach its dependents and
        // onSwipedCallback.
        val deleteItem = dslAdapter?.getItemData(viewHolder.adapterPosition)

        // With no item found, removal and callbacks are skipped, but swiped stays true.
        deleteItem?.let {
            dslAdapter?.removeItemFromAll(it)

            // Dependents are refreshed after removal, with PAYLOAD_SWIPED in the payload list.
            it.updateItemDepend(
                FilterParams(it, false, false, false, false, false, listOf(1, PAYLOAD_SWIPED), null, 0L, 0L, null)
            )

            onSwipedCallback?.invoke(it)
        }
    }
}

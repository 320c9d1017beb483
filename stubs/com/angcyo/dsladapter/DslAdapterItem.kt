// Stand-in for DslAdapter's item (com.github.angcyo:DslAdapter, not served): layout id, data,
// click, bind, sub list / group extension, selection and drag flags.
package com.angcyo.dsladapter

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class DslAdapterItem : LifecycleOwner {

    /** An item is a lifecycle owner (requests and observers bound to it), resumed from first use. */
    override val lifecycle: Lifecycle by lazy { LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED } }

    var itemLayoutId: Int = -1
    var itemData: Any? = null
    var itemTag: String? = null

    /** Click on the whole item view, set during the base [onItemBind]. */
    var itemClick: ((View) -> Unit)? = null

    var itemDslAdapter: DslAdapter? = null

    /** Children shown after this item while [itemGroupExtend] is true (see [DslAdapter.updateItemDepend]). */
    var itemSubList: MutableList<DslAdapterItem> = mutableListOf()

    /** Called when the item is extended while [itemSubList] is empty. */
    var itemLoadSubList: () -> Unit = {}

    var itemGroupExtend: Boolean = true
        set(value) {
            field = value
            updateItemDepend()
        }

    /** Items sharing a group name form one group; with no groups the whole list is one group. */
    var itemGroups: MutableList<String> = mutableListOf()

    var itemIsSelected = false

    var itemDragEnable = true
    var itemSwipeEnable = true
    /** Drag / swipe directions ([androidx.recyclerview.widget.ItemTouchHelper] flags), -1 = helper default. */
    var itemDragFlag = -1
    var itemSwipeFlag = -1
    var isItemCanDropOver: (DslAdapterItem) -> Boolean = { itemDragEnable }

    open fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        val click = itemClick ?: return
        itemHolder.itemView.setOnClickListener { click(it) }
    }

    /** Rebinds this item's view. */
    fun updateAdapterItem(payload: Any? = null) {
        itemDslAdapter?.notifyItemChanged(this, payload)
    }

    /** Re-filters the adapter, so changes to [itemSubList] / extension show. */
    fun updateItemDepend(filterParams: FilterParams = FilterParams(this)) {
        itemDslAdapter?.updateItemDepend(filterParams)
    }

    /** Selects or deselects this item through its adapter's [ItemSelectorHelper]. */
    fun updateItemSelector(select: Boolean) {
        itemDslAdapter?.itemSelectorHelper?.selector(SelectorParams(this, select.toSelectOption()))
    }

    fun isLastPositionInGroup(): Boolean {
        val list = itemDslAdapter?.getValidFilterDataList() ?: return true
        val group = list.filter { itemGroups.isEmpty() || it.itemGroups.any { g -> g in itemGroups } }
        return group.lastOrNull() == this
    }
}

// Stand-in for DslAdapter (com.github.angcyo:DslAdapter, not served): a RecyclerView adapter over
// DslAdapterItem lists (header/data/footer), with sub-list expansion and single/multi selection.
package com.angcyo.dsladapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class DslAdapter(dataItems: List<DslAdapterItem>? = null) : RecyclerView.Adapter<DslViewHolder>() {

    val adapterItems = mutableListOf<DslAdapterItem>()
    val headerItems = mutableListOf<DslAdapterItem>()
    val dataItems = mutableListOf<DslAdapterItem>()
    val footerItems = mutableListOf<DslAdapterItem>()

    /** What the RecyclerView shows: [adapterItems], with extended sub lists after [updateItemDepend]. */
    private val filterDataList = mutableListOf<DslAdapterItem>()

    val itemSelectorHelper = ItemSelectorHelper(this)

    private val dispatchUpdatesOnce = mutableListOf<(DslAdapter) -> Unit>()

    init {
        dataItems?.let { this.dataItems.addAll(it); notifyDataChanged() }
    }

    override fun getItemViewType(position: Int): Int = getItemData(position)?.itemLayoutId ?: 0

    /** A data-binding row layout comes out bound, so that its item finds the binding with DataBindingUtil.getBinding(itemView). */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DslViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // its first binding pass runs now, not after the item has set its texts
        return DslViewHolder(DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)?.apply { executePendingBindings() }?.root
            ?: inflater.inflate(viewType, parent, false))
    }

    override fun getItemCount(): Int = filterDataList.size

    override fun onBindViewHolder(holder: DslViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItemData(position) ?: return
        item.itemDslAdapter = this
        item.onItemBind(holder, position, item, payloads)
        // what the item has set shows before the row is measured
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
    }

    override fun onBindViewHolder(holder: DslViewHolder, position: Int) =
        onBindViewHolder(holder, position, mutableListOf())

    fun _updateAdapterItems() {
        adapterItems.clear()
        adapterItems.addAll(headerItems)
        adapterItems.addAll(dataItems)
        adapterItems.addAll(footerItems)
        adapterItems.forEach { it.itemDslAdapter = this }
    }

    fun addLastItem(item: DslAdapterItem) = insertItem(-1, item)

    fun addLastItem(list: List<DslAdapterItem>) {
        dataItems.addAll(list)
        _updateAdapterItems()
    }

    fun insertItem(index: Int, item: DslAdapterItem) {
        dataItems.add(if (index < 0) dataItems.size else minOf(index, dataItems.size), item)
        _updateAdapterItems()
    }

    fun removeItem(item: DslAdapterItem) {
        if (dataItems.remove(item)) _updateAdapterItems()
    }

    fun removeItemFromAll(item: DslAdapterItem) {
        dataItems.remove(item); headerItems.remove(item); footerItems.remove(item)
        _updateAdapterItems()
    }

    fun resetItem(list: List<DslAdapterItem>) {
        dataItems.clear()
        addLastItem(list)
    }

    /** Clears the data items without refreshing the view. */
    fun clearItems() {
        dataItems.clear()
        _updateAdapterItems()
    }

    fun clearAllItems() {
        headerItems.clear(); dataItems.clear(); footerItems.clear()
        _updateAdapterItems()
    }

    fun getValidFilterDataList(): MutableList<DslAdapterItem> = filterDataList

    fun getItemData(position: Int): DslAdapterItem? = filterDataList.getOrNull(position)

    /** Shows [adapterItems] as they are (sub lists are not expanded). */
    fun notifyDataChanged() {
        _updateAdapterItems()
        filterDataList.clear()
        filterDataList.addAll(adapterItems)
        dispatchUpdates()
    }

    /** Re-filters: every item is followed by its [DslAdapterItem.itemSubList] while it is extended. */
    fun updateItemDepend(filterParams: FilterParams = FilterParams()) {
        if (filterParams.skip) return
        filterDataList.clear()
        fun add(item: DslAdapterItem) {
            filterDataList.add(item)
            item.itemDslAdapter = this
            if (item.itemGroupExtend) {
                if (item.itemSubList.isEmpty()) item.itemLoadSubList() else item.itemSubList.forEach { add(it) }
            }
        }
        adapterItems.forEach { add(it) }
        if (!filterParams.justFilter) dispatchUpdates()
    }

    private fun dispatchUpdates() {
        notifyDataSetChanged()
        val once = dispatchUpdatesOnce.toList()
        dispatchUpdatesOnce.clear()
        once.forEach { it(this) }
    }

    /** Runs [action] once, after the next refresh of the list. */
    fun onDispatchUpdatesOnce(action: (DslAdapter) -> Unit) {
        dispatchUpdatesOnce.add(action)
    }

    fun notifyItemChanged(item: DslAdapterItem?, payload: Any? = null) {
        val index = filterDataList.indexOf(item ?: return)
        if (index >= 0) notifyItemChanged(index, payload)
    }
}

/** Parameters of one [DslAdapter.updateItemDepend] pass. */
data class FilterParams(
    val fromDslAdapterItem: DslAdapterItem? = null,
    var skip: Boolean = false,
    var asyncDiff: Boolean = false,
    var justRun: Boolean = true,
    var justFilter: Boolean = false,
    var updateDependItemWithEmpty: Boolean = true,
    var payload: Any? = null,
    var filterData: Any? = null,
    var shakeDelay: Long = 0L,
    var notifyDiffDelay: Long = -1L,
    var onDispatchUpdatesTo: ((androidx.recyclerview.widget.DiffUtil.DiffResult, List<DslAdapterItem>) -> Unit)? = null
)

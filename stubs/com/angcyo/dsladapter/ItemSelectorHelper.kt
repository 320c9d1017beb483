// Stand-in for DslAdapter's selection helper (com.github.angcyo:DslAdapter, not served).
package com.angcyo.dsladapter

/**
 * Selection state lives on each item's itemIsSelected, and the helper reads it back from the
 * adapter's shown list. In single mode, selecting one item first clears the others, and
 * selectorAll selects only the last shown item. Every change rebinds its row with a "selected"
 * payload before the listener hears of it.
 */
const val MODEL_NORMAL = 0
const val MODEL_SINGLE = 1
const val MODEL_MULTI = 2

const val OPTION_MUTEX = 0
const val OPTION_SELECT = 1
const val OPTION_DESELECT = 2

fun Boolean.toSelectOption(): Int = if (this) OPTION_SELECT else OPTION_DESELECT

data class SelectorParams(
    var item: DslAdapterItem? = null,
    var selector: Int = OPTION_SELECT,
    var notify: Boolean = true
)

interface OnItemSelectorListener {
    fun onSelectorItemChange(
        selectorItems: MutableList<DslAdapterItem>,
        selectorIndexList: MutableList<Int>,
        isSelectorAll: Boolean,
        selectorParams: SelectorParams
    ) {
    }
}

class ItemSelectorHelper(val dslAdapter: DslAdapter) {

    /** [MODEL_NORMAL] ignores selection, [MODEL_SINGLE] keeps one item, [MODEL_MULTI] any number. */
    var selectorModel = MODEL_NORMAL

    var onItemSelectorListener: OnItemSelectorListener = object : OnItemSelectorListener {}

    fun selector(position: Int, selectorParams: SelectorParams = SelectorParams()) {
        selectorParams.item = dslAdapter.getItemData(position)
        selector(selectorParams)
    }

    fun selector(selectorParams: SelectorParams) {
        val item = selectorParams.item ?: return
        if (selectorModel == MODEL_NORMAL) return
        val select = when (selectorParams.selector) {
            OPTION_SELECT -> true
            OPTION_MUTEX -> !item.itemIsSelected
            else -> false
        }
        if (item.itemIsSelected == select) return
        if (select && selectorModel == MODEL_SINGLE) {
            getSelectorItemList().forEach { setSelected(it, false) }
        }
        setSelected(item, select)
        if (selectorParams.notify) notifySelectorChange(selectorParams)
    }

    /** Applies the params' option to every item shown. */
    fun selectorAll(selectorParams: SelectorParams = SelectorParams()) {
        if (selectorModel == MODEL_NORMAL) return
        val select = selectorParams.selector == OPTION_SELECT
        val list = if (select && selectorModel == MODEL_SINGLE) dslAdapter.getValidFilterDataList().takeLast(1)
        else dslAdapter.getValidFilterDataList().toList()
        list.forEach { setSelected(it, select) }
        if (selectorParams.notify) notifySelectorChange(selectorParams)
    }

    fun getSelectorItemList(): MutableList<DslAdapterItem> =
        dslAdapter.getValidFilterDataList().filterTo(mutableListOf()) { it.itemIsSelected }

    private fun setSelected(item: DslAdapterItem, select: Boolean) {
        if (item.itemIsSelected == select) return
        item.itemIsSelected = select
        dslAdapter.notifyItemChanged(item, "selected") // with a payload, so that the row is bound again on its own view
    }

    private fun notifySelectorChange(selectorParams: SelectorParams) {
        val items = mutableListOf<DslAdapterItem>()
        val indexes = mutableListOf<Int>()
        val all = dslAdapter.getValidFilterDataList()
        all.forEachIndexed { index, item -> if (item.itemIsSelected) { items.add(item); indexes.add(index) } }
        onItemSelectorListener.onSelectorItemChange(items, indexes, all.isNotEmpty() && items.size == all.size, selectorParams)
    }
}

/*
 * Shows one title as a row from the string_item layout and, when the row is clicked, passes the
 * value it wraps, of any type, back through chooseItem.
 */
package com.telsalix.app_bxy_main.ui

import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.telsalix.app_bxy_main.R

class StringItem<T>(val item: T, val title: String, val chooseItem: (T) -> Unit) :
    DslAdapterItem() {
    init {
        itemLayoutId = R.layout.string_item
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // When v returns null, the title is not set.
        itemHolder.v<TextView>(R.id.tv)?.text = this.title
        // The click callback gets the value this item was built with, not one looked up by
        // itemPosition.
        itemHolder.clickItem {
            chooseItem(item)
        }
    }
}

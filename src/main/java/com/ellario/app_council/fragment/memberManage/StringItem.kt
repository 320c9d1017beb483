/*
 * Adapter item that shows one ManageAddModel as generation, name and father's name in a single
 * text view, and passes that model to chooseItem when the row is tapped.
 */
package com.ellario.app_council.fragment.memberManage

import android.annotation.SuppressLint
import android.widget.TextView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ellario.app_council.R
import com.ellario.app_council.model.ManageAddModel

class StringItem(
    private val model: ManageAddModel,
    private val title: String,
    val chooseItem: ((ManageAddModel) -> Unit)
) : DslAdapterItem() {

    init {
        itemLayoutId = R.layout.item_name_layout
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val textView: TextView? = itemHolder.tv(R.id.tv)
        // A null father name shows as nothing after the label instead of the word null.
        textView?.text =
            "${model.generation}世 ${model.name} 父亲: ${model.pname ?: ""}"
        // The click handler is set again on every bind, so a tap always reports this item's model.
        itemHolder.clickItem {
            chooseItem(model)
        }
    }
}

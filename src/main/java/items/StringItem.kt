package items

import androidx.databinding.DataBindingUtil
import app.order.databinding.AdapterStepBinding
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.zendador.R

/**
 * One step of the buying process: shows its text in an adapter_step row.
 */
class StringItem(val content: String) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.adapter_step
    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        DataBindingUtil.bind<AdapterStepBinding>(itemHolder.itemView)?.step = content
    }
}

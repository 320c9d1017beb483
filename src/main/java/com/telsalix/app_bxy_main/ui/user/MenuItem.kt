/*
 * Builds one DslAdapter row over the adapter_white layout for a WhiteListItem. Binding attaches
 * the item, sets a checked flag and installs a click that opens WhiteWebActivity from the current
 * top activity, passing menu.icon under the "url" extra.
 */
package com.telsalix.app_bxy_main.ui.user

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ActivityUtils
import com.telsalix.app_bxy_main.R
import app.databinding.AdapterWhiteBinding

class MenuItem(val menu: WhiteListModel.WhiteListItem) : DslAdapterItem() {

    init {
        itemLayoutId = R.layout.adapter_white
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val itemBinding = DataBindingUtil.bind<AdapterWhiteBinding>(itemHolder.itemView)
        //设置绑定数据
        itemBinding?.item = menu
        // checked is false only for the group's last row, e.g. in a 3-row group rows 1 and 2 get
        // true and row 3 gets false.
        itemBinding?.checked = !isLastPositionInGroup()
        itemHolder.clickItem {
            // The item holds no context, so the top activity is used both to build the intent and
            // to start it.
            val intent = Intent(ActivityUtils.getTopActivity(), WhiteWebActivity::class.java)
            intent.putExtra("url", menu.icon)
            ActivityUtils.getTopActivity().startActivity(intent)
        }
    }
}

/*
 * Binds one member's data into the GenMemberAdapterItemView found in the row layout. On each bind
 * it passes the view the current success callback and edit rights, so a callback assigned after
 * the item is created takes effect at the next bind.
 */
package com.telsalix.app_bxy_main.adapter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.widget.GenMemberAdapterItemView

open class GenMemberItem(
    val data: GenGroupDataMembersModel.Data,
    val lifecycleOwner: LifecycleOwner,
    val context: Context
) : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.adapter_level_gen_member
    }

    //成功回调
    var onUpdateGenSuccess: (() -> Unit)? = null

    //取消回调
    var onUpdateGenDismiss: (() -> Unit)? = null


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        (itemHolder.view(R.id.genView) as GenMemberAdapterItemView).run {
            onUpdateGenSuccess = this@GenMemberItem.onUpdateGenSuccess
            // Editing is enabled only when izCanEdit is 1. The last flag is true for positions 0,
            // 1 and 2, which are the first three rows.
            bindData(data, lifecycleOwner, data.izCanEdit == 1, itemPosition <= 2)
        }
    }
}

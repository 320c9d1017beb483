/*
 * Shows the locations picked so far as adapter_location_head cells, one per LocationModel.Item,
 * with the item's shortName in its tv view.
 */
package com.telsalix.app_bxy_common.utils.chooseLication

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.R

/**
 * 已选地区（横向）
 */
class SelectedLocationAdapter :
    BaseQuickAdapter<LocationModel.Item, BaseViewHolder>(R.layout.adapter_location_head) {
    override fun convert(holder: BaseViewHolder, item: LocationModel.Item) {
        holder.setText(R.id.tv, item.shortName)
    }
}

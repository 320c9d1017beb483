/*
 * Lists the candidate locations of the current level, one adapter_location_content row per
 * LocationModel.Item, with the item's shortName in its tv view.
 */
package com.telsalix.app_bxy_common.utils.chooseLication

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.R

/**
 * 候选地区（竖向）
 */
class CandidateLocationAdapter :
    BaseQuickAdapter<LocationModel.Item, BaseViewHolder>(R.layout.adapter_location_content) {
    override fun convert(holder: BaseViewHolder, item: LocationModel.Item) {
        holder.setText(R.id.tv, item.shortName)
    }
}

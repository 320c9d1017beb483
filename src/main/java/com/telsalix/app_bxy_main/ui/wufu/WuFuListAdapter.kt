/*
 * Turns each PointModel into a data-bound list row. onItemViewHolderCreated attaches a
 * WufuListItemBinding to each new item view. convert later reads that binding back to load the
 * picture, pick the gender icon and route taps to itemMoreClickListener.
 */
package com.telsalix.app_bxy_main.ui.wufu

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.WufuListItemBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.model.wufu.PointModel
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_main.R

class WuFuListAdapter(val list: ArrayList<PointModel>) :
    BaseQuickAdapter<PointModel, BaseViewHolder>(
        R.layout.item_wufu_list_layout,
        list
    ) {
    /**
     * Set by the host, and receives the tapped row's model plus its moreImage view as an anchor.
     * While it is null, taps on the row do nothing.
     */
    var itemMoreClickListener: ((PointModel, View) -> Unit)? = null

    /**
     * Counts the same list that was given to the base adapter, so in-place changes the caller
     * makes to it show after a notify call.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun convert(helper: BaseViewHolder, item: PointModel) {
        // Depends on the binding made in onItemViewHolderCreated, and the !! throws if the view
        // was never bound.
        val im = DataBindingUtil.getBinding<WufuListItemBinding>(helper.itemView)!!
        ImageLoadUtils.loadUrlWithDrawable(item.picture, im.imageIcon, com.telsalix.app_bxy_common.R.mipmap.icon_pl2)
        // Only isMan() true shows the man icon; every other case shows the women icon.
        im.statusImage.setImageResource(if (item.isMan()) R.mipmap.icon_wufu_man else R.mipmap.icon_wufu_women)

        im.contentLayout.setOnClickListener {
            itemMoreClickListener?.invoke(item, im.moreImage)
        }

        im.root.setOnClickListener {
            itemMoreClickListener?.invoke(item, im.moreImage)
        }
        im.point = item
    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<WufuListItemBinding>(viewHolder.itemView)
    }
}

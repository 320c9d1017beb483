/*
 * Binds one person as a route-line list item, passing the person, whether it is the current user
 * and the selected state into the layout's data binding. Clicks are reported through click, and
 * font styling is applied to the item view on each bind.
 */
package com.ellario.app_council.fragment.genball

import androidx.databinding.DataBindingUtil
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import app.council.binding.BallRouterItemBinding

/**
 * 路由线条
 */
class RouterAdapterItem(
    val persion: GenOnePersionInfoModel,
    private val isMySelf: Boolean,
    val click: (GenOnePersionInfoModel) -> Unit,
) :
    DslAdapterItem() {

    /**
     * This is read only in onItemBind, so after changing it the item must be rebound for the
     * layout's secondFlag to change.
     */
    var selected = false

    init {
        itemLayoutId = R.layout.adapter_ball_router
    }


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // If the view has no binding, the data values are skipped, but the click handler and font
        // styling are still applied.
        val binding = DataBindingUtil.bind<BallRouterItemBinding>(itemHolder.itemView)
        binding?.info = persion
        binding?.firstFlag = isMySelf
        binding?.secondFlag = selected
        itemHolder.clickItem {
            click(persion)
        }
        //字体
        BxyThemeUtils.applyFontStyle(itemHolder.itemView)
    }


}

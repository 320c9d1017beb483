/*
 * Binds one father, mother or descendant entry to a row layout and reports clicks by passing the
 * model to click. The text and icon are sized by isSelect, and the icon is chosen by group type
 * and whether a user account is linked. Each bind sets the typeface, call text color, scale, text
 * sizes and icon again, so a recycled view keeps none of these from its previous item.
 */
package com.ellario.app_council.fragment.genball

import android.graphics.Color
import android.graphics.Typeface
import androidx.databinding.DataBindingUtil
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.model.GroupTypeEnums
import app.council.binding.BallRowBaseBinding

/**
 * 父亲，母亲，子孙 数据项
 */
class RowAdapterItem(val persionInfoModel: GenOnePersionInfoModel, val click: (GenOnePersionInfoModel) -> Unit) :
    DslAdapterItem() {

    /**
     * When true, the icon is scaled by 1.2 and both texts grow by 2: name from 14 to 16 and call
     * text from 16 to 18. It is read only at bind time.
     */
    var isSelect = false
    /**
     * This is always the normal style, and it is set before applyFontStyle, which runs afterwards
     * on the same view.
     */
    private var typeface: Typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

    init {
        itemLayoutId = R.layout.adapter_ball_row
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        val binding = DataBindingUtil.bind<BallRowBaseBinding>(itemHolder.itemView)
        binding?.callView?.typeface = typeface
        binding?.nameView?.typeface = typeface
        binding?.person = persionInfoModel
        persionInfoModel.type
        //字体
        BxyThemeUtils.applyFontStyle(itemHolder.itemView)
        // The call text color is fixed on every bind, after font styling has run.
        binding?.callView?.setTextColor(
            Color.parseColor("#064660")
        )
        binding?.imageView?.scaleX = if (isSelect) 1.2f else 1f
        binding?.imageView?.scaleY = if (isSelect) 1.2f else 1f
        binding?.nameView?.textSize = if (isSelect) 16f else 14f
        binding?.callView?.textSize = if (isSelect) 18f else 16f


        itemHolder.clickItem {
            click(persionInfoModel)
        }

        // The checks run in order, so the myself entry gets the center icon even when its userId
        // is null. Other entries get the white icon when userId is null and the normal icon
        // otherwise.
        if (persionInfoModel.groupTypeEnum == GroupTypeEnums.myself) {
            binding?.imageView?.setImageResource(R.mipmap.ic_ball_location_center)
        } else if (persionInfoModel.userId == null) {
            binding?.imageView?.setImageResource(R.mipmap.ic_ball_normal_white)
        } else {
            binding?.imageView?.setImageResource(R.mipmap.ic_ball_normal)
        }
    }


}

/*
 * Shows genealogy cards in a horizontal list whose card width depends on how many entries there
 * are. Entries with a null or empty id get the create-card layout, and the rest get the detail
 * layout with their model bound. Every item is sized to itemWidth by 184dp with a 16dp right
 * margin. updateItemWidth runs at construction and again in notifyDataChangedNoFlash, so the width
 * only follows list changes that are reported through that method.
 */
package com.telsalix.app_bxy_main.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.binding.ItemHomeGenealogyBinding
import app.databinding.HomeCreateGenBinding
import app.util.dpToPx
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.genealogy.GenealogyMyModel

class GenealogyAdapter(val context: Context,
                       val list: ArrayList<GenealogyMyModel>
) : SimpleHeadRecyclerViewAdapter<GenealogyMyModel>(context, list) {

    private var itemWidth = dpToPx(110f)
    private var cardViewType = 1
    private var detailViewType = 2

    init {
        updateItemWidth()
    }

    fun updateItemWidth(){
        // With more than one entry the card is 64dp narrower than the screen, leaving room to show
        // parts of the neighbouring cards; with one or zero entries it is 32dp narrower. On a
        // 1080px screen at 3x density that gives 888px or 984px.
        itemWidth = if (list.size > 1) ScreenUtils.getScreenWidth() - dpToPx(64f) else ScreenUtils.getScreenWidth() - dpToPx(32f)
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: GenealogyMyModel, i: Int) {
        super.onBindHolder(holder, item, i)
        val lp = ConstraintLayout.LayoutParams(itemWidth, dpToPx(184F))
        lp.setMargins(0,0,dpToPx(16f),0)
        holder.binding?.root?.layoutParams = lp
        // Create cards have no model to bind, so only the layout params are applied to them.
        if (getCustomItemType(i) == cardViewType)return
        val binding = holder.binding as? ItemHomeGenealogyBinding ?: return
        binding.genealogyModel = item
    }

    override fun getCustomItemType(i: Int): Int {
        if (list[i].id.isNullOrEmpty()){
            return cardViewType
        }else{
            return detailViewType
        }
    }

    override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding {
        // i is compared with cardViewType here, so it is handled as the view type returned by
        // getCustomItemType, not as a position.
        if (i == cardViewType ) return HomeCreateGenBinding.inflate(LayoutInflater.from(context), parent,
                false)
        return ItemHomeGenealogyBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun notifyDataChangedNoFlash() {//谱牌多余1，就会挤压，显示前一个和后一个部分
        updateItemWidth()
        // A full rebind is used so that the recomputed width also reaches items that are already
        // on screen.
        notifyDataSetChanged()
    }
}

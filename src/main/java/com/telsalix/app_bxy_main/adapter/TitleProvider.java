/*
 * Renders the section title rows of the plan help list under the TITLE view type with
 * adapter_planet_title; the data binding is attached when the holder is made and receives the
 * PlanHelpTitleEntity on each bind.
 */
package com.telsalix.app_bxy_main.adapter;

import app.databinding.PlanHelpTitleBindingBase;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.core.HelpEnum;
import com.telsalix.app_bxy_common.model.PlanHelpTitleEntity;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.databinding.DataBindingUtil;

public class TitleProvider extends BaseNodeProvider
{
    @Override
    public int getItemViewType()
    {
        return HelpEnum.TITLE.getFlag();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.adapter_planet_title;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder holder, int viewType)
    {
        super.onViewHolderCreated(holder, viewType);
        // Without this bind, getBinding in convert would find no binding on the item view.
        DataBindingUtil.bind(holder.itemView);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item)
    {
       PlanHelpTitleBindingBase binding = DataBindingUtil.getBinding(helper.itemView);
       // PlanHelpAdapter assigns TITLE only to PlanHelpTitleEntity nodes, which keeps this cast
       // valid.
       binding.setItem((PlanHelpTitleEntity) item);
    }
}

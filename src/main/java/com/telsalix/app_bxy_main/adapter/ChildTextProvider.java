/*
 * Renders a text child row of the plan help list under the CHILD_TEXT view type, using
 * adapter_planet_child_text; the holder gets a data binding at creation and each bind passes the
 * PlanHelpChildEntity to it through setItem.
 */
package com.telsalix.app_bxy_main.adapter;

import app.databinding.PlanetChildTextBinding;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.core.HelpEnum;
import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import com.chad.library.adapter.base.entity.node.BaseNode;

import androidx.databinding.DataBindingUtil;

public class ChildTextProvider extends BaseNodeProvider
{
    @Override
    public int getItemViewType()
    {
        return HelpEnum.CHILD_TEXT.getFlag();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.adapter_planet_child_text;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder holder, int viewType)
    {
        super.onViewHolderCreated(holder, viewType);
        // Binds once per holder so the later getBinding call in convert has a binding to return.
        DataBindingUtil.bind(holder.itemView);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item)
    {

        PlanetChildTextBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Only child entities reach this provider, since PlanHelpAdapter gives titles their own
        // type.
        binding.setItem((PlanHelpChildEntity) item);
    }
}

package com.telsalix.app_bxy_main.adapter;

import app.databinding.PlanetChildTextBinding;

import com.chad.library.adapter.base.provider.a_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.core.HelpEnum;
import com.telsalix.app_bxy_common.model.PlanHelpChildEntity;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import entity.MultiItemEntity;

import androidx.databinding.DataBindingUtil;

/**
 * Draws PlanHelpChildEntity items whose type is HelpEnum.CHILD_TEXT, using
 * adapter_planet_child_text.
 */
public class ChildTextProvider extends a_2
{
    @Override
    public int j()
    {
        return HelpEnum.CHILD_TEXT.getFlag();
    }

    @Override
    public int k()
    {
        return R.layout.adapter_planet_child_text;
    }

    @Override
    public void t(@NonNull BaseViewHolder holder, int viewType)
    {
        super.t(holder, viewType);
        DataBindingUtil.a(holder.itemView);

    }

    @Override
    public void c(@NonNull BaseViewHolder helper, MultiItemEntity item)
    {

        PlanetChildTextBinding binding = DataBindingUtil.h(helper.itemView);
        // The cast relies on only child entities carrying the CHILD_TEXT type. Any other entity
        // throws ClassCastException.
        binding.setItem((PlanHelpChildEntity) item);
    }
}

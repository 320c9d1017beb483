package com.telsalix.app_bxy_main.adapter;

import app.databinding.PlanHelpTitleBinding;

import com.chad.library.adapter.base.provider.a_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.core.HelpEnum;
import com.telsalix.app_bxy_common.model.PlanHelpTitleEntity;
import com.telsalix.app_bxy_main.R;

import androidx.annotation.NonNull;
import entity.MultiItemEntity;

import androidx.databinding.DataBindingUtil;

/**
 * Draws PlanHelpTitleEntity items whose type is HelpEnum.TITLE, using adapter_planet_title.
 */
public class TitleProvider extends a_2
{
    @Override
    public int j()
    {
        return HelpEnum.TITLE.getFlag();
    }

    @Override
    public int k()
    {
        return R.layout.adapter_planet_title;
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
       PlanHelpTitleBinding binding = DataBindingUtil.h(helper.itemView);
       // PlanHelpAdapter gives the TITLE type only to PlanHelpTitleEntity, so this cast matches
       // that rule.
       binding.setItem((PlanHelpTitleEntity) item);
    }
}

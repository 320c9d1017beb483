/*
 * Shows each CardWaysModel.Item in a row inflated from adapter_add_pay through data binding. A
 * binding is attached to the row view when its holder is created, and convert later fetches that
 * same binding to set the item, so the bind step must run before any convert.
 */
package com.telsalix.app_bxy_main.adapter;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import app.databinding.AdapterAddPayBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.model.CardWaysModel;
import com.telsalix.app_bxy_main.R;

public class CardWaysAdapter extends BaseQuickAdapter<CardWaysModel.Item, BaseViewHolder> {
    public CardWaysAdapter() {
        super(R.layout.adapter_add_pay);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CardWaysModel.Item o) {
        // Returns the binding attached in onItemViewHolderCreated, and it is null if that step did
        // not run.
        AdapterAddPayBinding adapterAddPayBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        adapterAddPayBinding.setItem(o);
    }

    @Override
    public void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }
}

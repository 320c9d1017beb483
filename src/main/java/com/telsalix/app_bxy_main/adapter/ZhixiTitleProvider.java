/*
 * Draws the title rows of the ZhixiMultiAdapter node list. The holder's view is bound once when it
 * is created, and convert then fetches that binding and sets the ZhixiTitleModel on it.
 */
package com.telsalix.app_bxy_main.adapter;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import app.databinding.AdapterZhixiTitleBinding;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.ZhixiTitleModel;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class ZhixiTitleProvider extends BaseNodeProvider {
    @Override
    public int getLayoutId() {
        return R.layout.adapter_zhixi_title; //标题样式
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode o) {
        AdapterZhixiTitleBinding adapterZhixiTitleBinding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // The cast holds because getItemType returns TYPE_TITLE for ZhixiTitleModel nodes, and
        // TYPE_TITLE is the type this provider declares.
        adapterZhixiTitleBinding.setZhixiTitle((ZhixiTitleModel) o);
    }

    @Override
    public int getItemViewType() {
        return ZhixiMultiAdapter.TYPE_TITLE;
    }
}

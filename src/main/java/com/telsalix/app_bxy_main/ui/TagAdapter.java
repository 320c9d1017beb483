/*
 * Binds tag strings for BigNameDetailFragment: each bind runs the base convert, then sizes the
 * tag's text through ViewSizeAdapter with the owning fragment as scope.
 */
package com.telsalix.app_bxy_main.ui;

import androidx.databinding.DataBindingUtil;

import app.databinding.AdapterTagBinding;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.base.BindingQuickAdapter;
import com.telsalix.app_bxy_common.utils.ViewSizeAdapter;

public class TagAdapter extends BindingQuickAdapter<String, AdapterTagBinding> {
    /**
     * Fragment passed to ViewSizeAdapter as the scope for text sizing.
     */
    public final BigNameDetailFragment detailFragment;

    public TagAdapter(BigNameDetailFragment detailFragment, int layoutResId, int codeTable) {
        super(layoutResId, codeTable);
        this.detailFragment = detailFragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String s) {
        super.convert(helper, s);
        super.convert(helper, s);
        // The item view must have a data binding, or this is null and the sizing line throws.
        AdapterTagBinding binding = DataBindingUtil.getBinding(helper.itemView);
        ViewSizeAdapter.getInstance().bindFontSize(detailFragment, binding.tagView, 10, 16).refreshOldStyle();
    }
}

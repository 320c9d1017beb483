/*
 * Draws the child rows of the node list built by ZhixiMultiAdapter. Each row binds a
 * GenPermissionItem, and its description and choice group are hidden for members who cannot be
 * chosen.
 */
package com.telsalix.app_bxy_main.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import app.databinding.ZhixiItemBinding;

import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_common.enums.SexEnum;
import com.telsalix.app_bxy_common.model.ZhixiListModel;
import com.telsalix.app_bxy_main.R;
import com.telsalix.app_bxy_main.model.ZhixiChildModel;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class ZhixiChildProvider extends BaseNodeProvider {
    @Override
    public int getLayoutId() {
        return R.layout.adapter_zhixi_item;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode data) {
        // The cast holds because the adapter sends TYPE_CHILD only for ZhixiChildModel nodes.
        ZhixiChildModel zhixiChildModel = (ZhixiChildModel) data;
        ZhixiItemBinding zhixiItemBinding = DataBindingUtil.getBinding(holder.itemView);
        zhixiItemBinding.setItem(zhixiChildModel.getData());

        ZhixiListModel.GenPermissionItem item = zhixiChildModel.getData();

        // isOld，或女性且 isZhiXi 时，隐藏描述和选项
        boolean isUnable = item.isOld() || (item.getSex() == SexEnum.WOMAN.getFlag() && item.isZhiXi() == true);

        // A non-old woman with isZhiXi true hides both views, while a non-old man with isZhiXi
        // true shows them. Visibility is set in both cases, so a reused row never keeps an old
        // state, and GONE leaves no empty space.
        zhixiItemBinding.tvDesc.setVisibility(isUnable ? View.GONE : View.VISIBLE);
        zhixiItemBinding.radioGroup.setVisibility(isUnable ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemViewType() {
        return ZhixiMultiAdapter.TYPE_CHILD;
    }
}

/*
 * Shows a two-level list of title and child nodes. It registers one provider for each node type
 * and then maps each node to the view type that provider declares.
 */
package com.telsalix.app_bxy_main.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.telsalix.app_bxy_main.model.ZhixiChildModel;
import com.telsalix.app_bxy_main.model.ZhixiTitleModel;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class ZhixiMultiAdapter extends BaseNodeAdapter {

    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CHILD = 1;

    public ZhixiMultiAdapter() {
        super();
        addItemProvider(new ZhixiTitleProvider()); //标题样式
        addItemProvider(new ZhixiChildProvider());  //详情样式

    }

    @Override
    public int getItemType(@NonNull List<? extends BaseNode> list, int i) {
        BaseNode item = list.get(i);
        if (item instanceof ZhixiTitleModel) {
            return TYPE_TITLE;
        } else if (item instanceof ZhixiChildModel) {
            return TYPE_CHILD;
        }
        return TYPE_TITLE;
    }
}

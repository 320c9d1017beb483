package com.telsalix.app_bxy_main.adapter;

import com.chad.library.adapter.base.g_2;
import com.telsalix.app_bxy_main.model.ZhixiChildModel;
import com.telsalix.app_bxy_main.model.ZhixiTitleModel;

import androidx.annotation.NonNull;

import e8.b_2;

import java.util.List;

public class ZhixiMultiAdapter extends g_2 {

    /**
     * These values must match what ZhixiTitleProvider and ZhixiChildProvider return from
     * getItemViewType.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_CHILD = 1;

    public ZhixiMultiAdapter() {
        super();
        k(new ZhixiTitleProvider()); //标题样式
        k(new ZhixiChildProvider());  //详情样式

    }

    @Override
    public int getItemType(@NonNull List<? extends b_2> list, int i) {
        b_2 item = list.get(i);
        if (item instanceof ZhixiTitleModel) {
            return TYPE_TITLE;
        } else if (item instanceof ZhixiChildModel) {
            return TYPE_CHILD;
        }
        // Any other item type falls back to the title layout, whose convert casts to
        // ZhixiTitleModel and throws for it.
        return TYPE_TITLE;
    }
}

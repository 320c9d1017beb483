/*
 * Anchored popup that only shows a list. The caller builds the BaseQuickAdapter with its data,
 * item layout and click handling, and onCreate attaches it to the layout's RecyclerView. T is the
 * adapter's item type.
 */
package com.telsalix.app_bxy_main.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_main.R;
import com.lxj.xpopup.core.AttachPopupView;

import androidx.annotation.NonNull;

public class GenMyMenuDialog<T> extends AttachPopupView {

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    public GenMyMenuDialog(@NonNull Context context, BaseQuickAdapter<T, BaseViewHolder> adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_gen_my_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rcy = findViewById(R.id.rcy);
        rcy.setAdapter(adapter);
    }
}

/*
 * Backs a picture-picking grid whose data mixes path strings with one Integer, the add icon
 * resource, kept last. addMedia replaces the data with picked paths plus that icon; deleting a
 * cell removes its path and reports it and the new path count through the two abstract callbacks.
 * getPathsJoined turns the paths into one string.
 */
package com.telsalix.app_bxy_main.adapter;

import android.view.View;

import app.databinding.AdapterNineBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telsalix.app_bxy_main.R;
import com.luck.picture.lib.entity.LocalMedia;

import org.jetbrains.annotations.NotNull;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class NineGridAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final int maxCount;

    /**
     * Stored in the data as a boxed Integer; the instanceof Integer checks and
     * contains(addIconRes) find it that way.
     */
    public static final int addIconRes = R.mipmap.icon_shangchuan;

    public NineGridAdapter(int maxCount) {
        super(R.layout.adapter_nine);
        this.maxCount = maxCount;
    }

    private void onDeleteClick(BaseViewHolder helper, View view) {
        int pos = helper.getPosition();

        onPathRemoved((String) this.getData().get(pos));
        this.removeAt(pos);
        // The count leaves out the icon: data [a, b, icon] less a gives [b, icon] and reports 1.
        int count = !this.getData().contains(addIconRes) ? this.getData().size() : this.getData().size() - 1;
        this.onCountChanged(count);

    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, Object item) {
        AdapterNineBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Hides the delete button on the add icon cell, which has nothing to delete.
        binding.image.setVisibility(this.getData().get(helper.getPosition()) instanceof Integer ? View.GONE : View.VISIBLE);
        binding.image.setOnClickListener(view -> {
            onDeleteClick(helper, view);
        });
        binding.setData(item);
    }

    @Override
    public int getItemCount() {
        // With maxCount 9 and nine paths the data holds ten items, so only nine show and the add
        // icon drops off.
        return Math.min(this.getData().size(), this.maxCount);
    }


    public void addMedia(List<LocalMedia> medias) {
        List<Object> paths = new ArrayList<>();
        for (LocalMedia localMedia : medias) {
            paths.add(localMedia.getRealPath());
        }

        // Reports the picked count, before the icon is appended.
        onCountChanged(medias.size());
        paths.add(addIconRes);
        setNewInstance(paths);
    }

    public int getMaxCount() {
        return maxCount;
    }


    public abstract void onPathRemoved(String path);

    public abstract void onCountChanged(int i);


    public String getPathsJoined() {
        List<String> strs = new ArrayList<>();
        // Paths are collected only while the add icon is in the data; otherwise the result is
        // empty.
        if (this.getData().contains(addIconRes))
            for (Object obj : this.getData()) {
                if (obj instanceof Integer) {
                    continue;
                }
                strs.add((String) obj);
            }

        StringBuilder sb = new StringBuilder();

        for (String str : strs) {
            sb.append(str);
            // Each path is followed by a comma, so [a, b, icon] yields "a,b,".
            sb.append(",");
        }
        return sb.toString();
    }


    @Override
    public void onItemViewHolderCreated(@NotNull BaseViewHolder helper, int type) {

        super.onItemViewHolderCreated(helper, type);
        DataBindingUtil.bind(helper.itemView);

    }
}

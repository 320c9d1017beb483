/*
 * Keeps the FindRecordsBinding that RecordAdapter creates for one row, and bind sets a record on
 * it so the layout's bindings fill the row's views.
 */
package com.telsalix.app_bxy_main.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FindRecordsBinding;

import com.telsalix.app_bxy_common.model.FindGenPersionRecordsModel;

public class RecordViewHolder extends RecyclerView.ViewHolder {

    public FindRecordsBinding binding;

    public RecordViewHolder(View itemView, FindRecordsBinding binding) {
        super(itemView);
        this.binding = binding;
    }

    public void bind(FindGenPersionRecordsModel.Records item) {
        binding.setRecords(item);
    }
}

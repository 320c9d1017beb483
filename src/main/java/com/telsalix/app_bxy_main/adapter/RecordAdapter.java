/*
 * Shows a list of records that appears endless, repeating the same records in a loop through
 * FindRecordsBinding rows held by RecordViewHolder, and setRecords replaces the whole list.
 */
package com.telsalix.app_bxy_main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FindRecordsBinding;

import com.telsalix.app_bxy_common.model.FindGenPersionRecordsModel;
import com.telsalix.app_bxy_main.R;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordViewHolder> {
    public List<FindGenPersionRecordsModel.Records> records = new ArrayList<>();

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FindRecordsBinding binding = DataBindingUtil.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_find_records,parent,false));
        return new RecordViewHolder(binding.getRoot(),binding);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position) {
        // Wraps the huge adapter position back onto the real list, for example with 3 records
        // position 7 shows records.get(1).
        holder.bind(records.get(position % records.size()));
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0 items, so onBindViewHolder never runs and its modulo never
        // divides by zero.
        return records.size() > 0 ? Integer.MAX_VALUE : 0;
    }

    /**
     * Copies into the adapter's own list rather than keeping the caller's list.
     */
    public void setRecords(List<FindGenPersionRecordsModel.Records> records){
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }
}

/*
 * Shows a list of strings in a RecyclerView with a head, one row per string. The base adapter
 * calls getItemBindingId to create each row's binding and onBindHolder to fill it.
 */
package com.telsalix.app_bxy_main.ui.user

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.SurnameItemBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter

class StringListAdapter(val context: Context, val list: ArrayList<String>) :SimpleHeadRecyclerViewAdapter<String>(context,list) {
    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: String, i: Int) {
        super.onBindHolder(holder, item,  i)

        (holder.binding as? SurnameItemBinding)?.let {
            // The safe cast skips holders whose binding is not a SurnameItemBinding, so those keep
            // only what the base class bound.
            it.name = item
        }

    }
    override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        return SurnameItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}

/*
 * Binds each string into a HistorySurnameItemBinding row and reports taps on that row's icon
 * through itemClickListener, passing the position and the text.
 */
package com.telsalix.app_bxy_main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import app.databinding.HistorySurnameItemBinding
import java.util.ArrayList

class StringItemAdapter(
    var context: Context,
    list: ArrayList<String>
) : SimpleHeadRecyclerViewAdapter<String>(
    context, list
) {
    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: String, i: Int) {
        super.onBindHolder(holder, item, i)
        val binding = holder.binding
        if (binding !is HistorySurnameItemBinding) return
        binding.title = item
        // The listener is read when the tap happens, not at bind, so setting it later still works,
        // and taps do nothing while it is null; i is the position at bind time.
        binding.icon.setOnClickListener {
            itemClickListener?.invoke(i,item)
        }
    }

    var itemClickListener: ((Int, String) -> Unit)? = null

    override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding? {
        return HistorySurnameItemBinding.inflate(LayoutInflater.from(context), parent, false)
    }

}

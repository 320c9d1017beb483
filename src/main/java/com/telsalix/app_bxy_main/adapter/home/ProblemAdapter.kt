/*
 * Inflates an ItemHomeProblemBinding row for each item through getItemBindingId, without attaching
 * it to the parent, and in onBindHolder, after the base class step, assigns the ProblemModel to
 * the problem binding variable; a holder whose binding is of another type is left untouched.
 */
package com.telsalix.app_bxy_main.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ItemHomeProblemBinding
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_main.model.ProblemModel

class ProblemAdapter(val context: Context, val list: ArrayList<ProblemModel>) :
    SimpleHeadRecyclerViewAdapter<ProblemModel>(context, list) {

    override fun onBindHolder(
        baseRecyclerViewHolder: BaseRecyclerViewHolder,
        item: ProblemModel,
        position: Int
    ) {
        super.onBindHolder(baseRecyclerViewHolder, item, position)
        (baseRecyclerViewHolder.binding as? ItemHomeProblemBinding)?.apply {
            problem = item
        }
    }

    override fun getItemBindingId(position: Int, root: ViewGroup): ViewDataBinding = ItemHomeProblemBinding.inflate(
        LayoutInflater.from(context), root, false
    )


}

/*
 * Gives every abstract hook of BaseHeadRecyclerViewAdapter a do-nothing default, with null
 * bindings, layouts and views and an empty bind, so a subclass overrides only the hooks it needs.
 */
package com.telsalix.app_bxy_common.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

open class SimpleHeadRecyclerViewAdapter<T>(private val baseContext: Context, private val baseData: List<T>) : BaseHeadRecyclerViewAdapter<T>(baseContext, baseData) {

    override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding? = null
    override fun getItemLayoutId(position: Int): Int? = null
    override fun getItemViewLayoutId(position: Int): View?  = null
    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: T, position: Int) {}
}

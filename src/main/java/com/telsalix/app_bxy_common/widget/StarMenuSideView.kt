/*
 * Wraps the BallSideViewBinding layout in a RelativeLayout. The binding is inflated during
 * property initialisation, and each constructor adds its root as a child. An inner StarMenuAdapter
 * builds rows from a list of strings by inflating AdapterSideGroupBinding for each item, and its
 * bind step defers to the base adapter.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import app.binding.AdapterSideGroupBinding
import app.binding.BallSideViewBinding
import com.angcyo.dsladapter.DslAdapter
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter

class StarMenuSideView : RelativeLayout {

    /**
     * Initialised after the superclass constructor has run, so context is available; inflated
     * without a parent, so addView gives the root default layout params.
     */
    val binding = BallSideViewBinding.inflate(LayoutInflater.from(context))

    private val adapter : DslAdapter = DslAdapter()

    constructor(context: Context?) : super(context!!) {
        attachRoot()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        attachRoot()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        attachRoot()
    }

    private fun attachRoot() {
        addView(binding.root)
    }

    private fun reset() {

    }

    /**
     * Rows inflate AdapterSideGroupBinding without attaching, leaving the RecyclerView to add each
     * row; onBindHolder calls the base class before its type check.
     */
    inner class StarMenuAdapter(var context: Context, var list: ArrayList<String>) : SimpleHeadRecyclerViewAdapter<String>(context,list){
        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return AdapterSideGroupBinding.inflate(LayoutInflater.from(context),parent,false)
        }

       override fun onBindHolder(holder: BaseRecyclerViewHolder, item: String, position: Int) {
            super.onBindHolder(holder, item, position)
            val binding = holder.binding
            if (binding is AdapterSideGroupBinding) {
            }
        }
    }

}

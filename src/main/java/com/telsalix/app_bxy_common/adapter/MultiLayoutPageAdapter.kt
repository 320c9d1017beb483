/*
 * Chooses each row's layout from typeLayoutMap by view type, on top of the paging, binding and
 * folding of BasePageAdapter. Every holder creation also inflates layoutRes, only to keep its
 * binding in firstBinding. A row click toggles folding only when the clicked row's binding class
 * equals that one.
 */
package com.telsalix.app_bxy_common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

abstract class MultiLayoutPageAdapter<M : Any>(
        context: Context,
        diffCallback: DiffUtil.ItemCallback<M>,
        val layoutRes: Int,
        clickIds: List<Int>? = null,
        val typeLayoutMap: Map<Int, Int>,
        val openListener: (ViewDataBinding) -> Unit,
        val closeListener: (ViewDataBinding) -> Unit) :
        BasePageAdapter<M, ViewDataBinding>(context, diffCallback, layoutRes, clickIds) {

    lateinit var firstBinding: ViewDataBinding
    /**
     * 自定义ViewType
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePageAdapter<M, ViewDataBinding>.ViewHolder {
        // DataBindingUtil.bind returns null for a layout without data binding, and `!!` then
        // throws.
        var binding: ViewDataBinding = DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(
                        layoutRes,
                        parent,
                        false
                )
        )!!
        firstBinding = binding
        // A view type missing from typeLayoutMap throws IllegalAccessException.
        val bindRes = typeLayoutMap[viewType] ?: throw IllegalAccessException("没有此类型 $viewType 的布局")
        binding = DataBindingUtil.bind(
                LayoutInflater.from(context).inflate(
                        bindRes,
                        parent,
                        false
                )
        ) ?: throw IllegalAccessException("没有此类型 $viewType 的布局")

        return ViewHolder(binding.root, binding)
    }

    override fun onItemClick(item: M, binding: ViewDataBinding, position: Int) {
        //避免多层展开关闭
        if (firstBinding::class.java == binding::class.java) {
            toggleFold(position, openListener, closeListener, binding)
        }

    }
}

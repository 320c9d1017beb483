/*
 * Adapts paged items to rows inflated from one data-binding layout and supports folding the rows
 * under a TreeModel row. The ViewHolder wires row and child clicks to onItemClick and onChildClick
 * and leaves drawing to bindItemView. Folding state lives in _foldItemFlow, which maps a TreeModel
 * key to the items hidden under it: toggleFold calls foldItem or collapseItem, and each of them
 * publishes a new map. Both lateinit flows must be assigned before any fold method runs, or
 * reading them throws.
 */
package com.telsalix.app_bxy_common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telsalix.app_bxy_common.model.TreeModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 通用页面适配器
 */
abstract class BasePageAdapter<M : Any, D : ViewDataBinding>(
    val context: Context,
    diffCallback: DiffUtil.ItemCallback<M>,
    val layoutId: Int,
    val clickIds: List<Int>? = null) :
    PagingDataAdapter<M, BasePageAdapter<M, D>.ViewHolder>(diffCallback) {
    private var inflater = LayoutInflater.from(context)
    /**
     * Overwritten by every onCreateViewHolder call, so it holds the last row inflated, not the row
     * being bound.
     */
    lateinit var binding: D


    override fun onBindViewHolder(holder: BasePageAdapter<M, D>.ViewHolder, position: Int) {
        // getItem returns null for paging placeholders, so those rows are not bound and keep their
        // old listeners.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePageAdapter<M, D>.ViewHolder {
        binding = DataBindingUtil.inflate(inflater, layoutId, parent, false)
        var view = binding.root
        return ViewHolder(view, binding)
    }


    /**
     * 子项全部关闭
     */
    open fun collapseItem(position: Int){
        // The map is copied and the key removed, so a new instance is assigned and the StateFlow
        // emits it.
        val item = getItem(position)
        if (item is TreeModel){
            val map = linkedMapOf<String, MutableList<M>>()
            _foldItemFlow.value.forEach {
                map[it.key] = it.value
            }
            map.remove(item.key)
            _foldItemFlow.value = map
        }
    }

    /**
     * 切换折叠和折叠后展示
     */
    open fun toggleFold(position: Int, openListener: (ViewDataBinding) -> Unit, closeListener: (ViewDataBinding) -> Unit, binding: ViewDataBinding) {
        val item = getItem(position)
        if (item is TreeModel) {
            val key = item.key
            // An unknown key gets an empty list in the current map in place. That writes no new
            // value, so nothing is emitted yet.
            if (!_foldItemFlow.value.containsKey(key)) {
                _foldItemFlow.value[key] = mutableListOf()
            }
            // An empty or missing list means the row is open, so it is folded and closeListener
            // runs. A filled list means it is unfolded and openListener runs.
            if (_foldItemFlow.value[key].isNullOrEmpty()) {
                foldItem(position)
                closeListener(binding)
            } else {
                collapseItem(position)
                openListener(binding)
            }
        }

    }

    /**
     * 折叠子项
     */
    open fun foldItem(position: Int) {
        if (position >= snapshot().size) return
        val item = getItem(position)
        if (item is TreeModel) {
            var anchor = position + 1
            val foldList = mutableListOf<M>()
            // Collects the rows after the tree row until one has the tree row's view type or the
            // list ends. For example, types A,B,B,A at positions 3 to 6 with position 3 fold
            // positions 4 and 5. Each collected row must be loaded, because `!!` throws on a
            // placeholder.
            while (anchor < snapshot().size && getItemViewType(position) != getItemViewType(anchor)) {
                foldList.add(getItem(anchor)!!)
                anchor += 1
                if (anchor >= snapshot().size) break
            }
            val map = _foldItemFlow.value
            val tempMap = linkedMapOf<String, MutableList<M>>()
            map.forEach {
                tempMap[it.key] = it.value
            }
            tempMap[item.key] = foldList
            _foldItemFlow.value.clear()
            // Assigning the new copy makes the StateFlow emit, with this key now mapped to the
            // collected rows.
            _foldItemFlow.value = tempMap
        }
    }


    inner class ViewHolder(val view: View, val binding: D) : RecyclerView.ViewHolder(view) {
        /**
         * The row's click reads the item and the position at click time: a refresh whose rows
         * compare equal does not bind them again, so the item captured at bind time may be stale.
         */
        fun bind(item: M, position: Int) {
            itemView.setOnClickListener {
                onItemClick(snapshot().getOrNull(absoluteAdapterPosition) ?: item, binding, absoluteAdapterPosition)
            }

            bindItemView(item, binding, itemView, position, this)

            // Child clicks pass the item captured at bind time, while the row click reads the
            // current snapshot.
            clickIds?.let {
                it.forEach { id ->
                    view.findViewById<View>(id)?.let {
                        it.setOnClickListener {
                            onChildClick(item, binding, id, absoluteAdapterPosition)
                        }
                    }
                }

            }
        }
    }

    /**
     * 子项点击
     */
    open fun onChildClick(item: M, binding: D, viewId: Int, position: Int) {

    }

    /**
     * 子项点击
     */
    abstract fun onItemClick(item: M, binding: D, position: Int)

    /**
     * 数据绑定样式和数据
     */
    abstract fun bindItemView(item: M, binding: D, itemView: View, position: Int, viewHolder: BasePageAdapter<M, D>.ViewHolder)




    lateinit var _removeItemFlow: MutableStateFlow<MutableList<M>>

    /**
     * Keyed by TreeModel.key, with the folded items as each value.
     */
    lateinit var _foldItemFlow: MutableStateFlow<MutableMap<String, MutableList<M>>>

}

/*
 * List adapter that attaches a data binding to each item view when its holder is created. On each
 * bind it sets the item into the binding variable whose id was passed in.
 */
package com.telsalix.app_bxy_common.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BindingQuickAdapter<T,D: ViewDataBinding>(layoutResId: Int, val id:Int, val itemCountValue: Int? = null) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
   constructor(layoutResId: Int, id: Int) : this(layoutResId, id, 0)

   override fun convert(holder: BaseViewHolder, item: T) {
     val binding: D? = DataBindingUtil.getBinding(holder.itemView)
     binding!!.setVariable(id, item)
   }

   override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
     super.onItemViewHolderCreated(viewHolder, viewType)
     DataBindingUtil.bind<D>(viewHolder.itemView)
   }

   override fun getItemCount(): Int {
     // A positive itemCountValue caps the count: 5 with 8 items shows 5, and 5 with 3 items shows
     // 3. Null or a value of 0 or less shows all items.
     itemCountValue?.let { return if (it > 0) if (it>data.size) data.size else it else super.getItemCount() }
      return super.getItemCount()
   }
}

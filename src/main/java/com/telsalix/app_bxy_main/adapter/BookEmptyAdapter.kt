package com.telsalix.app_bxy_main.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_main.R

class BookEmptyAdapter : BaseQuickAdapter<View, BaseViewHolder>(R.layout.adapter_book_empty){
    /**
     * The item is itself a View; it replaces whatever the root held, so a rebind with the same view does not
     * throw. It must not be attached to another parent, or addView throws.
     */
    override fun convert(holder: BaseViewHolder, item: View) {
        val contentView = holder.itemView.findViewById<LinearLayout>(R.id.root)
        contentView.removeAllViews()
        contentView.addView(item, LinearLayout.LayoutParams(-1, -1))
    }
}

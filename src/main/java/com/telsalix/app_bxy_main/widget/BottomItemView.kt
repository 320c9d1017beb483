/*
 * Builds one equally wide child per tab title and keeps their bindings in items, in tab order.
 * select and setUnRead address tabs by that same index, so they only take effect after setTabs has
 * filled the list.
 */
package com.telsalix.app_bxy_main.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.IndexBottomChildBinding

/**
 * Bottom tab bar of the index page: one item_index_bottom_children_layout per tab. Selecting an
 * item (by tap or by select) marks it and reports its index to onSelect.
 */
class BottomItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Rebuilt by each setTabs call; position i holds the binding of the i-th title.
     */
    private val items = ArrayList<IndexBottomChildBinding>()
    var onSelect: ((Int) -> Unit)? = null

    fun setTabs(titles: List<String>, icon: Int) {
        removeAllViews()
        items.clear()
        titles.forEachIndexed { index, title ->
            val item = IndexBottomChildBinding.inflateFrom(LayoutInflater.from(context), this, false)
            item.setName(title)
            item.titleTextView.text = title
            item.imageView.setImageResource(icon)
            item.root.setOnClickListener { select(index) }
            // Width 0 with weight 1 gives every tab an equal share of the bar's width.
            addView(item.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            items.add(item)
        }
        items.indices.forEach { setUnRead(it, 0) }
    }

    /**
     * Also fires for a tab that is already selected; an index outside the list deselects every tab
     * yet still reaches onSelect.
     */
    fun select(index: Int) {
        items.forEachIndexed { i, item ->
            item.root.isSelected = i == index
            item.imageView.isSelected = i == index
            item.titleTextView.setTextColor(if (i == index) Color.parseColor("#C8161E") else Color.parseColor("#666666"))
        }
        onSelect?.invoke(index)
    }

    /** Shows count on the tab's badge; 0 hides it. */
    fun setUnRead(index: Int, count: Int) {
        val item = items.getOrNull(index) ?: return
        val visibility = if (count > 0) VISIBLE else GONE
        item.messageUnReadCardView.visibility = visibility
        item.unReadNumberTextView.visibility = visibility
        // Example: 7 shows "7" and 150 shows "99+"; a count of zero or below hides the badge.
        item.unReadNumberTextView.text = if (count > 99) "99+" else count.toString()
    }
}

// Stand-in for DslAdapter's view holder (com.github.angcyo:DslAdapter, not served).
package com.angcyo.dsladapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Looks the view up anew on each call; the library's holder keeps found views in a cache.
 */
open class DslViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> v(id: Int): T? = itemView.findViewById<View>(id) as? T

    fun view(id: Int): View? = itemView.findViewById(id)

    fun tv(id: Int): TextView? = v(id)

    fun img(id: Int): ImageView? = v(id)

    fun click(id: Int, listener: (View) -> Unit) {
        view(id)?.setOnClickListener { listener(it) }
    }

    fun clickItem(listener: (View) -> Unit) {
        itemView.setOnClickListener { listener(it) }
    }
}

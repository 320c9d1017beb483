// Stand-in for DslAdapter's extension functions (com.github.angcyo:DslAdapter, not served).
package com.angcyo.dsladapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun Rect.clear() = set(0, 0, 0, 0)

fun View?.visible(value: Boolean = true) {
    this?.visibility = if (value) View.VISIBLE else View.GONE
}

fun Any.className(): String = if (this is Class<*>) name else javaClass.name

fun RecyclerView.clearItemDecoration() {
    for (i in itemDecorationCount - 1 downTo 0) removeItemDecorationAt(i)
}

/** Position of the item in the list its adapter shows, or [RecyclerView.NO_POSITION]. */
fun DslAdapterItem.itemIndexPosition(dslAdapter: DslAdapter? = null): Int =
    (dslAdapter ?: itemDslAdapter)?.getValidFilterDataList()?.indexOf(this) ?: RecyclerView.NO_POSITION

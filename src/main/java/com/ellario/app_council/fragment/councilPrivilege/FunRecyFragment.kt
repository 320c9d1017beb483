/*
 * Shows a list of Functional entries in a RecyclerView driven by a DslAdapter. Each entry is
 * wrapped in a FunRcyAdapterItem, and taps go to the itemClick callback with the entry and its
 * index. initData fills the adapter, and initView attaches it and adds spacing around each row.
 * The no-argument constructor gives an empty list with no click handling.
 */
package com.ellario.app_council.fragment.councilPrivilege

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.itemIndexPosition
import com.blankj.utilcode.util.ConvertUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.Functional
import com.telsalix.app_bxy_common.base.BaseFragment

import app.council.binding.FunRecyBinding

import app.router.PageRouteWithLevel

@PageRouteWithLevel(
    pageUrl = "app_bxy_council_FunRecyFragment"
)
class FunRecyFragment(
    private val items: List<Functional>? = null,
    private val itemClick: ((Functional, Int) -> Unit)?,
) : BaseFragment<FunRecyBinding>() {

    private val adapter = DslAdapter()

    /**
     * Both items and itemClick are null here, so initData adds nothing and taps have no handler.
     */
    constructor() : this(null, null)

    /**
     * Returns null when the adapter has no items. The cast assumes every data item is a
     * FunRcyAdapterItem, which holds because initData adds only those.
     */
    fun getFirstItem(): FunRcyAdapterItem? {
        return if (adapter.dataItems.isNotEmpty()) {
            adapter.dataItems[0] as FunRcyAdapterItem
        } else {
            null
        }
    }

    override fun layout(): Int = R.layout.fragment_fun_recy

    override fun initData() {

        // A null or empty list returns here, before anything is added and before notifyDataChanged
        // runs.
        if (items?.isNotEmpty() != true) return
        items.forEach {

            val funRcyAdapterItem = FunRcyAdapterItem(it)
            adapter.addLastItem(funRcyAdapterItem)

            // The index is computed through itemIndexPosition when the tap happens. If itemClick
            // is null, the tap does nothing.
            funRcyAdapterItem.itemClick = {
                itemClick?.invoke(funRcyAdapterItem.funItem, funRcyAdapterItem.itemIndexPosition())
            }
        }
        // Refreshes the adapter once, after all items are added.
        adapter.notifyDataChanged()
    }

    override fun initView(view: View) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every side gets 5dp, so two adjacent rows end up 10dp apart (one row's bottom
                // plus the next row's top).
                outRect.top = ConvertUtils.dp2px(5f)
                outRect.left = ConvertUtils.dp2px(5f)
                outRect.bottom = ConvertUtils.dp2px(5f)
                outRect.right = ConvertUtils.dp2px(5f)
            }
        })
    }

    override fun initClick() {

    }

}

/*
 * Shows a full-screen-width popup with a two-level table of contents built from PdfMenuModel
 * entries, where each top-level row hosts its own nested list of sub-entries. A caller sets
 * onPageSelected, loads entries with updateMenu, can mark the entry for the current page with
 * selectPage, and then calls show, which refreshes the list before displaying it. Menu state lives
 * in the isSelected and isOpen flags of the shared menuList objects, which both the window and the
 * adapters change. A click at either level clears every selection flag, marks the clicked entry,
 * dismisses the popup and reports the entry's page minus one.
 */
package com.telsalix.app_bxy_main.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.model.PdfMenuModel
import com.telsalix.app_bxy_main.R
import app.binding.BookMenuBinding
import app.binding.BookMenuFirstItemBinding
import app.binding.BookMenuSecondBinding
import app.util.applyBorder
import app.util.dpToPx
import app.util.logWarning

@SuppressLint("NotifyDataSetChanged")
class BookMenuPopupWindow(val activity: FragmentActivity) {
    private val bind: BookMenuBinding =
        BookMenuBinding.inflate(
            LayoutInflater.from(activity),
            null,
            false
        )
    /**
     * The popup wraps the inflated root view, and every dismiss and toggle in this class goes
     * through it.
     */
    private var popupWindow: BasePopupWindow = BasePopupWindow(activity, bind.root)
    private var menuList = ArrayList<PdfMenuModel>()
    /**
     * Receives the menu entry's page reduced by one, so an entry with page 5 arrives as 4.
     */
    var onPageSelected: ((index: Int) -> Unit)? = null

    /**
     * The adapter gets this same ArrayList instance, so updateMenu fills the list in place rather
     * than replacing it.
     */
    private var adapter = BookMenuAdapter(activity, menuList)

    init {
        bind.recyclerView.adapter = adapter
        bind.root.applyBorder(
            R.color.white,
            0f,
            R.color.transparent,
            dpToPx(4f).toFloat(),
            dpToPx(4f).toFloat(),
            0f,
            8f
        )
        // The height follows the content, while the width spans the whole screen.
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.width = ScreenUtils.getScreenWidth()
        initListener()
    }

    fun initListener() {
        bind.closeText.setOnClickListener(::onCloseClick)
        // Every row click from the adapter dismisses the popup before reporting the page.
        adapter.onItemClick = {
            popupWindow.dismiss()
            onPageSelected?.invoke(it - 1)
        }
    }

    private fun onCloseClick(ignored: View) {
        popupWindow.dismiss()
    }

    fun show() {
        if (popupWindow.isShowing) {
            return
        }
        // Neither updateMenu nor selectPage refreshes the adapter, so their changes appear on
        // screen through this refresh when the popup opens.
        adapter.notifyDataSetChanged()
        popupWindow.toggleWithAlpha(80)
    }

    /**
     * 更新菜单
     */
    fun updateMenu(list: ArrayList<PdfMenuModel>?) {
        // A null list leaves the menu empty.
        menuList.clear()
        if (list != null) {
            menuList.addAll(list)
        }
    }

    /**
     * 根据当前页选中对应的菜单项
     */
    fun selectPage(currentIndex: Int) {
        logWarning("--------currentIndex = $currentIndex")
        var firstIndex = -1
        var secondIndex = -1
        if (menuList.lastIndex >= 0) {
            // Finds the last group whose page is not after currentIndex and, inside it, the last
            // sub-entry not after it. For groups at pages 1 (subs 1, 3) and 5, with currentIndex
            // 4, the result is group 0 and sub 1.
            aa@ for (index in 0..menuList.lastIndex) {
                val model = menuList[index]
                if (model.page > currentIndex) {
                    break@aa
                }
                firstIndex = index
                // Each group that qualifies discards the sub match from the previous group.
                secondIndex = -1
                for (index2 in 0..model.list.lastIndex) {
                    val model2 = model.list[index2]
                    // A sub-entry past the current page ends the whole search, not just this
                    // group.
                    if (model2.page > currentIndex) {
                        break@aa
                    }
                    secondIndex = index2
                    // An exact page match stops the search immediately.
                    if (model2.page == currentIndex) {
                        break@aa
                    }
                }
            }
        }
        logWarning("------currentIndex = $currentIndex ${firstIndex}  ${secondIndex}")
        // If the first group already starts after currentIndex, no selection flags are changed.
        if (firstIndex == -1) {
            return
        }
        menuList.forEach {
            it.isSelected = false
            it.list.forEach { subMenu ->
                subMenu.isSelected = false
            }
        }
        menuList[firstIndex].isSelected = true
        // A group with no qualifying sub-entry stays selected on its own.
        if (secondIndex == -1) {
            return
        }
        menuList[firstIndex].list[secondIndex].isSelected = true
    }

    /**
     * Binds the top-level rows, and each row creates a SubMenuAdapter for its own children. The
     * list property is the menuList passed in by the window.
     */
    inner class BookMenuAdapter(
        var context: Context,
        var list: ArrayList<PdfMenuModel>
    ) :
        SimpleHeadRecyclerViewAdapter<PdfMenuModel>(context, list) {
        var onItemClick: ((index: Int) -> Unit)? = null

        private fun onGroupClicked(
            item: PdfMenuModel,
            binding: BookMenuFirstItemBinding,
            position: Int,
            view: View
        ) {
            // A group with children only expands or collapses and reports no page. A group without
            // children is selected like a leaf.
            if (item.list.isNotEmpty()) {
                item.isOpen = !item.isOpen
                // Scrolling to the toggled row keeps it in view after its nested list changes
                // size.
                bind.recyclerView.scrollToPosition(position)
            } else {
                list.forEach {
                    it.isSelected = false
                    it.list.forEach { subMenu ->
                        subMenu.isSelected = false
                    }
                }
                item.isOpen = true
                item.isSelected = true
                onItemClick?.invoke(item.page)
            }
        }

        /**
         * Fires when the row body is tapped. Unlike the right-hand area, this reports the page
         * even when the group has children.
         */
        private fun onItemClicked(item: PdfMenuModel, view: View) {
            list.forEach {
                it.isSelected = false
                it.list.forEach { subMenu ->
                    subMenu.isSelected = false
                }
            }
            item.isSelected = true
            onItemClick?.invoke(item.page)
        }

        override fun getItemBindingId(
            position: Int,
            parent: ViewGroup
        ): ViewDataBinding {
            val viewItemBinding =
                BookMenuFirstItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            return viewItemBinding
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: PdfMenuModel, position: Int) {
            super.onBindHolder(holder, item, position)
            // A holder whose binding is not the expected type is left unbound.
            val binding = (holder.binding as? BookMenuFirstItemBinding) ?: return
            binding.menuModel = item
            binding.root.setOnClickListener {
                onItemClicked(item, it)
            }
            binding.rightLinear.setOnClickListener {
                onGroupClicked(item, binding, position, it)
            }
            val adapter = SubMenuAdapter(context, item.list)
            // The nested list gets a fixed height of one dpToPx(40.8f) slot per child, so three
            // children take three slots and none take zero.
            val hh = item.list.size * dpToPx(40.8f)
            binding.recyclerView.adapter = adapter
            val oldLayoutParams = binding.recyclerView.layoutParams
            // Existing LinearLayout params are reused, otherwise new ones are created. Their
            // height is then replaced by the computed value.
            val layoutParams = if (oldLayoutParams is LinearLayout.LayoutParams) {
                oldLayoutParams
            } else {
                null
            } ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.setMargins(dpToPx(30f), 0, 0, 0)
            layoutParams.height = hh
            binding.recyclerView.layoutParams = layoutParams
            // The nested list cannot scroll, so all of its children are laid out at the fixed
            // height and scrolling is left to the outer list.
            val layoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            binding.recyclerView.layoutManager = layoutManager
            adapter.notifyDataSetChanged()
            // A sub-entry tap clears every flag, then marks both the sub-entry and its parent as
            // selected, keeps the parent open, and reports the sub-entry's page.
            adapter.setOnItemClickListener { _, index ->
                val model = item.list[index]
                list.forEach {
                    it.isSelected = false
                    it.list.forEach { subMenu ->
                        subMenu.isSelected = false
                    }
                }
                model.isSelected = true
                item.isOpen = true
                item.isSelected = true
                onItemClick?.invoke(model.page)
            }
        }
    }

    /**
     * Binds sub-entries for display only, since click handling is attached by the parent row.
     */
    inner class SubMenuAdapter(
        var context: Context,
        list: ArrayList<PdfMenuModel>
    ) : SimpleHeadRecyclerViewAdapter<PdfMenuModel>(context, list) {

        override fun getItemBindingId(
            position: Int,
            parent: ViewGroup
        ): ViewDataBinding {
            val viewItemBinding =
                BookMenuSecondBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            return viewItemBinding
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: PdfMenuModel, position: Int) {
            super.onBindHolder(holder, item, position)
            val binding = (holder.binding as? BookMenuSecondBinding) ?: return
            binding.menuModel = item
        }
    }
}

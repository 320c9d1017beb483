/*
 * Shows a bottom-anchored list of strings in a vertical RecyclerView laid out by
 * CenterZoomLayoutManager. Construction does all the wiring: it inflates the binding, wraps its
 * root in the popup window, fills the list shared with the adapter and sets up the recycler. After
 * that, showAtBottom and dismiss only act on the popup window.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.widget.CenterZoomLayoutManager
import app.binding.ItemPopDateBinding
import app.binding.PopDateLayoutBinding

/**
 * Popup for choosing items from a list.
 * Shows the list with a center-zoom layout.
 */
@SuppressLint("NotifyDataSetChanged")
class ListPopup(val activity: FragmentActivity, val lifecycle: LifecycleOwner) {

    var dismissCallback: (() -> Unit)? = null
    private val binding: PopDateLayoutBinding = PopDateLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    private var popup: BasePopupWindow = BasePopupWindow(activity, binding.root)
    private var list: ArrayList<String> = ArrayList()
    /**
     * Built from the same ArrayList instance as list, so entries added to list in init reach the
     * adapter. list must be declared first because property initializers run in order.
     */
    private var adapter: TextItemAdapter = TextItemAdapter(activity, list)
    init {
        // Fills the list with thirty fixed strings, the same ten repeated three times, before the
        // recycler is bound.
        list.add("000")
        list.add("111")
        list.add("222")
        list.add("333")
        list.add("444")
        list.add("555")
        list.add("666")
        list.add("777")
        list.add("888")
        list.add("999")
        list.add("000")
        list.add("111")
        list.add("222")
        list.add("333")
        list.add("444")
        list.add("555")
        list.add("666")
        list.add("777")
        list.add("888")
        list.add("999")
        list.add("000")
        list.add("111")
        list.add("222")
        list.add("333")
        list.add("444")
        list.add("555")
        list.add("666")
        list.add("777")
        list.add("888")
        list.add("999")

        // Height is three fifths of the screen. The multiplication happens before the integer
        // division, so 2400 px gives 7200 / 5 = 1440, whereas 3/5 on its own would be 0.
        popup.setHeight((ScreenUtils.getScreenHeight() * 3/5))
        popup.setWidth(ScreenUtils.getScreenWidth())

        popup.setAnimationStyle(R.style.take_photo_anim)

        val layoutManager = CenterZoomLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.yearRecycler.layoutManager = layoutManager
        binding.yearRecycler.adapter = adapter

        // The adapter was built while list was still empty, so this tells it that the thirty
        // entries now exist.
        adapter.notifyDataSetChanged()

        afterInit()
    }

    /**
     * Dismisses only when the window is showing, so repeated calls do nothing.
     */
    fun dismiss() { if (popup.isShowing()) popup.dismiss() }

    fun afterInit() {}

    fun showAtBottom() {
        popup.toggleWithAlphaNoClip(Gravity.BOTTOM)
    }

    inner class TextItemAdapter(
        var context: Context,
        var list: ArrayList<String>
    ) : SimpleHeadRecyclerViewAdapter<String>(context, list) {

        /**
         * itemType is ignored, so every row inflates ItemPopDateBinding. attachToParent is false
         * because the RecyclerView adds the view itself.
         */
        override fun getItemBindingId(itemType: Int, parent: ViewGroup): ViewDataBinding {
            return ItemPopDateBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: String,
            position: Int
        ) {
            super.onBindHolder(holder, item, position)


        }

    }
}

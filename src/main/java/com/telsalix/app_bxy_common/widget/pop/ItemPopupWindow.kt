/*
 * Shows a drop-down list of labelled options under an anchor view and reports the tapped option
 * through listener. show copies the caller's pairs into the shared list, sets which row is
 * highlighted and opens the popup. The adapter draws each pair's first value as text. The click
 * handler reads the same list by position, passes both values to listener and closes the popup.
 * Calling show while the popup is open only swaps the rows.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import app.binding.PopItemLayoutBinding
import app.binding.PopItemTextBinding
import app.util.dpToPx
import app.util.toTopActivityPx

class ItemPopupWindow(val activity:FragmentActivity){

    private var binding: PopItemLayoutBinding = PopItemLayoutBinding.inflate(LayoutInflater.from(activity),null,false)
    private val popupWindow: BasePopupWindow = BasePopupWindow(activity,binding.root)
    /**
     * This ArrayList instance is given to the adapter and also read by the click handler; show
     * refills it in place instead of assigning a new list.
     */
    private var list=ArrayList<Pair<String,Any?>>()
    private var adapter: PopupItemAdapter = PopupItemAdapter(activity,list)


    init {
        binding.recyclerView.adapter=adapter
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Half of the screen width left after 64dp and 18dp are taken off; for a 1080px screen at
        // density 3 that is (1080 - 192 - 54) / 2 = 417px.
        popupWindow.setWidth((ScreenUtils.getScreenWidth()- dpToPx(64f) - dpToPx(18f))/2)
        initListener()
    }



    var listener: ((String, Any?) -> Unit)? = null

    fun dismiss(){
        popupWindow.dismiss()
    }


    inner class PopupItemAdapter(var context: Context, var list: ArrayList<Pair<String, Any?>>) : SimpleHeadRecyclerViewAdapter<Pair<String, Any?>>(context, list) {

        /**
         * -1 matches no row, because positions start at 0, so nothing is highlighted.
         */
        var selectedPosition: Int = -1

        // 设置选中的位置
        fun updateSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged() // 刷新视图
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: Pair<String, Any?>, position: Int) {
            super.onBindHolder(holder, item, position)
            // Rows whose binding is not a PopItemTextBinding are left as the base class bound
            // them.
            val binding: PopItemTextBinding = holder.binding as? PopItemTextBinding ?: return
            binding.setTitle(item.first)

            // 设置文字颜色
            if (position == selectedPosition) {
                binding.textView.setTextColor(R.color.color_855C5C.toTopActivityPx())
            } else {
                binding.textView.setTextColor(R.color.color_333333.toTopActivityPx())
            }
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return PopItemTextBinding.inflate(LayoutInflater.from(context), parent, false)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun initListener() {
        adapter.setOnItemClickListener { _, position ->
            val item = list[position]
            // The listener runs before the popup is dismissed; with no listener set, a tap only
            // closes the popup.
            listener?.invoke(item.first, item.second)
            popupWindow.dismiss()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun show(anchorView: View,list:ArrayList<Pair<String, Any?>>, selectedPosition:Int = -1, xoff: Int = 0, yoff: Int = 0) {

        this.list.clear()
        this.list.addAll(list)
        // When already showing, the items are replaced and redrawn but no toggle happens here, and
        // the selection is left unchanged.
        if(popupWindow.isShowing){
            adapter.notifyDataSetChanged()
            return
        }
        // This call's notifyDataSetChanged also redraws the rows just copied in, so this path
        // needs no separate refresh.
        adapter.updateSelectedPosition(selectedPosition)
        popupWindow.toggleDropDown(anchorView, xoff, yoff, Gravity.BOTTOM)

    }





}

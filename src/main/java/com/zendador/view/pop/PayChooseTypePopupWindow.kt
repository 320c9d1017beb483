/*
 * A popup that lists payment options in a RecyclerView, lets the user pick one and confirm the
 * choice. The constructor inflates the layout, configures the window and the adapter, then wires
 * the listeners. models is the list that the click handlers read, and updateModels refills it.
 * Tapping a row marks only that row as selected. The confirm button closes the window and then
 * hands the selected model to onSelectCallback.
 */
package com.zendador.view.pop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.adapter.PaymentAdapter
import app.order.databinding.PopPayTypeChooseBinding
import app.util.applyBorder
import com.blankj.utilcode.util.ClickUtils
import com.zendador.R
import com.zendador.model.PaymentsModel
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.base.BxyThemeUtils

class PayChooseTypePopupWindow{
    val lifecycle:LifecycleOwner
    private val binding:PopPayTypeChooseBinding
    var onSelectCallback:((PaymentsModel)->Unit)? = null
    var popupWindow:BasePopupWindow
    /**
     * The options shown in the popup. Each item's isSelected flag is the selection state that the
     * confirm button reads.
     */
    private val models = arrayListOf<PaymentsModel>()
    private var adapter:PaymentAdapter
    constructor(activity: FragmentActivity,lifecycle:LifecycleOwner){
        this.lifecycle = lifecycle
        binding = PopPayTypeChooseBinding.inflate(LayoutInflater.from(activity),null,false)
        popupWindow = BasePopupWindow(activity,binding.root)
        popupWindow.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
            animationStyle = R.style.take_photo_anim
            isFocusable = true
            isOutsideTouchable = true
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        binding.root.applyBorder(R.color.white, topLeftRadius = 8F, topRightRadius = 8F, bottomLeftRadius = 8F, bottomRightRadius = 8F)
        BxyThemeUtils.applyFontStyle(binding.root)
        // The adapter is created here, before initListeners registers a click handler on it.
        adapter = PaymentAdapter(activity,models)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        binding.recyclerView.adapter = adapter
        initListeners()
    }

    private fun initListeners(){
        binding.imageView.setOnClickListener {
            popupWindow.dismiss()
        }
        // Debounced so that a double tap confirms only once. With nothing selected it returns and
        // the window stays open. The window is dismissed before the callback runs.
        ClickUtils.applySingleDebouncing(binding.button) {
            val find = models.firstOrNull { it.isSelected }?:return@applySingleDebouncing
            popupWindow.dismiss()
            onSelectCallback?.invoke(find)
        }
        // Single selection: every model except the clicked position is cleared, then the list
        // redraws.
        adapter.setOnItemClickListener { _, position ->
            models.forEachIndexed { index, paymentsModel ->
                paymentsModel.isSelected = position == index
            }
            adapter.notifyDataChangedNoFlash()
        }
    }

    /**
     * Replaces the options rather than appending, refreshes the list, then toggles the window.
     * isSelected flags in the given list are kept, so a preselected option can be confirmed at
     * once.
     */
    fun updateModels( list:ArrayList<PaymentsModel>){
        this.models.clear()
        this.models.addAll(list)
        adapter.notifyDataChangedNoFlash()
        popupWindow.toggleWithAlpha()
    }
}

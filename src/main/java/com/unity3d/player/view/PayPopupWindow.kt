/*
 * Shows a bottom-anchored popup that lists payment options and lets the user pick exactly one
 * before confirming. The same payList instance given to the adapter is cleared and refilled in
 * place by show, and is redrawn with notifyDataChangedNoFlash after every change. Tapping a row
 * rewrites the isSelected flags of every entry. The pay button takes the first selected entry,
 * passes it to onClick and closes the popup. Assign onClick before the user can press pay, or the
 * choice is dropped while the popup still closes.
 */
package com.unity3d.player.view

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.order.adapter.PaymentAdapter
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendador.model.PaymentsModel
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.unity3d.player.R
import app.util.applyBorder
import app.util.toastOnUiThread

class PayPopupWindow(val activity: Activity) {
    //布局View
    private var showView: View = LayoutInflater.from(activity).inflate(R.layout.pop_pay_list_layout, null)
    //PopupWindow
    private var popupWindow: BasePopupWindow = BasePopupWindow(activity, showView)
    //支付列表
    private var payList = arrayListOf<PaymentsModel>()
    private var payTypeAdapter = PaymentAdapter(activity, payList)
    private var recyclerView: RecyclerView = showView.findViewById(R.id.recycle_view)
    private var payButton: AppCompatButton = showView.findViewById(R.id.pay_button)
    /**
     * 支付点击方法
     */
    var onClick : ((PaymentsModel)->Unit)?= null

    init {
        popupWindow.animationStyle = R.style.take_photo_anim
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.width = LinearLayout.LayoutParams.MATCH_PARENT
        popupWindow.isClippingEnabled = false

        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = payTypeAdapter
        payTypeAdapter.notifyDataChangedNoFlash()
        showView.applyBorder(R.color.white, topLeftRadius = 8.0f, topRightRadius = 8.0f)
        initListener()
    }

    private fun initListener() {
        payButton.setOnClickListener {
            // The first entry flagged isSelected wins. If the list supplied to show has no
            // preselected entry, the user must tap one first or gets the toast.
            val model = payList.find { it.isSelected }
            if (model == null) {
                toastOnUiThread("请选择支付方式")
                return@setOnClickListener
            }
            onClick?.invoke(model)
            // The popup closes only after a valid choice has been handed to onClick.
            popupWindow.dismiss()
        }
        payTypeAdapter.setOnItemClickListener { _, position ->
            val index = payList.indexOfFirst { it.isSelected }
            // Tapping the row that is already selected skips the reset and redraw.
            if (index == position) return@setOnItemClickListener
            // Exactly one flag ends up true. With rows 0 to 2 and a tap on row 1, the result is
            // false, true, false.
            payList.forEachIndexed { incIndex, model ->
               model.isSelected = position == incIndex
            }
            payTypeAdapter.notifyDataChangedNoFlash()
        }
    }

    fun show(list: ArrayList<PaymentsModel>) {
        // An empty list leaves the previous entries untouched and never opens the popup.
        if (list.isEmpty()) {
            toastOnUiThread("暂无可支持支付的方式")
            return
        }
        payList.clear()
        payList.addAll(list)
        payTypeAdapter.notifyDataChangedNoFlash()
        popupWindow.toggleWithAlphaNoClip(Gravity.BOTTOM)
    }

}

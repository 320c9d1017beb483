/*
 * A bottom popup where the user picks a purchase quantity and the matching tiered price is shown.
 * The constructor inflates the layout, wraps it in a BasePopupWindow and wires the listeners.
 * bindProductDetail stores the product, sets the starting count on first use, then shows the
 * window. Each count change runs updatePrice, which stores the chosen tier and pushes it to the
 * binding. The confirm button hands the count and tier to priceCallback.
 */
package com.zendador.view.pop

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.order.databinding.PopStaffPayLayoutBinding
import app.util.applyBorder
import app.util.toastOnUiThread
import com.zendador.R
import com.zendador.model.PriceModel
import com.zendador.model.ProductDetailModel
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.base.BxyThemeUtils

class PayPopupWindow(activity: FragmentActivity, val lifecycle: LifecycleOwner) {
    private val binding: PopStaffPayLayoutBinding = PopStaffPayLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
    var popupWindow: BasePopupWindow
    private var productDetail: ProductDetailModel? = null
    private var selectedPrice: PriceModel? = null
    /**
     * Receives the count and chosen tier on confirm; if null, confirm only dismisses.
     */
    var priceCallback: ((Int, PriceModel) -> Unit)? = null

    init {
        popupWindow = BasePopupWindow(activity, binding.root).apply {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setAnimationStyle(R.style.take_photo_anim)
            // A focusable popup lets the numberView edit field take keyboard input, and outside
            // touches dismiss it.
            isFocusable = true
            isOutsideTouchable = true
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }

        // 设置根布局顶部圆角
        binding.root.applyBorder(
            backgroundColor = R.color.white,
            topLeftRadius = 8f,
            topRightRadius = 8f
        )


        // 绑定监听器
        initListeners()
        BxyThemeUtils.applyFontStyle(binding.root)
    }

    private fun initListeners() {
        binding.numberView.onChangeCallBack = {
            updatePrice()
        }

        binding.sureButton.setOnClickListener {
            // Null when no product was bound or no tier matched the count.
            if (selectedPrice == null) {
                toastOnUiThread( "价格获取失败，请重新购买")
                popupWindow.dismiss()
                return@setOnClickListener
            }

            priceCallback?.invoke(binding.numberView.getCount(), selectedPrice!!)
            popupWindow.dismiss()
        }
    }

    /**
     * 设置商品并同步商品信息到 UI
     */
    fun bindProductDetail(model: ProductDetailModel) {
        this.productDetail = model
        // Only the first bind resets the count to the lowest tier's startNum; later binds keep the
        // user's count. Example: tiers 1–9 and 10–99 give minCount 1, count 1 and tier 1–9. A
        // missing price list returns before show().
        if (selectedPrice == null) {
            val messageModel = model.messageProductDetailModel ?: return
            val priceList = messageModel.priceList ?: return
            val firstPrice = priceList.minByOrNull { it.startNum } ?: return
            binding.numberView.minCount = firstPrice.startNum
            binding.numberView.setCountText(firstPrice.startNum)
            updatePrice()
        }
        // Refills an empty field with minCount.
        if (binding.numberView.editText.text.isEmpty()) {
            binding.numberView.setCountText(binding.numberView.minCount)
        }

        // 绑定主数据供 XML 使用
        binding.productDetail = model

        popupWindow.show()
    }


    /**
     * 更新价格相关 UI
     */
    private fun updatePrice() {
        // Does nothing until a product is bound.
        val productDetail = productDetail ?: return
        val priceList = productDetail.messageProductDetailModel?.priceList ?: return

        // 更新选中的价格
        priceList.find { price ->
            binding.numberView.getCount() in price.startNum..price.endNum
        }?.let { matchedPrice ->
            selectedPrice = matchedPrice
            binding.priceModel = matchedPrice
        }

        // 数量超出最大区间时，使用最大价格
        val maxPrice = productDetail.messageProductDetailModel?.priceList?.maxByOrNull { it.endNum }
        // Example: tiers 1–9 and 10–99 with count 150 match nothing, so tier 10–99 is used. A
        // count in a gap or below every tier keeps the previous tier.
        if (maxPrice != null && binding.numberView.getCount() > maxPrice.endNum) {
            selectedPrice = maxPrice

        }

        binding.quantity = binding.numberView.getCount()
        // Reassigned so the over-range tier also reaches the layout.
        binding.priceModel = selectedPrice
    }

}

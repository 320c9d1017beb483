/*
 * Shows a finished order and returns the user to the page named by backUrl, from the title bar's
 * back icon, onBackPressed or the confirm button. The confirm button then also opens that order's
 * detail page. The order comes from the "model" argument delegate, and initView binds it to the
 * layout.
 */
package com.zendador.fragment.order

import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.zendador.R
import com.zendador.model.OrderModel
import com.telsalix.app_bxy_common.base.BaseFragment
import app.order.databinding.OrderSuccessBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.navigateWithArgs
import app.util.popUpToRoute

@PageRouteWithLevel(pageUrl = "app_bxy_order_OrderSuccessFragment")
class OrderSuccessFragment : BaseFragment<OrderSuccessBinding>() {

    var model: OrderModel? by DelegateFactory.create("model")
    override fun layout(): Int {
        return R.layout.fragment_order_success
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.popUpToRoute(backUrl)
        }
        binding.sureButton.setOnClickListener {
            navController.popUpToRoute(backUrl)
            // Open the order details shortly after returning to the back page.
            ThreadUtils.runOnUiThreadDelayed({
                // Runs 50 ms after the pop. The `!!` throws if model is null, even though initView
                // tolerates a null model.
                navController.navigateWithArgs(
                    "app_bxy_order_OrderDetailFragment",
                    "orderId" to model!!.orderId
                )
            }, 50)
        }
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        // With no model, the binding's order stays unset and initView stops here.
        binding.order = model ?: return
    }

    fun onBackPressed() {
        navController.popUpToRoute(backUrl)
    }


}

/*
 * Confirms an order before it is created by showing the delivery address, a quantity picker and
 * the price, all taken from the SubmitOrderModel handed to this page. Quantity changes are written
 * back into that model, and the bindings are then reset from it. The address can change in two
 * ways: a fragment result from the address list replaces it, and EventBus events update or clear
 * it. Submitting asks OrderHelp to create the order. The callback then copies the order number
 * into the same model and passes that model on to the payment page. EventBus registration happens
 * in initView and is undone in onDestroy.
 */
package com.zendador.fragment.order

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import app.order.databinding.FragmentOrderSubmitBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.DelegateFactory
import app.util.navigateWithArgs
import com.blankj.utilcode.util.ClickUtils
import com.zendador.R
import com.zendador.fragment.address.AddressListFragment
import com.zendador.model.AddressModel
import com.zendador.model.SubmitOrderModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.utils.EventBusHelper

@PageRouteWithLevel(pageUrl = "app_bxy_order_OrderSubmitFragment")
class OrderSubmitFragment: BaseFragment<FragmentOrderSubmitBinding>() {
    private lateinit var orderHelp: OrderHelp
    private var submitModel: SubmitOrderModel by DelegateFactory.create("submitModel")
    override fun layout(): Int {
        return R.layout.fragment_order_submit
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        EventBusHelper.register(this)
        orderHelp = OrderHelp(requireContext(), this)
        // The binding's address is left unset when the model has no address.
        if (submitModel.addressModel != null){
            binding.address = submitModel.addressModel
        }
        // The lowest allowed quantity is the smallest startNum among the price tiers. For example,
        // with tiers starting at 10 and 50 the minimum is 10. An empty list leaves the view's
        // default minimum.
        submitModel.priceList.minByOrNull { it.startNum }?.let {
            binding.numberView.minCount = it.startNum
        }
        binding.numberView.setCountText(submitModel.number)
        binding.quantity = submitModel.number
        binding.price = submitModel.priceModel
        binding.numberView.reduceLinear.applyBorderUniform(R.color.white, radius = 8F)
        binding.numberView.addLinear.applyBorderUniform(R.color.white, radius = 8F)
        binding.numberView.editText.applyBorderUniform(R.color.white, radius = 8F)
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.popBackStack()
        }
        // Price is rebound after every count change so that the displayed price follows the new
        // quantity held in the model.
        binding.numberView.onChangeCallBack = {
            submitModel.number = binding.numberView.getCount()
            binding.quantity = submitModel.number
            binding.price = submitModel.priceModel
        }
        setFragmentResultListener(AddressListFragment.tag){
            key,args->
            when(key){
                AddressListFragment.tag->{
                    val model = args["model"] as? AddressModel
                    if (model != null){
                        submitModel.addressModel = model
                        binding.address = model
                        // Choosing a different address also clears the order number held by
                        // orderHelp.
                        orderHelp.orderNumber = ""
                    }
                }
            }
        }
        binding.cardView.setOnClickListener {
            navController.navigateWithArgs("app_bxy_order_AddressListFragment")
        }
        ClickUtils.applySingleDebouncing(binding.submitButton) {
            // The address id may be null when no address is selected.
            orderHelp.createOrder(submitModel.addressModel?.id,submitModel.number,submitModel.productModel.versionId) {
                // The number is read from orderHelp when the callback runs, not taken from its
                // arguments.
                submitModel.orderNumber = orderHelp.orderNumber
                navController.navigateWithArgs("app_bxy_order_OrderPayFragment",
                    "submitModel" to submitModel
                )
            }
        }
    }

    override fun onDataSynEvent(dataPair: Pair<String, Any?>) {
        super.onDataSynEvent(dataPair)
        // Events are ignored unless an address is currently shown and the payload is an
        // AddressModel with the same id.
        val currentAddress = this.submitModel.addressModel ?: return
        val model = dataPair.second as? AddressModel ?: return
        if (currentAddress.id != model.id) return
        when(dataPair.first){
            "ADDRESS_DELETE"->{
                submitModel.addressModel = null
                binding.address = null
            }
            "PAY_ADDRESS_UPDATE"->{
                submitModel.addressModel = model
                binding.address = model
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {

    }

}

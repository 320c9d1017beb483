package com.zendador.fragment.order

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.adapter.OrderAdapter
import app.order.api.OrderApiFactory
import app.order.databinding.FragmentOrderListBinding
import app.router.PageRouteWithLevel
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.zendador.R
import com.zendador.model.OrderModel
import com.zendador.view.pop.PayChooseTypePopupWindow
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper

@PageRouteWithLevel(pageUrl = "app_bxy_order_OrderListFragment")
class OrderListFragment: BaseFragment<FragmentOrderListBinding>() {
    /**
     * Backing list for the list screen. The adapter receives this same instance in initView, so
     * each clear, add or replace here must be followed by a notify call on the adapter to show up.
     */
    private val orders = ArrayList<OrderModel>()
    private lateinit var adapter: OrderAdapter

    /**
     * The order the last cancel, confirm or pay tap was made on. The pay popup callback reads it,
     * and item clicks and rebuy clear it to null.
     */
    private var selectedOrder: OrderModel? = null

    /**
     * One-based page index. It is reset to 1 on first load, pull-to-refresh, a status-change event
     * and a login change, raised by load-more, and lowered again if that request fails.
     */
    private var page = 1
    private var pageSize = 20

    private lateinit var orderHelp: OrderHelp
    override fun layout(): Int = R.layout.fragment_order_list

    /**
     * Built lazily on first use. When a pay type is chosen, the selected order's area, number and
     * version are passed along with the chosen type `it`; if selectedOrder is null the callback
     * does nothing.
     */
    private val payTypePopupWindow by lazy {
        PayChooseTypePopupWindow(requireActivity(), this).apply {
            onSelectCallback = {
                selectedOrder?.run {
                    orderHelp.payCurrentOrder(areaName, num, it, versionId)
                }
            }
        }
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        binding.titleView.setRightIconClick {
            navController.navigateWithArgs("app_bxy_order_OrderSearchListFragment")
        }
        // Besides opening the detail page, this clears selectedOrder and the id and number held on
        // orderHelp, so a later callback does not act on the earlier order.
        adapter.setOnItemClickListener { view, position ->
            navController.navigateWithArgs("app_bxy_order_OrderDetailFragment",
                "orderId" to orders[position].id)
            selectedOrder = null
            orderHelp.orderId = ""
            orderHelp.orderNumber = ""
        }
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            requestMemberOrderList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is raised before the request is sent; the failure callback lowers it again
            // so a retry asks for the same page.
            page++
            requestMemberOrderList()
        }

        adapter.rebuyListener = {
            navController.navigateWithArgs("app_bxy_order_StaffBuyIntroFragment", "type" to 1
            )
            selectedOrder = null
            orderHelp.orderId = ""
            orderHelp.orderNumber = ""
        }

        // The cancel, confirm and pay listeners all set orderNumber and orderId on orderHelp
        // before calling into it. After a cancel, only that one order is refreshed through
        // requestOrderDetail.
        adapter.cancelListener = {
            selectedOrder = it
            orderHelp.orderNumber = it.orderNo
            orderHelp.orderId = it.id
            orderHelp.cancelOrderDialog {
                requestOrderDetail()
            }
        }

        adapter.confirmListener = {
            selectedOrder = it
            orderHelp.orderNumber = it.orderNo
            orderHelp.orderId = it.id
            DialogUtils.showBaseDialog(requireContext(), "提示",
                content = "确认收货？",
                sure = "确认",
                onSure = {
                    orderHelp.requestConfirmOrder {
                        requestOrderDetail()
                    }
                })
        }
        adapter.payListener = {
            selectedOrder = it
            orderHelp.orderNumber = it.orderNo
            orderHelp.orderId = it.id
            payTypePopupWindow.updateModels(it.payTypeList)
        }
    }

    override fun initData() {
        page = 1
        // The loading dialog is shown only here, and both the success and failure callbacks
        // dismiss it.
        DialogManager.getInstance().showLoading()
        requestMemberOrderList()
    }

    /**
     * adapter and orderHelp are lateinit and assigned here. initClick and onResume use them, so
     * they rely on this having run first.
     */
    override fun initView(view: View) {
        EventBusHelper.register(this)
        orderHelp = OrderHelp(requireContext(), this)
        adapter = OrderAdapter(requireContext(), orders)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.emptyTitle = "暂无订单～"
    }

    private fun requestMemberOrderList() {
        APIManager.requestWithCoroutine(lifecycleScope, {
            OrderApiFactory.createOrderApi()
                .getMemberOrderList(page, pageSize)
        }, {
            // Page 1 replaces the list and later pages append to it. A null records field leaves
            // the list as it was, apart from the page-1 clear.
            if (page == 1) {
                orders.clear()
            }
            it.records?.let { list ->
                orders.addAll(list)
            }
            DialogManager.getInstance().dismiss()
            binding.refreshLayout.finishRefresh()
            // The response size is checked against pageSize. With pageSize 20, a size of 20 keeps
            // load-more open, while a size of 12 marks that no more data is left.
            if (it.size >= pageSize) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishLoadMoreWithNoMoreData()

            adapter.noDataShowEmpty = true
            // This runs over every loaded order, not only the new page, so each order with no pay
            // type selected gets its first one marked after each load. An empty payTypeList is skipped.
            orders.forEach { item ->
                if (item.payTypeList.none { type -> type.isSelected }) {
                    item.payTypeList.firstOrNull()?.isSelected = true
                }
            }
            // A full refresh is used because rows may have been cleared, appended or had their pay
            // selection changed.
            adapter.notifyDataSetChanged()

        }, { code, msg ->
            if (page > 1) page--
            DialogManager.getInstance().dismiss()
            // Both the load-more and refresh states are finished here because either gesture may
            // have started this request.
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            toastOnUiThread(msg)
            true
        })
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        if (event.first == "ORDER_STATUS_CHANGE") {//订单状态发生改变需要刷新列表

            page = 1
            requestMemberOrderList()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView so the fragment stops receiving events
        // once it is destroyed.
        EventBusHelper.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // After a successful check, the checked order is opened on the success page and its detail
        // is reloaded into the list.
        orderHelp.requestCheckOrder(onSuccess = {
            orderHelp.requestOrderDetail {
                // A matching order is replaced in place. An index of -1 means it is not among the
                // loaded pages, so the first page is loaded again instead.
                val index = orders.indexOfFirst { order -> order.id == it.id }
                if (index == -1) {
                    page = 1
                    requestMemberOrderList()
                } else {
                    orders[index] = it
                    adapter.notifyItemChanged(index)
                }
            }
            navController.navigateWithArgs("app_bxy_order_OrderSuccessFragment",
                "model" to it)
        })
    }

    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        page = 1
        requestMemberOrderList()
    }

    /**
     * Used after a cancel or confirm. The order is located by id and replaced, or page 1 is
     * reloaded if it is not found.
     */
    private fun requestOrderDetail() {
        orderHelp.requestOrderDetail {
            val index = orders.indexOfFirst { order -> it.id == order.id }
            if (index == -1) {
                page = 1
                requestMemberOrderList()
            } else {
                orders[index] = it
                adapter.notifyItemChanged(index)
            }
        }
    }
}

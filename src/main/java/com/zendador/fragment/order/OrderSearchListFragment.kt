/*
 * Shows a searchable, paged list of the member's orders and lets the user open, cancel, confirm,
 * pay for or rebuy an order from each row. Search, pull-to-refresh, load-more, the event bus and
 * login changes all set pageNum and then call requestMemberOrderList. Its success handler replaces
 * the list on page 1 and appends to it on later pages. Row actions first copy the tapped order
 * into selectedOrder and into orderHelp's orderId and orderNumber, because the helper's later
 * requests and the pay popup act on that shared state. initClick relies on initView having already
 * created adapter and orderHelp.
 */
package com.zendador.fragment.order

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.adapter.OrderAdapter
import app.order.api.OrderApiFactory
import app.order.databinding.FragmentOrderSearchBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.blankj.utilcode.util.KeyboardUtils
import com.zendador.R
import com.zendador.model.OrderModel
import com.zendador.view.pop.PayChooseTypePopupWindow
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper

@PageRouteWithLevel(pageUrl = "app_bxy_order_OrderSearchListFragment")
class OrderSearchListFragment : BaseFragment<FragmentOrderSearchBinding>() {

    /**
     * Built over orderList itself, so rows change only when orderList is edited and a notify call
     * follows.
     */
    lateinit var adapter: OrderAdapter
    /**
     * Updated on every text change but sent only when a search, refresh or page load runs; it
     * stays null until the user types.
     */
    private var keyword: String? = null

    /** 页码 */
    private var pageNum = 1
    /** 每页大小 */
    private var pageSize = 20
    /** 订单列表 */
    private var orderList = arrayListOf<OrderModel>()

    /** 订单帮助类 */
    private lateinit var orderHelp: OrderHelp

    /**
     * The order whose row action was tapped last; the pay callback reads it, and rebuy clears it.
     */
    private var selectedOrder: OrderModel? = null

    /**
     * Built lazily on the first pay tap, since requireActivity needs an attached fragment.
     * Choosing a payment type pays selectedOrder with its areaName, num and versionId; with no
     * order selected, nothing happens.
     */
    private val payTypePopupWindow by lazy {
        PayChooseTypePopupWindow(requireActivity(), this).apply {
            onSelectCallback = { payments ->
                selectedOrder?.run {
                    orderHelp.payCurrentOrder(areaName, num, payments, versionId)
                }
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_order_search

    override fun initClick() {
        //监听软键盘是否弹出
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            // The cancel text shows only while the soft keyboard height is above zero.
            binding.searchView.cancelTextView.visibility = if (it > 0) View.VISIBLE else View.GONE
        }

        binding.backView.setOnClickListener {
            navController.navigateUp()
        }

        // adapter点击事件
        adapter.setOnItemClickListener { _, position ->
            navController.navigateWithArgs("app_bxy_order_OrderDetailFragment", "orderId" to orderList[position].id)
        }
        binding.searchView.onChangeListener = {
            keyword = it
        }
        binding.searchView.setEtKeyBoardSearchActionClick {
            // Searching restarts at page 1 so the success handler clears old results instead of
            // appending to them.
            pageNum = 1
            requestMemberOrderList()
        }

        binding.refreshLayout.setOnRefreshListener {
            pageNum = 1
            requestMemberOrderList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // The page number is raised before the request and lowered again if the request
            // fails.
            pageNum++
            requestMemberOrderList()
        }

        // Opens the intro page with type 1 and resets the shared selection, so no stale order is
        // later paid or cancelled.
        adapter.rebuyListener = {
            navController.navigateWithArgs("app_bxy_order_StaffBuyIntroFragment",
                "type" to 1
            )
            selectedOrder = null
            orderHelp.orderId = ""
            orderHelp.orderNumber = ""
        }

        // After the cancel dialog's action finishes, only this order is refreshed, through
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
            DialogUtils.showBaseDialog(requireContext(), "提示", content = "确认收货？", sure = "确认",
                onSure = {orderHelp.requestConfirmOrder {
                    requestOrderDetail()
                } }
            )
        }

        // Only loads the order's payment types into the popup; payment itself starts from
        // onSelectCallback.
        adapter.payListener = {
            selectedOrder = it
            orderHelp.orderNumber = it.orderNo
            orderHelp.orderId = it.id
            payTypePopupWindow.updateModels(it.payTypeList)
        }
    }

    override fun initData() {
        // Either result handler in requestMemberOrderList dismisses this loading dialog.
        DialogManager.getInstance().showLoading()
        requestMemberOrderList()
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)
        orderHelp = OrderHelp(requireContext(), this)
        adapter = OrderAdapter(requireContext(), orderList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        adapter.emptyTitle = "请输入版本名称搜索～"

        // With auto load-more off, the next page loads only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false)

        binding.searchView.run {
            linear.applyBorderUniform(R.color.color_F5F5F5, radius = 4f)
            editText.hint = "请输入版本名称搜索"
        }

        adapter.noDataShowEmpty = true
        // 刷新适配器
        adapter.notifyDataSetChanged()
    }

    /**
     * 监听event事件
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // Only ORDER_STATUS_CHANGE is handled, by reloading from page 1; other keys are ignored
        // here.
        when(event.first) {
            "ORDER_STATUS_CHANGE" -> {
                pageNum = 1
                requestMemberOrderList()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    override fun onDestroyView() {
        // The keyboard listener reads binding, so it is removed as the view goes away.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // On each resume, orderHelp checks for an order. When it reports one, this row is
        // refreshed, or the list is reloaded if the order is not loaded, and the success page
        // opens with that model.
        orderHelp.requestCheckOrder {
            orderHelp.requestOrderDetail {
                val index = orderList.indexOfFirst { o ->
                    o.id == it.id
                }
                if(index == -1) {
                    pageNum = 1
                    requestMemberOrderList()
                }else {
                    orderList[index] = it
                    adapter.notifyItemChanged(index)
                }
            }

            navController.navigateWithArgs("app_bxy_order_OrderSuccessFragment",
                "model" to it
            )
        }
    }

    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        pageNum = 1
        requestMemberOrderList()
    }

    /**
     * 更新某个订单详情
     */
    private fun requestOrderDetail() {
        // Finds the refreshed order by id. If it is not in the loaded pages (index -1), the whole
        // list reloads from page 1; otherwise only that row is replaced and redrawn.
        orderHelp.requestOrderDetail {
            val index = orderList.indexOfFirst { o ->
                it.id == o.id
            }
            if(index == -1) {
                pageNum = 1
                requestMemberOrderList()
            }else {
                orderList[index] = it
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 会员订单列表
     */
    private fun requestMemberOrderList() {
        // Runs in lifecycleScope and sends the current pageNum, pageSize and keyword; the two
        // lambdas handle success and failure.
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { OrderApiFactory.createOrderApi().getMemberOrderList(pageIndex = pageNum, pageSize = pageSize, key = keyword) },
            { records ->
                if(pageNum == 1) {
                    // Page 1 replaces the list; later pages append to it.
                    orderList.clear()
                }
                records.records?.let {
                    orderList.addAll(it)
                }
                DialogManager.getInstance().dismiss()
                binding.refreshLayout.finishRefresh()
                //判断默认支付方式，实现预选
                orderList.forEach { model ->
                    val selected = model.payTypeList.any { p -> p.isSelected }
                    // An order with no selected pay type gets its first one preselected; an empty
                    // pay type list leaves nothing selected.
                    if(!selected) {
                        model.payTypeList.firstOrNull()?.isSelected = true
                    }
                }

                // Compares the size reported by the response with pageSize. With pageSize 20, a
                // page of 12 ends loading with no more data, while 20 allows another load.
                if (records.size < pageSize) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }

                adapter.noDataShowEmpty = true
                // 刷新适配器
                adapter.notifyDataSetChanged()
            },
            { _, message ->
                if (pageNum > 1) {
                    // Undoes the load-more increment so a retry asks for the same page; page 1 is
                    // never lowered.
                    pageNum--
                }
                DialogManager.getInstance().dismiss()
                // Both finish calls run because the failed request may have come from refresh or
                // from load-more.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                toastOnUiThread(message)
                true
            },
        )
    }

}

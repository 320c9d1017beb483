/*
 * Shows the user's saved addresses in a pull-to-refresh list where an address can be picked,
 * edited, added, searched for or deleted. The list comes from the order API into addressList,
 * which is handed to the adapter, so each change to that list is followed by an adapter notify
 * call. Picking an address sends it back as a fragment result under this fragment's tag and closes
 * the page, unless isFromCenterUser is true, in which case a tap opens the edit page instead.
 * Delete and update events arriving through EventBusHelper are matched to rows by id in
 * onDataSynEvent; the fragment registers for them in initView and unregisters in onDestroy.
 */
package com.zendador.fragment.address

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.adapter.AddressAdapter
import app.order.api.OrderApiFactory
import app.order.databinding.AddressListBinding
import app.router.PageRouteWithLevel
import app.util.DelegateFactory
import app.util.configureRefresh
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.zendador.R
import com.zendador.model.AddressModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper

@PageRouteWithLevel(pageUrl = "app_bxy_order_AddressListFragment")
class AddressListFragment : BaseFragment<AddressListBinding>() {

    companion object {
        /**
         * Key under which a chosen address is returned, both for direct picks and for results
         * forwarded from the search page.
         */
        var tag = "AddressListFragment"
    }

    private lateinit var adapter: AddressAdapter
    private var addressList = ArrayList<AddressModel>()

    /**
     * Read through DelegateFactory under the key "isFromCenterUser"; every check compares with
     * true, so null behaves like false.
     */
    private var isFromCenterUser by DelegateFactory.create<AddressListFragment, Boolean?>("isFromCenterUser")

    // 1. 获取地址列表
    @SuppressLint("NotifyDataSetChanged")
    private fun requestAddressList() {
        // On success, the whole list is replaced rather than merged, so each refresh shows only
        // what the server returned.
        APIManager.requestWithCoroutine(lifecycleScope, {
            OrderApiFactory.createOrderApi().getAddressList()
        }, {
            DialogManager.getInstance().dismiss()
            addressList.clear()
            addressList.addAll(it)
            adapter.noDataShowEmpty = true
            // Both callbacks finish the refresh and notify the adapter, so the refresh indicator
            // stops even when the request fails.
            binding.refreshLayout.finishRefresh()
            adapter.notifyDataSetChanged()
        }, { _, msg ->
            toastOnUiThread(msg)
            DialogManager.getInstance().dismiss()
            adapter.noDataShowEmpty = true
            binding.refreshLayout.finishRefresh()
            adapter.notifyDataSetChanged()
            true
        })
    }

    // 2. 删除地址
    private fun requestDeleteAddress(itemPosition: Int, model: AddressModel) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            OrderApiFactory.createOrderApi().deleteAddress(model.id)
        }, {
            DialogManager.getInstance().dismiss()
            // Broadcasts the deleted model so other EventBusHelper listeners can drop it too; the
            // local list is then updated by equality and position.
            EventBusHelper.post(Pair("ADDRESS_DELETE", model))
            addressList.remove(model)
            adapter.notifyItemRemoved(itemPosition)
            adapter.notifyDataChangedNoFlash()
        }, { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)

        adapter = AddressAdapter(requireContext(), addressList)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@AddressListFragment.adapter
        }
        adapter.emptyTitle = "暂无地址～"
        binding.refreshLayout.setEnableAutoLoadMore(false)
    }

    override fun initData() {
        requestAddressList()
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }

        binding.titleView.setRightIconClick {
            navController.navigateWithArgs("app_bxy_order_AddressSearchFragment")
        }

        // Forwards a search pick to whoever listens for this fragment's tag and then leaves, so
        // the search result skips this list; it is ignored in center-user mode.
        setFragmentResultListener(AddressSearchFragment.TAG) { key, bundle ->
            if (isFromCenterUser == true) return@setFragmentResultListener
            if (key != AddressSearchFragment.TAG) return@setFragmentResultListener
            setFragmentResult(AddressListFragment.tag, bundle)
            navController.navigateUp()
        }
        binding.refreshLayout.setOnRefreshListener {
            requestAddressList()
        }
        binding.addText.setOnClickListener {
            navController.navigateWithArgs("app_bxy_order_AddressAddFragment")
        }
        adapter.editListener = {
            navController.navigateWithArgs("app_bxy_order_AddressAddFragment", "model" to it)
        }

        // This listener handles delete requests and asks for confirmation first; plain row taps go
        // through setOnItemClickListener below.
        adapter.itemClickListener = { pos, model ->
            DialogUtils.showBaseDialog(requireContext(), "提示", content = "确定要删除吗？", onSure = {
                requestDeleteAddress(pos, model)
            })
        }
        // For example, tapping row 2 while isFromCenterUser is true opens the edit page with
        // addressList[2]; otherwise it returns bundleOf("model" to addressList[2]) and navigates
        // up.
        adapter.setOnItemClickListener { _, pos ->
            if (isFromCenterUser == true) {
                navController.navigateWithArgs("app_bxy_order_AddressAddFragment", "model" to addressList[pos])
            } else {
                setFragmentResult(AddressListFragment.tag, bundleOf("model" to addressList[pos]))
                navController.navigateUp()
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_address_list

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // Events whose payload is not an AddressModel are ignored.
        val model = event.second as? AddressModel ?: return
        // Matching by id lets an updated model with changed fields still find its row.
        val itemPosition = addressList.indexOfFirst { it.id == model.id }
        // 列表中没有该地址时刷新列表
        if (itemPosition == -1) {
            binding.refreshLayout.configureRefresh()
            return
        }
        when (event.first) {
            "ADDRESS_DELETE" -> {
                addressList.removeAt(itemPosition)
                adapter.notifyItemRemoved(itemPosition)
                adapter.notifyDataChangedNoFlash()
            }
            "PAY_ADDRESS_UPDATE" -> {
                addressList[itemPosition] = model
                // 默认地址变化刷新列表
                if (model.isDefault == 1) {
                    binding.refreshLayout.configureRefresh()
                    return
                }
                // A non-default update redraws only the changed row.
                adapter.notifyItemChanged(itemPosition)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so that no events are delivered after the
        // fragment is destroyed.
        EventBusHelper.unregister(this)
    }
}

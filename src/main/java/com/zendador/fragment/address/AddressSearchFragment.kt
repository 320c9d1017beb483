/*
 * Lets the user search saved addresses by name, pick one to return to the calling page, edit one,
 * or delete one after confirming. The keyboard search action and the pull-to-refresh listener both
 * call requestAddressList, whose success callback refills the addresses list the adapter was built
 * on and redraws it. Deleting removes the item from that same list and posts an ADDRESS_DELETE
 * event, while PAY_ADDRESS_UPDATE events from the event bus patch or reload it. Event bus
 * registration in initView is undone in onDestroy, and the keyboard listener from initClick is
 * removed in onDestroyView.
 */
package com.zendador.fragment.address

import android.annotation.SuppressLint
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.zendador.R
import com.zendador.model.AddressModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.utils.EventBusHelper
import app.order.adapter.AddressAdapter
import app.order.api.OrderApiFactory
import app.order.databinding.AddressSearchBinding
import app.router.PageRouteWithLevel
import app.util.configureRefresh
import app.util.navigateWithArgs
import app.util.applyBorderUniform
import app.util.toastOnUiThread

@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_order_AddressSearchFragment")
class AddressSearchFragment : BaseFragment<AddressSearchBinding>() {
    companion object {
        /**
         * Key for the fragment result; a caller listening under it finds the chosen address under
         * the model bundle entry.
         */
        var TAG = "AddressSearchFragment"
    }

    private lateinit var adapter: AddressAdapter
    /**
     * Changed in place by a successful search, a delete and update events; adapter positions index
     * into it.
     */
    private var addresses: ArrayList<AddressModel> = arrayListOf()
    /**
     * Last text reported by the search view's change listener, used by pull-to-refresh; null until
     * the user types.
     */
    private var keyword: String? = null

    override fun initView(view: View) {
        EventBusHelper.register(this)
        adapter = AddressAdapter(requireContext(), addresses)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Before any search the empty view prompts for a name; a successful search replaces this
        // with the no-address text.
        adapter.emptyTitle = "请输入姓名搜索～"
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.searchView.linear.applyBorderUniform(R.color.color_F5F5F5, radius = 4f)
        binding.searchView.editText.hint = "请输入姓名搜索"
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        binding.refreshLayout.configureRefresh()
    }

    override fun layout(): Int {
        return R.layout.fragment_address_search
    }

    override fun initClick() {
        // Show the cancel text only while the soft keyboard is open
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { height: Int ->
            binding.searchView.cancelTextView.visibility = if (height > 0) View.VISIBLE else View.GONE
        }
        binding.searchIcon.setOnClickListener {
            navController.navigateUp()
        }
        binding.refreshLayout.setOnRefreshListener {
            requestAddressList(keyword)
        }
        binding.searchView.onChangeListener = {
            keyword = it
        }
        // The typed text is sent as the name filter, and the refresh listener reuses the typed
        // name.
        binding.searchView.setEtKeyBoardSearchActionClick {
            requestAddressList(binding.searchView.editText.text.toString())
        }
        adapter.setOnItemClickListener { _, position ->
            // Hand the chosen address back to the caller, then leave this page
            setFragmentResult(TAG, bundleOf("model" to addresses[position]))
            navController.navigateUp()
        }
        // The network delete runs only if the user confirms in the dialog.
        adapter.itemClickListener = { index, item ->
            DialogUtils.showBaseDialog(
                requireContext(),
                "提示",
                content = "确定要删除吗？",
                onSure = { requestDeleteAddress(index, item) }
            )
        }
        // Opens the add-address page with the item under the model key, so it is edited there.
        adapter.editListener = {
            navController.navigateWithArgs("app_bxy_order_AddressAddFragment", "model" to it)
        }
    }

    /**
     * Calls getAddressList in the fragment's lifecycle scope, passing null when nothing has been
     * typed. Both outcomes stop the refresh animation and enable the empty view, so an empty or
     * failed result shows the empty text rather than a blank list; only success replaces the list
     * contents and the empty title.
     */
    private fun requestAddressList(name: String? = null) {
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                OrderApiFactory.createOrderApi().getAddressList(name)
            },
            onSuccess = {
                addresses.clear()
                addresses.addAll(it)
                adapter.emptyTitle = "暂无地址～"
                adapter.noDataShowEmpty = true
                binding.refreshLayout.finishRefresh()
                adapter.notifyDataSetChanged()
            },
            onFailure = { _: Int, msg: String ->
                toastOnUiThread(msg)
                adapter.noDataShowEmpty = true
                binding.refreshLayout.finishRefresh()
                adapter.notifyDataSetChanged()
                true
            }
        )
    }

    /**
     * The loading dialog is dismissed on both success and failure. On success the item is removed
     * by equality and the row at index is animated out; on failure the list stays unchanged and
     * the message is shown.
     */
    private fun requestDeleteAddress(index: Int, item: AddressModel) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            block = {
                OrderApiFactory.createOrderApi().deleteAddress(item.id)
            },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                EventBusHelper.post(Pair("ADDRESS_DELETE", item))
                addresses.remove(item)
                adapter.notifyItemRemoved(index)
                adapter.notifyDataChangedNoFlash()
            },
            onFailure = { _: Int, msg: String ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            }
        )
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "PAY_ADDRESS_UPDATE" -> {
                // Events whose payload is missing or is not an AddressModel are dropped.
                val model = event.second as? AddressModel ?: return
                val index = addresses.indexOfFirst { it.id == model.id }
                // An address absent from the current results is ignored, e.g. an update for id 7
                // when only ids 3 and 5 are listed.
                if (index == -1) return
                addresses[index] = model
                // A new default address changes other entries too, so reload the whole list
                if (model.isDefault == 1) {
                    binding.refreshLayout.configureRefresh()
                } else {
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBusHelper.unregister(this)
    }

    override fun onDestroyView() {
        // The listener writes to views in binding, so it is removed here while the view still
        // exists.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }
}

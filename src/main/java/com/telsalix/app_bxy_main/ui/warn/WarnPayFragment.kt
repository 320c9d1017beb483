/*
 * Lets the user pick one of a list of paid packages, accept a service agreement and then pay for
 * the chosen package. initData loads the packages into payList, which the adapter shares, and the
 * first package starts selected; tapping a row moves the selection and updates the subtitle. The
 * footer only goes on once the agreement toggle is on: it loads payment methods into a popup, and
 * picking one orders the selected package and hands the returned order number to orderHelp for
 * payment. Each resume asks orderHelp to check an order of the same type; on success it posts an
 * event and navigates back.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentWarnPayBinding
import app.databinding.ItemWarnPayBinding
import app.router.PageRouteWithLevel
import app.util.formatFixed
import app.util.fromHtml
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ThreadUtils
import com.zendador.fragment.order.OrderHelp
import com.zendador.model.OrderModel
import com.zendador.model.PaymentsModel
import com.zendador.view.pop.PayChooseTypePopupWindow
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraPayItemModel
import com.telsalix.app_bxy_common.ui.H5Activity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.unity3d.player.http.APIManagerOfUnity

@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnPayFragment")
class WarnPayFragment : BaseFragment<FragmentWarnPayBinding>() {

    /**
     * The adapter shares this list by reference, so it is cleared and refilled in place, never
     * replaced; the entry with isSelected set is the package that gets ordered.
     */
    private var payList = arrayListOf<EvrotraPayItemModel>()
    private lateinit var orderHelp: OrderHelp
    private lateinit var adapter: WarnPayAdapter
    /**
     * Starts false, so the footer refuses to load payment methods until contentLayout has been
     * tapped an odd number of times.
     */
    private var agreed: Boolean = false

    /**
     * Built on first access, which happens in loadPayTypeList's success path; each pick is routed
     * to onPayTypeSelected.
     */
    private val payTypePopupWindow by lazy {
        PayChooseTypePopupWindow(requireActivity(), this).apply {
            onSelectCallback = {
                onPayTypeSelected(it)
            }
        }
    }

    /**
     * With no selected package it returns before any loading dialog or request; on success the
     * loading dialog is not dismissed here but stays up while requestPay runs.
     */
    private fun onPayTypeSelected(model: PaymentsModel) {
        // For example, if the package list failed to load and payList is empty, nothing is
        // ordered.
        val target = payList.firstOrNull { it.isSelected } ?: return
        DialogManager.getInstance().showLoading()
        // The server's order number is stored on orderHelp before requestPay uses it, with the
        // same "EVROTRA_ORDER" type that onResume checks.
        APIManager.requestWithCoroutine(lifecycleScope,
            block = { APIManager.createApiService().orderEvrotraPackage(target.id) },
            onSuccess = {
                orderHelp.orderNumber = it
                orderHelp.requestPay(it, model, "EVROTRA_ORDER")
            }, onFailure = { _, message ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(message)
                true
            })
    }

    /**
     * Either way the adapter's empty state follows whether payList ended up empty, so a failed
     * first load shows the empty image.
     */
    private fun loadPayList() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, block = { APIManager.createApiService().getEvrotraPackageList() },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                payList.clear()
                payList.addAll(it)
                payList.firstOrNull()?.isSelected = true
                binding.subtitleText.text = payList.firstOrNull()?.introduce?.fromHtml()
                adapter.noDataShowEmpty = payList.isEmpty()
                adapter.notifyDataSetChanged()
            }, onFailure = { _, message ->
                DialogManager.getInstance().dismiss()
                adapter.noDataShowEmpty = payList.isEmpty()
                adapter.notifyDataSetChanged()
                toastOnUiThread(message)
                true
            })
    }

    /**
     * Fetches the payment methods for the popup; for example, three methods with none marked
     * selected leave the third one preselected.
     */
    private fun loadPayTypeList() {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, block = { APIManagerOfUnity.api().getGameBuyList() },
            onSuccess = {
                DialogManager.getInstance().dismiss()
                // preselect a payment type when the server marked none
                if (it?.firstOrNull { it.isSelected } == null) {
                    it?.lastOrNull()?.isSelected = true
                }

                if (it == null) {
                    toastOnUiThread("暂无可支付方式可购买")
                    return@requestWithCoroutine
                }
                payTypePopupWindow.updateModels(it)
            }, onFailure = { _, message ->
                DialogManager.getInstance().dismiss()
                adapter.noDataShowEmpty = payList.isEmpty()
                adapter.notifyDataSetChanged()
                toastOnUiThread(message)
                true
            })
    }

    override fun layout(): Int {
        return com.telsalix.app_bxy_main.R.layout.fragment_warn_pay
    }

    override fun initClick() {

        binding.bar.enableBackFinish()

        // Every flag is cleared before the tapped one is set, so exactly one package is selected
        // afterwards, and its introduce HTML becomes the subtitle.
        adapter.setOnItemClickListener { _, position ->
            val item = payList[position]
            payList.forEach { it.isSelected = false }
            item.isSelected = true
            binding.subtitleText.text = item.introduce.fromHtml()
        }

        // Each tap flips the agreement state, and the binding's enabled variable follows it.
        binding.contentLayout.setOnClickListener {
            agreed = !agreed
            binding.enabled = agreed
        }

        // Opens the agreement URL from AppConfig in H5Activity, passing a fixed page title.
        binding.headerText.setOnClickListener {
            val intent = Intent(requireActivity(), H5Activity::class.java)
            intent.putExtra("url", AppConfig.getAgreementUrl())
            intent.putExtra("contentTitle", "叮嘱录服务协议")
            startActivity(intent)
        }

        // Without agreement only a toast is shown; otherwise the payment methods are fetched and
        // then fill the popup.
        binding.footerText.setOnClickListener {
            if (!agreed) {
                toastOnUiThread("请先阅读并同意服务协议")
                return@setOnClickListener
            }
            loadPayTypeList()
        }
    }

    override fun initData() {
        loadPayList()
    }

    /**
     * orderHelp and adapter are lateinit, so they must be created here before initClick,
     * loadPayList or onResume use them.
     */
    override fun initView(view: View) {
        orderHelp = OrderHelp(requireContext(), this)
        adapter = WarnPayAdapter(requireContext(), payList)
        binding.listView.setAdapter(adapter)
        binding.enabled = agreed
    }

    /**
     * The success callback shows a toast, posts EVROTRA_PAY_SUCCESS with a null payload and leaves
     * this page.
     */
    override fun onResume() {
        super.onResume()
        orderHelp.requestCheckOrder("EVROTRA_ORDER") { _: OrderModel ->
            toastOnUiThread("支付成功")
            EventBusHelper.post("EVROTRA_PAY_SUCCESS" to null)
            navController.navigateUp()
        }

        // Two seconds after each resume, the stored order number is reset to an empty string.
        ThreadUtils.runOnUiThreadDelayed({
            orderHelp.orderNumber = ""
        }, 2000)
    }


    /**
     * Binds each package with ItemWarnPayBinding; its init sets the image and title shown when
     * noDataShowEmpty is true.
     */
    inner class WarnPayAdapter(
        var context: Context, var list: ArrayList<EvrotraPayItemModel>
    ) : SimpleHeadRecyclerViewAdapter<EvrotraPayItemModel>(context, list) {

        init {
            emptyImage = com.telsalix.app_bxy_main.R.mipmap.empty_9
            emptyTitle = "暂无数据"
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return ItemWarnPayBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder, item: EvrotraPayItemModel, i: Int
        ) {
            super.onBindHolder(holder, item, i)
            (holder.binding as? ItemWarnPayBinding)?.apply {
                payItem = item
                // The title is set from the price with formatFixed(1), after the base binding and
                // payItem.
                titleText.text = item.price.formatFixed(1)
            }
        }
    }
}

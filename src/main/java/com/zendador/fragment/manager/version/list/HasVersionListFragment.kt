package com.zendador.fragment.manager.version.list

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.BarUtils
import com.zendador.R
import com.hjq.http.EasyHttp
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.StepApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.dialog.BxyCustomCenterDialog
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.StepModel
import com.telsalix.app_bxy_common.utils.StatusBarHelper
import app.order.databinding.HasVersionListBinding
import com.lxj.xpopup.XPopup
import app.router.PageRouteWithLevel
import app.util.navigateWithArgs
import app.util.popUpToRoute
import app.util.toTopActivityPx

/**
 * Registered under this pageUrl; other pages navigate here by this string.
 */
@PageRouteWithLevel(pageUrl = "has_version_list_HasVersionListFragment")
class HasVersionListFragment : BaseFragment<HasVersionListBinding>() {

    private lateinit var groupId: String
    /**
     * Built up by loadUseStep and read only when the process dialog opens.
     */
    private var processText: String = ""
    private val adapter = DslAdapter()

    override fun layout(): Int {
        return R.layout.fragment_has_version_list
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            onBackPressed()
        }

        binding.tvCreate.setOnClickListener {
            // Hands this fragment's groupId to the create page; type is passed as given.
            navController.navigateWithArgs(
                "create_version_CreateVersionFragment",
                "groupId" to groupId,
                "type" to 2
            )
        }

        binding.refresh.setOnRefreshListener {
            binding.refresh.finishRefresh(2000)
            loadOrders()
        }

        binding.imgHow.setOnClickListener {
            XPopup.Builder(requireContext())
                .asCustom(object : BxyCustomCenterDialog(requireContext()) {

                    override fun view(): Int {
                        return R.layout.dialog_has_version_list_text
                    }

                    override fun viewCreated(inflate: View) {
                        showConfirmBtn(true)
                        showCancelBtn(false)
                        setTitle("订购流程")
                        setAcceptBtn("确定")

                        val tv = inflate.findViewById<TextView>(R.id.tv)
                        // Shows whatever steps have arrived by the time the dialog opens, so it is
                        // empty until the step request succeeds.
                        tv.text = processText
                    }

                    override fun accept() {
                        dismiss()
                    }

                    override fun refuse() {
                        dismiss()
                    }
                })
                .show()
        }
    }

    override fun initData() {
        // Without a groupId argument nothing is loaded and groupId stays uninitialized.
        groupId = arguments?.getString("groupId") ?: return
        loadOrders()
        loadUseStep()
    }

    override fun initView(view: View) {
        binding.rcy.adapter = adapter
    }

    fun loadOrders() {
        val api = ManagerOrderApi(groupId)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<BaseModel>()
        // Pick the request type by HTTP method
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        request?.api(api)?.request(OrderRequestCallback(null, null, liveData))

        liveData.observe(this) { data ->
            val orderModel = data as ManagerOrderModel?
            adapter.clearAllItems()

            // A null model or result becomes an empty list, so the adapter ends up with no items.
            val orderList = orderModel?.result?.orderVos ?: mutableListOf()

            orderList.forEach {
                adapter.addLastItem(
                    OrderItem(
                        requireContext(),
                        this,
                        groupId,
                        it
                    ) {
                        // Each item carries a callback that reloads the whole order list for this
                        // group.
                        loadOrders()
                    }
                )
            }

            adapter.notifyDataChanged()
        }
    }

    fun loadUseStep() {
        val api = StepApi(groupId)
        val method = HttpMethod.GET
        val liveData = MutableLiveData<BaseModel>()
        // Pick the request type by HTTP method
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        request?.api(api)?.request(StepRequestCallback(null, null, liveData))

        liveData.observe(this) { data ->
            val stepModel = data as StepModel?

            stepModel?.result?.buyProcessVo?.buyProcess?.forEach {
                // Every step ends with a newline, e.g. steps "A" and "B" give "A\nB\n".
                processText += it + "\n"
            }
        }
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Orders reload each time this fragment is shown again after being hidden.
            loadOrders()
            StatusBarHelper.getInstance().setStatusBarShown(false)
            BarUtils.setStatusBarColor(requireActivity().window, R.color.white.toTopActivityPx())
        }
    }

    fun onBackPressed() {
        // Back pops to a fixed route instead of the previous back-stack entry.
        navController.popUpToRoute("app_bxy_council_GenealogicalNewBallFragment")
    }
}

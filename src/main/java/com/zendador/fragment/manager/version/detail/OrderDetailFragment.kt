/*
 * Shows one order's details and lets the user act on it by status. initData reads the "orderId"
 * argument, clears the voucher list, hides the optional rows and every bottom button, then getData
 * loads the detail with a loading dialog. On a code-200 reply it binds the result to
 * binding.detail, adds one UpEvidenceAdapterItem per payment voucher, and initStatuView turns on
 * the rows and buttons for the order's status. The click handlers read binding.detail and orderId,
 * so they depend on a finished load, and the cancel and upload flows call initData again to
 * refresh the page.
 */
package com.zendador.fragment.manager.version.detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.zendador.R
import com.zendador.fragment.manager.version.list.ManagerDeleteOrderApi
import com.zendador.fragment.manager.version.list.UpEvidenceAdapterItem
import com.zendador.fragment.manager.version.list.UpPayEvidenceDialog
import com.zendador.model.OrderStateEnum
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.dialog.showTextDialog
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.PictureUtils
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.lib_common.utils.NavGraphBuilder
import okhttp3.Call
import java.io.IOException
import com.lxj.xpopup.XPopup
import app.router.PageRouteWithLevel
import app.order.databinding.FragmentManagerOrderDetailBinding
import app.util.dpToPx
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import order.state.OrderStateUtil

@PageRouteWithLevel(pageUrl = "zendador_OrderDetailFragment")
class OrderDetailFragment : BaseFragment<FragmentManagerOrderDetailBinding>() {

    /**
     * Holds one UpEvidenceAdapterItem per voucher image; initData empties it before every reload
     * so items are not added twice.
     */
    private val adapter = DslAdapter()
    /**
     * Set only by initData from the fragment arguments; any handler that runs before a successful
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var orderId: String

    override fun layout(): Int {
        return R.layout.fragment_manager_order_detail
    }

    override fun initView(view: View) {
        binding.recyclerView.adapter = adapter
    }

    override fun initClick() {
        binding.titleView.enableBackFinish()

        binding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        binding.serviceButton.setOnClickListener {
            onContactClick(it)
        }
        binding.uploadEvidenceButton.setOnClickListener {
            onUploadEvidenceClick(it)
        }
        binding.replaceOrderButton.setOnClickListener {
            onReplaceOrderClick(it)
        }
        binding.remarkText.setOnClickListener {
            onPaymentVoucherClick(it)
        }
        binding.orderIdCopyText.setOnClickListener {
            onCopyOrderNoClick(it)
        }
        binding.carIdCopyText.setOnClickListener {
            onCopyLogisticsClick(it)
        }
    }

    //删除订单
    private fun onCancelClick(view: View) {
        // On confirm, sends ManagerDeleteOrderApi for the current orderId; the request builder is
        // picked from the local method value, which here is GET.
        requireContext().showTextDialog(
            text = "确定要取消订购吗？",
            listener = {
                val api = ManagerDeleteOrderApi(orderId)
                val method = HttpMethod.GET
                val liveData = MutableLiveData<BaseModel>()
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
                if (request != null) {
                    // A reply whose code is not 200 is dropped without a message, so the page is
                    // reloaded only when the delete call returns 200.
                    request.api(api).request(object : OnHttpListener<BaseModel> {
                        override fun onHttpSuccess(result: BaseModel) {
                            // The loading dialog is dismissed in the success, end and failure
                            // callbacks alike, so whichever path runs it does not stay open.
                            DialogManager.getInstance().dismiss()
                            if (result.code != 200) {
                                return
                            }
                            liveData.setValue(result)
                        }

                        override fun onHttpEnd(call: Call?) {
                            DialogManager.getInstance().dismiss()
                            super.onHttpEnd(call)
                        }

                        override fun onHttpFail(e: Exception?) {
                            DialogManager.getInstance().dismiss()
                            // Failure mapping: null shows a generic unknown-error toast,
                            // RequestHandler.MyException shows its own message, IOException is
                            // only logged, and anything else shows an app-error toast.
                            when (e) {
                                null -> toastOnUiThread("未知异常")
                                is RequestHandler.MyException -> toastOnUiThread(e.message)
                                is IOException -> LogUtils.e(e)
                                else -> toastOnUiThread("App响应异常")
                            }
                        }
                    })
                }
                liveData.observe(this) {
                    // Each confirm creates a new LiveData observed with the fragment as owner, so
                    // this observer fires once for that call and reloads the detail.
                    initData()
                }
            },
            showCancel = true,
            showConfirm = true
        )
    }

    //客服
    private fun onContactClick(view: View) {
        // Both binding.detail and groupId are force-unwrapped, so a tap before the detail loads,
        // or on a detail without groupId, throws.
        binding.detail!!.run {
            NavGraphBuilder.controller.navigateWithArgs("app_bxy_council_ExclusiveKfFragment",
                "groupId" to groupId!!)
        }
    }

    //上传付款凭证
    private fun onUploadEvidenceClick(view: View) {
        // The dialog gets orderId and a callback that toasts success and reloads, so the new
        // voucher shows up in the list.
        XPopup.Builder(requireContext())
            .asCustom(UpPayEvidenceDialog(requireContext(),
                this@OrderDetailFragment,
                orderId,
                {
                    toastOnUiThread("提交成功")
                    initData()
                })).show()
    }

    //再次订购
    private fun onReplaceOrderClick(view: View) {
        binding.detail!!.run {
            // Opens the create page with the same groupId as this order; groupId must be non-null
            // or this throws.
            navController.navigateWithArgs("create_version_CreateVersionFragment", "groupId" to groupId!!
            )
        }
    }

    //付款凭证
    private fun onPaymentVoucherClick(view: View) {
        binding.detail!!.run {
            var paymentVoucher = this.paymentVoucher
            // Drops one trailing comma only, e.g. "a.jpg,b.jpg," becomes "a.jpg,b.jpg"; "a.jpg,,"
            // keeps one comma.
            if (paymentVoucher?.isNotBlank() == true && paymentVoucher.endsWith(",")) {
                paymentVoucher = paymentVoucher.substring(0, paymentVoucher.length - 1)
            }

            // Same dialog as the upload button, but prefilled with the existing vouchers and
            // paymentRemark so they can be edited.
            XPopup.Builder(requireContext())
                .asCustom(UpPayEvidenceDialog(requireContext(),
                    this@OrderDetailFragment,
                    orderId,
                    { toastOnUiThread("提交成功");initData() },
                    paymentVoucher,
                    paymentRemark
                )).show()
        }
    }

    //复制订单号
    private fun onCopyOrderNoClick(view: View) {
        // Copies the loaded order number; throws if no detail has been bound yet.
        ClipboardUtils.copyText(binding.detail!!.orderNo)
        toastOnUiThread("已复制")
    }

    //复制运单号
    private fun onCopyLogisticsClick(view: View) {
        // Copies the loaded logistics number; same loaded-detail requirement as the order number
        // copy.
        ClipboardUtils.copyText(binding.detail!!.logisticsNumber)
        toastOnUiThread("已复制")
    }

    override fun initData() {
        // Without an "orderId" argument the method returns here, before anything is cleared or
        // requested.
        orderId = arguments?.getString("orderId") ?: return
        adapter.clearAllItems()
        
        // 先隐藏所有可选布局（除了必须显示的基本信息）
        binding.payEvidenceLayout.visibility = View.GONE
        // These resets are needed because initStatuView only ever makes rows VISIBLE; without them
        // a status change on reload would leave rows from the previous status showing.
        binding.sureTimeLayout.visibility = View.GONE
        binding.orderIdLayout.visibility = View.GONE
        binding.sendTimeLayout.visibility = View.GONE
        binding.carNumLayout.visibility = View.GONE
        binding.upEvidenceTimeLayout.visibility = View.GONE
        
        // 隐藏所有按钮
        binding.cancelButton.visibility = View.GONE
        // With all four buttons reset, the visible buttons in bottomLayout are exactly those that
        // applyButtonStyle turns on for the current status.
        binding.serviceButton.visibility = View.GONE
        binding.uploadEvidenceButton.visibility = View.GONE
        binding.replaceOrderButton.visibility = View.GONE
        
        getData()
    }

    /**
     * Content stays hidden until a code-200 reply with a non-null result arrives; on failure or
     * any other code it remains hidden.
     */
    private fun getData() {
        //加载中先隐藏内容
        binding.contentLayout.visibility = View.GONE

        val api = ManagerOrderDetailApi(orderId)
        val method = HttpMethod.GET
        // Shown before the request; the listener callbacks below dismiss it.
        DialogManager.getInstance().showLoading()
        val liveData = MutableLiveData<OrderDetailModel>()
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
        if (request != null) {
            request.api(api).request(object : OnHttpListener<OrderDetailModel> {
                override fun onHttpSuccess(result: OrderDetailModel) {
                    DialogManager.getInstance().dismiss()
                    if (result.code != 200) {
                        return
                    }
                    liveData.setValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    when (e) {
                        null -> toastOnUiThread("未知异常")
                        is RequestHandler.MyException -> toastOnUiThread(e.message)
                        is IOException -> LogUtils.e(e)
                        else -> toastOnUiThread("App响应异常")
                    }
                }
            })
        }
        // A fresh LiveData per call, observed with the fragment as owner; a null result leaves the
        // content hidden.
        liveData.observe(this) {
            it.result?.run {
                binding.detail = this
                // Only the value 1 shows the book button; any other value, null included, hides
                // it.
                if (isShow == 1) {
                    binding.bookButton.visibility = View.VISIBLE
                } else {
                    binding.bookButton.visibility = View.GONE
                }
                if (!paymentVoucher.isNullOrBlank()) {
                    var vouchers = paymentVoucher
                    //以“，”分割最后一个“，”要去掉
                    if (vouchers!!.endsWith(",")) {
                        // Same single trailing-comma trim as the voucher dialog path.
                        vouchers = vouchers.substring(0, vouchers.length - 1)
                    }
                    // Splits the comma-joined string into one item per image, e.g. "a,b," becomes
                    // "a,b" and then two items.
                    vouchers.split(",").toMutableList().run {
                        this.forEach { voucher ->
                            adapter.addLastItem(UpEvidenceAdapterItem(voucher, {
                                // Here this is the whole voucher list, so the viewer receives the
                                // tapped item's argument together with every voucher.
                                PictureUtils.openPictures(it, this)
                            }))
                        }
                        // Notified once after all items are added rather than per item.
                        adapter.notifyDataChanged()
                    }
                }
                // Must run after binding.detail is set above, because initStatuView reads its
                // status.
                initStatuView()
                //显示内容
                binding.contentLayout.visibility = View.VISIBLE
            }
        }
    }

    // 更新状态视图
    private fun initStatuView() {
        // A status that maps to no OrderStateEnum returns here, leaving every reset row and button
        // hidden.
        val state = OrderStateUtil.findStateByName(binding.detail!!.status) ?: return
        when (state) {
            OrderStateEnum.WAITING_CONFIRM -> {
                //待确认
                applyButtonStyle(false, binding.cancelButton)
                applyButtonStyle(true, binding.serviceButton)
            }

            OrderStateEnum.CANCEL -> {
                //已取消
                applyButtonStyle(false, binding.serviceButton)
                applyButtonStyle(true, binding.replaceOrderButton)
                binding.statusText.setTextColor(requireContext().getColor(R.color.color_999999))
            }

            OrderStateEnum.WAITING_VOUCHER -> {
                //待上传凭证
                binding.sureTimeLayout.visibility = View.VISIBLE

                // Weights 2, 2 and 3 give the upload button 3/7 of the row width and each other
                // button 2/7.
                applyButtonStyle(false, binding.cancelButton, 2)
                applyButtonStyle(false, binding.serviceButton, 2)
                applyButtonStyle(true, binding.uploadEvidenceButton, 3)
            }

            OrderStateEnum.WAITING_RECEIVING, OrderStateEnum.COMPLETE -> {
                //待收货和已完成
                binding.remarkText.visibility = View.GONE
                // Receiving and complete orders also show the send time and car number rows, which
                // the printing states do not.
                binding.payEvidenceLayout.visibility = View.VISIBLE
                binding.createTimeLayout.visibility = View.VISIBLE
                binding.sureTimeLayout.visibility = View.VISIBLE
                binding.orderIdLayout.visibility = View.VISIBLE
                binding.upEvidenceTimeLayout.visibility = View.VISIBLE
                binding.sendTimeLayout.visibility = View.VISIBLE
                binding.carNumLayout.visibility = View.VISIBLE

                applyButtonStyle(true, binding.serviceButton)
            }

            OrderStateEnum.WAITING_PRINT, OrderStateEnum.PRINTING -> {
                //待打印和打印中
                if (state == OrderStateEnum.PRINTING) {
                    // Waiting-print orders keep the remark text; only printing orders hide it.
                    binding.remarkText.visibility = View.GONE
                }
                binding.payEvidenceLayout.visibility = View.VISIBLE
                binding.createTimeLayout.visibility = View.VISIBLE
                binding.sureTimeLayout.visibility = View.VISIBLE
                binding.orderIdLayout.visibility = View.VISIBLE
                binding.upEvidenceTimeLayout.visibility = View.VISIBLE

                applyButtonStyle(true, binding.serviceButton)
            }

            else -> {

            }
        }
        
        // 动态设置按钮间隔
        val visibleButtons = binding.bottomLayout.children.filter { it.visibility == View.VISIBLE }
        // The first visible button gets no left margin and each later one 16dp, e.g. three buttons
        // get 0, 16dp, 16dp; children whose params are not LinearLayout.LayoutParams are skipped.
        visibleButtons.forEachIndexed { index, view ->
            (view.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                params.setMargins(
                    if (index == 0) 0 else 16f.dpToPx(),
                    0, 0, 0
                )
            }
        }
    }

    /**
     * Makes the button visible, gives it weighted width, and styles it either as the main action
     * (white text on the filled shape) or secondary (main-color text on the stroked shape); the
     * cast throws if the parent's params are not LinearLayout.LayoutParams.
     */
    private fun applyButtonStyle(isMain: Boolean, button: TextView, weight: Int = 1) {
        button.visibility = View.VISIBLE
        // 设置布局参数
        (button.layoutParams as LinearLayout.LayoutParams).run {
            this.weight = weight.toFloat()
            // Width 0 lets the weight alone decide how the row width is shared among the visible
            // buttons.
            width = 0
        }
        
        val colorMain = requireContext().getColor(R.color.color_main)
        val colorWhite = requireContext().getColor(R.color.white)
        val shapeStroke = requireContext().getDrawable(R.drawable.shape_strock_main_color_30)
        val shapeFull = requireContext().getDrawable(R.drawable.shape_full_main_color_30)
        if (isMain) {
            button.run {
                setTextColor(colorWhite)
                background = shapeFull
            }
        } else {
            button.run {
                setTextColor(colorMain)
                background = shapeStroke
            }
        }
    }
}

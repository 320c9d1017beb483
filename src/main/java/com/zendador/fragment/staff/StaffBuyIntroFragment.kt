/*
 * Shows a product's purchase page and loads its data from one of two endpoints: the member-product
 * endpoint when a versionId argument is present, otherwise the spread-product endpoint keyed by
 * type and groupId. Each successful load ends in updateView, which binds productDetail to the
 * layout, puts HTML into one of two web views depending on isCanBuy, and asks for share info that
 * decides whether the share icon shows. The buy button hands productDetail to a lazily built pay
 * popup, whose callback turns it into a SubmitOrderModel and opens the order submit page. The
 * fragment registers with EventBusHelper in initView and unregisters in onDestroy, and a login
 * change runs initData again.
 */
package com.zendador.fragment.staff

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.order.api.OrderApiFactory
import app.order.databinding.StaffBuyIntroBinding
import app.router.PageRouteWithLevel
import app.util.bundle
import app.util.navigateToLogin
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.zendador.R
import com.zendador.model.ProductDetailModel
import com.zendador.model.SubmitOrderModel
import com.zendador.view.pop.PayPopupWindow
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.ShareModel
import com.telsalix.app_bxy_common.ui.KFActivity
import com.telsalix.app_bxy_common.utils.AppUtils2
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager

@PageRouteWithLevel(pageUrl = "app_bxy_order_StaffBuyIntroFragment")
class StaffBuyIntroFragment : BaseFragment<StaffBuyIntroBinding>() {

    // 参数
    private var groupId by bundle<String?>("groupId")
    private var type by bundle<Int?>("type")
    private var versionId by bundle<String?>("versionId")

    /**
     * Built on the first buy tap, so requireActivity runs only once the fragment is attached;
     * priceCallback reads productDetail when it fires, so it uses the most recently loaded data.
     */
    private val payPopupWindow by lazy {
        PayPopupWindow(requireActivity(), this@StaffBuyIntroFragment).apply {
            priceCallback = { num, _ ->
                val submitModel = SubmitOrderModel(
                    productModel = productDetail.messageProductDetailModel!!.productModel,
                    number = num,
                    addressModel = productDetail.messageProductDetailModel!!.addressModel,
                    paymentsModelList = productDetail.messageProductDetailModel!!.paymentsModel,
                    priceList = productDetail.messageProductDetailModel!!.priceList,
                )

                submitModel.paymentsModelList.first().isSelected = true

                navController.navigateWithArgs("app_bxy_order_OrderSubmitFragment",
                    "submitModel" to submitModel
                )
            }
        }
    }

    private var shareModel: ShareModel? = null      // 分享信息

    /**
     * Starts as an empty model; requestIntro replaces it whole, while requestIntroFromMessage
     * changes fields on the existing instance.
     */
    private var productDetail = ProductDetailModel()

    /**
     * An empty user info counts as logged out and goes to login; otherwise the customer service
     * activity opens.
     */
    fun openKfOrLogin() {
        if (ObjectUtils.isEmpty(UserModelManager.getInstance().userInfo)) {
            UserModelManager.getInstance().navigateToLogin(navController)
        } else {
            ActivityUtils.startActivity(KFActivity::class.java)
        }
    }

    /**
     * Checks run in order: no user goes to login, infoStatus 0 goes to the info page, then the
     * match page opens only when the genealogy list has no first entry; with an entry the tap does
     * nothing.
     */
    fun navigateByGenealogy() {
        val userInfo = UserModelManager.getInstance().userInfo
        val list = UserModelManager.getInstance().genealogyLiveData.value
        val genealogyMyModel = list?.firstOrNull()

        if (userInfo == null) {
            navController.navigateToLogin()
        } else if (userInfo.infoStatus == 0) {
            navController.navigateWithArgs("app_bxy_main_PerfectInfo2Fragment")
        } else {
            if (genealogyMyModel == null) {
                navController.navigateWithArgs("app_bxy_main_GenMatchFragment")
            }
        }
    }

    /**
     * Wraps the HTML fragment in html and body tags so loadDataWithBaseURL gets a whole document.
     */
    private fun wrapHtml(str: String): String {
        return """
         <html> 
            <body> $str </body>
        </html>
        """.trimIndent()
    }

    private fun updateView() {
        binding.productDetailModel = productDetail
        requestShare()

        if (productDetail.isCanBuy) {
            // 设置html内容
            val details = productDetail.messageProductDetailModel?.detailsModel?.details
            // With no details the buyable web view is left unloaded.
            if (details != null) {
                binding.webView.loadDataWithBaseURL(null, wrapHtml(details), "text/html", "UTF-8", null);
            }
        } else {
            binding.notCanBuyWebView.loadDataWithBaseURL(
                null, wrapHtml(productDetail.spreadModel.content), "text/html", "utf-8", null
            )
        }
    }

    /**
     * Needs type to be non-null; initData calls this only when versionId is null.
     */
    private fun requestIntro() {

        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { OrderApiFactory.createOrderApi().getSpreadProductDetails(type!!, groupId) },
            { model ->
                DialogManager.getInstance().dismiss()
                productDetail = model
                updateView()
            },
            { code, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                // A 500 code closes the page after the toast, while any other error code leaves it
                // open.
                if (code == 500) {
                    navController.navigateUp()
                }

                true
            }
        )
    }

    private fun requestIntroFromMessage(versionId: String) {
        // 获取购买信息
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(
            lifecycleScope,
            { OrderApiFactory.createOrderApi().getMemberProductDetails(versionId) },
            { model ->
                DialogManager.getInstance().dismiss()

                // Only the message part is replaced, and the group and version flags are set to 0
                // in the lines below.
                productDetail.messageProductDetailModel = model

                productDetail.isHaveGroup = 0
                productDetail.isHaveVersion = 0

                updateView()
            },
            { code, msg ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                if (code == 500) {
                    navController.navigateUp()
                }
                true
            }
        )
    }

    private fun requestShare() {
        val versionId = productDetail.messageProductDetailModel?.productModel?.versionId
        // With no versionId the share icon is hidden and no share request is made.
        if (versionId.isNullOrEmpty()) {
            binding.titleView.imgRight.visibility = View.GONE
            return
        }

        APIManager.requestWithCoroutine(
            lifecycleScope,
            { OrderApiFactory.createOrderApi().getShareInfo(versionId) },
            { shareModel ->
                binding.titleView.imgRight.visibility = View.VISIBLE
                // The qualified this is needed because the lambda parameter hides the field of the
                // same name.
                this@StaffBuyIntroFragment.shareModel = shareModel
            },
            {_, _ ->
                binding.titleView.imgRight.visibility = View.GONE
                false
            }
        )
    }

    private fun onShareClick() {
        // Until share info has arrived, a tap on the share icon does nothing.
        shareModel?.let {
            AppUtils2.shareMiniProgram(
                requireContext(),
                title = it.title,
                content = it.describe ?: "",
                path = it.page ?: ""
            )
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_staff_buy_intro
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)

        // Only prints a message; initData still runs and takes the requestIntro path.
        if (versionId == null && type == null) {
            System.out.print("请传递正确的参数")
        }
    }

    override fun initData() {
        // A versionId takes priority over type and groupId.
        if (versionId != null) {
            requestIntroFromMessage(versionId!!)
        } else {
            requestIntro()
        }
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }

        // 客服中心
        binding.bottomNotGroupServiceText.setOnClickListener {
            openKfOrLogin()
        }

        // go校谱
        binding.bottomNotGroupBuyStepText.setOnClickListener {
            navigateByGenealogy()
        }

        // 立即购买
        binding.canBuyStepText.setOnClickListener {
           // Hands the current productDetail to the popup; the order is built later in its
           // priceCallback.
           payPopupWindow.bindProductDetail(productDetail)
        }

        // 了解更多
        binding.canBuyElectronicsText.setOnClickListener {
            toastOnUiThread("电子书还未上线，敬请期待")
        }

        // 提问
        binding.bottomNoVersionServerText.setOnClickListener {
            openKfOrLogin()
        }

        // 分享
        binding.titleView.imgRight.setOnClickListener {
            onShareClick()
        }
    }

    // region 刷新
    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()

        // Reloads the data so the page reflects the new login state.
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBusHelper.unregister(this)
    }
}

package com.zendador

import com.ellario.Online
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.order.databinding.AdapterCreateVersionBinding
import app.order.databinding.AdapterVersionStatuBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.order.adapter.AddressAdapter
import app.order.adapter.OrderAdapter
import app.order.api.OrderApiFactory
import com.angcyo.dsladapter.DslAdapter
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.fragment
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.pauseResume
import com.ellario.AppUnderTest.waitFor
import com.hjq.http.EasyHttp
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.hjq.http.model.ResponseClass
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.utils.chooseLication.LocationModel
import com.telsalix.app_bxy_common.widget.BxySpinner
import com.zendador.fragment.address.AddressAddFragment
import com.zendador.fragment.address.AddressListFragment
import com.zendador.fragment.address.AddressSearchFragment
import com.zendador.fragment.manager.book_introduce.BookBuyIntroduceFragment
import com.zendador.fragment.manager.version.create.CreateVersionApi
import com.zendador.fragment.manager.version.create.CreateVersionDialog
import com.zendador.fragment.manager.version.create.CreateVersionFragment
import com.zendador.fragment.manager.version.list.HasVersionListFragment
import com.zendador.fragment.manager.version.list.UpPayEvidenceDialog
import com.zendador.fragment.manager.version.sure.SetDialog
import com.zendador.fragment.manager.version.sure.VersionManagerFragment
import com.zendador.fragment.manager.version.sure.VersionStatuFragment
import com.zendador.fragment.order.OrderDetailFragment
import com.zendador.fragment.order.OrderListFragment
import com.zendador.fragment.order.OrderPayFragment
import com.zendador.fragment.order.OrderSearchListFragment
import com.zendador.fragment.order.OrderSubmitFragment
import com.zendador.fragment.order.OrderSuccessFragment
import com.zendador.fragment.refund.OrderRefundDetailFragment
import com.zendador.fragment.staff.StaffBuyIntroFragment
import com.zendador.model.OrderModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.greenrobot.eventbus.EventBus
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.telsalix.app_bxy_main.FromLauncher
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Printed-genealogy orders from the app's start page, through its navigation and screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, instrumentedPackages = ["com.umeng", "com.blankj.utilcode"], shadows = [Online::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderJobsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val api get() = OrderApiFactory.createOrderApi()

    /** The app from its start page (rules accepted), then logged in with an SMS code as a new user (the tab screen comes later,
     * once the test's data is kept by the server). */
    @Before
    fun start() {
        EventBus.getDefault().removeAllStickyEvents()
        activity = AppUnderTest.start()
        me = FromLauncher.login(activity, AppUnderTest.newPhone(), tabs = false)
    }

    @After
    fun stop() = AppUnderTest.stop()

    private fun current() = activity.supportFragmentManager.fragments.last { it.isVisible }

    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T = AppUnderTest.open(activity, route, bundleOf(*args))

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun screen(name: String) = FromLauncher.screen(activity, "i27-$name")

    private fun tap(text: String) = FromLauncher.tap(activity, text)

    /** The texts shown on screen, in drawing order. */
    private fun shown() = AppUnderTest.texts(activity.window.decorView)

    /** From the guide to the tab screen, the me tab, then the entry with this text (its icon, where the label itself takes no tap). */
    private fun meEntry(text: String) {
        FromLauncher.tabs(activity)
        tap("我的")
        val label = AppUnderTest.views(activity.window.decorView).last { it is android.widget.TextView && it.text.toString() == text && it.isShown }
        val icon = (label.parent as ViewGroup).getChildAt(0)
        if (icon.hasOnClickListeners()) FromLauncher.tap(icon) else tap(text)
    }

    private fun groupId() = StubServer.store().all("genealogies")[0]["id"].toString()

    /** The user as the chief editor of genealogy g (named name): a member of it holding its SUPER_ADMIN office, as the server keeps
     * it; from the home tab's card, the genealogy ball's side menu, where the entry is tapped. */
    private fun sideEntry(g: String, name: String, entry: String) {
        val m = StubServer.store().insert("members", linkedMapOf<String, Any>("groupId" to g, "surname" to "王", "name" to "明", "sex" to 1, "userId" to me))
        StubServer.store().insert("groupAdmins", linkedMapOf<String, Any>("groupId" to g, "stId" to m["id"].toString(), "userId" to me, "roleKey" to "SUPER_ADMIN"))
        FromLauncher.side(activity, FromLauncher.ball(activity, name), entry)
    }

    private fun versionId() = runBlocking { api.getSpreadProductDetails(1, groupId()) }.result!!.messageProductDetailModel!!.productModel.versionId

    private fun addAddress() = runBlocking { api.saveAddress("一号", "广州市", "天河区", 1, "13900000000", "张三", "广东省") }.result!!

    private fun newOrder() = runBlocking { api.submitMemberOrder(addAddress(), 1, versionId()) }.result!!

    private fun order(no: String) = runBlocking { api.getMemberOrderList(1, 50) }.result!!.records!!.first { it.orderNo == no }

    private fun clickDialogSure() {
        AppUnderTest.tap(ShadowDialog.getLatestDialog().window!!.findViewById<View>(R.id.sure_button))
        idle()
    }

    private fun <T : View> find(root: View, cls: Class<T>): T? =
        if (cls.isInstance(root)) cls.cast(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    private fun <T : BasePopupView> popup(cls: Class<T>): T = find(activity.window.decorView, cls)!!

    /** The product page of the genealogy's version as the genealogy ball's side menu (购买纸谱) opens it, buy, submit
     * the order, pay with a choice of two ways; unpaid until the test pays it. */
    @Test
    fun buyPrintedGenealogyAndPay() {
        addAddress()
        sideEntry(groupId(), "王氏族谱", "购买纸谱")
        val intro = FromLauncher.reached<StaffBuyIntroFragment>(activity)
        waitFor { intro.binding.productDetailModel?.isCanBuy == true && intro.binding.titleView.imgRight.visibility == View.VISIBLE }
        idle(300)
        screen("104-product")
        // the product's details (a web page, which Robolectric's WebView does not draw) carry the stand-in's unit price
        assertTrue(intro.binding.detailsCard.isShown && shadowOf(intro.binding.webView).lastLoadDataWithBaseURL.data.contains("单价 ¥298.00"))
        AppUnderTest.tap(intro.binding.canBuyStepText)
        val buy = shadowOf(activity.application).latestPopupWindow.contentView
        buy.findViewById<com.zendador.view.NumberView>(R.id.number_view).editText.setText("3") // three sets
        screen("105-buy-popup")
        AppUnderTest.tap(buy.findViewById<View>(R.id.sure_text))
        waitFor { current() is OrderSubmitFragment }
        idle(300)
        screen("105-submit")
        AppUnderTest.tap(fragment<OrderSubmitFragment>(activity).binding.submitButton)
        waitFor { current() is OrderPayFragment }
        val no = runBlocking { api.getMemberOrderList(1, 50) }.result!!.records!!.single().orderNo
        assertEquals("WAITING_PAY", order(no).status)
        idle(300)
        screen("106-pay")
        assertTrue(shown().containsAll(listOf("支付宝支付", "微信支付", "去支付")))

        val pay = fragment<OrderPayFragment>(activity)
        tap("去支付")
        waitFor { shadowOf(activity).nextStartedActivity?.component?.className?.endsWith("H5HtmlActivity") == true }
        pauseResume(pay)
        idle(2000)
        assertTrue(current() is OrderPayFragment)
        assertEquals("WAITING_PAY", order(no).status)

        assertTrue(StubServer.markPaid(no))
        pauseResume(pay)
        waitFor { current() is OrderSuccessFragment }
        idle(300)
        screen("106-paid")
        assertEquals("WAITING_PRINT", (fragment<OrderSuccessFragment>(activity).model as OrderModel).status)
        assertTrue(shown().contains("￥894.00")) // the order's amount, 3 × ¥298
    }

    /** An order needs a shipping address. */
    @Test
    fun submitWithoutAddressIsRefused() {
        val v = versionId()
        val intro = open<StaffBuyIntroFragment>("app_bxy_order_StaffBuyIntroFragment", "versionId" to v)
        waitFor { intro.binding.productDetailModel?.isCanBuy == true }
        AppUnderTest.tap(intro.binding.canBuyStepText)
        AppUnderTest.tap(shadowOf(activity.application).latestPopupWindow.contentView.findViewById<View>(R.id.sure_text))
        waitFor { current() is OrderSubmitFragment }
        AppUnderTest.tap(fragment<OrderSubmitFragment>(activity).binding.submitButton)
        idle(300)
        assertEquals("收货地址不能为空", toast())
        assertTrue(runBlocking { api.getMemberOrderList(1, 50) }.result!!.records!!.isEmpty())
    }

    /** My orders from the me tab (list, a pull reloads it; search), the detail page with only the times it has, cancel with a reason,
     * confirm receipt. */
    @Test
    fun myOrdersCancelAndConfirmReceipt() {
        val first = newOrder()
        val shipped = newOrder()
        meEntry("我的订单")
        val list = FromLauncher.reached<OrderListFragment>(activity)
        val rows = (list.binding.recyclerView.adapter as OrderAdapter).list
        waitFor { rows.size == 2 }
        idle(300)
        screen("107-orders")
        assertEquals(2, shown().count { it == "取消订单" })
        newOrder() // one more made meanwhile (on another phone): a pull reloads the list, which lets go
        FromLauncher.pull(list.binding.recyclerView)
        waitFor { idle(100); rows.size == 3 && list.binding.refreshLayout.state == RefreshState.None && list.binding.recyclerView.translationY == 0f }
        screen("107-orders-pulled")
        val at = rows.indexOfFirst { it.orderNo == first }
        list.binding.recyclerView.scrollToPosition(at)
        idle(300)
        AppUnderTest.tap(list.binding.recyclerView.findViewHolderForAdapterPosition(at)!!.itemView)
        val detail = FromLauncher.reached<OrderDetailFragment>(activity)
        waitFor { detail.binding.textViewF.text == "取消订单" }
        idle(300)
        screen("107-order-detail")
        assertTrue(shown().none { it.startsWith("1970") || it.contains("null") })
        assertTrue(shown().contains(order(first).orderNo))
        tap("取消订单")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sure = ShadowDialog.getLatestDialog().window!!.findViewById<View>(R.id.sure_button)
        fun drawn() = android.graphics.Bitmap.createBitmap(sure.width, sure.height, android.graphics.Bitmap.Config.ARGB_8888).also { sure.draw(android.graphics.Canvas(it)) }.getPixel(sure.width / 2, 2)
        val disabled = drawn() // 确定 waits for a reason, and looks it
        screen("107-cancel-box")
        FromLauncher.tap(find(ShadowDialog.getLatestDialog().window!!.decorView, BxySpinner::class.java)!!.editText)
        tap("不想买了")
        assertTrue(sure.isEnabled && drawn() != disabled)
        screen("107-cancel-reason")
        clickDialogSure()
        waitFor { order(first).status == "CANCEL" }
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
        AppUnderTest.tap(list.binding.titleView.imgRight)
        val search = FromLauncher.reached<OrderSearchListFragment>(activity)
        val found = (search.binding.recyclerView.adapter as OrderAdapter).list
        waitFor { found.size == 3 }
        search.binding.searchView.editText.setText("没有这个版本")
        search.binding.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { found.isEmpty() }
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)

        StubServer.store().first("orders", "orderNo", shipped)!!["status"] = "WAITING_RECEIVING"
        val detail2 = open<OrderDetailFragment>("app_bxy_order_OrderDetailFragment", "orderId" to order(shipped).id)
        waitFor { detail2.binding.textViewF.text == "确认收货" }
        tap("确认收货")
        clickDialogSure()
        waitFor { order(shipped).status == "COMPLETE" }
    }

    /** A back, the system's or the title bar's, leaves exactly the page below shown, and the next page hides it: my orders ->
     * search -> the system's back -> an order -> its back arrow. */
    @Test
    fun backShowsThePageBelowAndTheNextPageHidesIt() {
        newOrder()
        meEntry("我的订单")
        val list = FromLauncher.reached<OrderListFragment>(activity)
        waitFor { (list.binding.recyclerView.adapter as OrderAdapter).list.size == 1 }
        AppUnderTest.tap(list.binding.titleView.imgRight)
        FromLauncher.reached<OrderSearchListFragment>(activity)
        activity.onBackPressedDispatcher.onBackPressed()
        idle(300)
        AppUnderTest.tap(list.binding.recyclerView.getChildAt(0))
        val detail = FromLauncher.reached<OrderDetailFragment>(activity)
        fun pages() = activity.supportFragmentManager.fragments.filter { it is com.telsalix.app_bxy_common.base.BaseFragment<*> && it.isVisible }
        assertEquals(listOf(detail), pages())
        AppUnderTest.tap(detail.binding.titleView.imgBack)
        idle(300)
        assertEquals(listOf(list), pages())
    }

    /** Apply for a refund of a paid order (a reason is required), then cancel the refund. */
    @Test
    fun refundAndCancelRefund() {
        val no = newOrder()
        StubServer.markPaid(no)
        val detail = open<OrderDetailFragment>("app_bxy_order_OrderDetailFragment", "orderId" to order(no).id)
        waitFor { detail.binding.textViewF.text == "申请退款" }
        tap("申请退款")
        waitFor { current() is OrderRefundDetailFragment }
        val refund = fragment<OrderRefundDetailFragment>(activity)
        idle(300)
        screen("108-refund")
        AppUnderTest.tap(refund.binding.bottomTwoText)
        assertEquals("请选择取消退款理由", toast())
        refund.binding.managerSpinner.editText.setText("不想要了")
        AppUnderTest.tap(refund.binding.bottomTwoText)
        clickDialogSure()
        waitFor { order(no).status == "REFUNDING" && current() is OrderDetailFragment }

        waitFor { detail.binding.textViewH.text == "退款详情" }
        tap("退款详情")
        waitFor { current() is OrderRefundDetailFragment && current() !== refund }
        val again = fragment<OrderRefundDetailFragment>(activity)
        assertEquals("取消退款", again.binding.bottomOneText.text)
        AppUnderTest.tap(again.binding.bottomOneText)
        waitFor { order(no).status == "WAITING_PRINT" }
        // back on the detail, the order waits for printing again and shows no refund time: nothing was refunded
        waitFor { current() === detail && detail.binding.textViewF.isShown && detail.binding.textViewF.text == "申请退款" }
        idle(300)
        screen("108-refund-cancelled")
        assertTrue(!detail.binding.relativeLayoutN.isShown && "退款时间" !in shown())
    }

    /** From the me tab, add an address (an empty region is refused), search the list, delete it. */
    @Test
    fun shippingAddresses() {
        meEntry("地址管理")
        val list = FromLauncher.reached<AddressListFragment>(activity)
        idle(300)
        screen("109-addresses-empty")
        AppUnderTest.tap(list.binding.addText)
        waitFor { current() is AddressAddFragment }
        val add = fragment<AddressAddFragment>(activity)
        add.binding.nameEditText.setText("李四")
        add.binding.phoneEditText.setText("13700000000")
        idle(300)
        screen("109-address-add")
        AppUnderTest.tap(add.binding.addButton)
        assertEquals("地址不能为空", toast())

        AppUnderTest.tap(add.binding.addressConstraint)
        val pick = shadowOf(activity).nextStartedActivityForResult
        val picked = arrayListOf("广东省", "广州市", "天河区").map { LocationModel.Item(shortName = it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("datas", ArrayList(picked)))
        AppUnderTest.tap(add.binding.addButton)
        waitFor { current() is AddressListFragment && (list.binding.recyclerView.adapter as AddressAdapter).list.size == 1 }
        assertEquals("广东省", runBlocking { api.getAddressList() }.result!!.single().province)
        idle(300)
        screen("109-addresses")
        assertTrue(shown().containsAll(listOf("李四", "13700000000")))

        AppUnderTest.tap(list.binding.titleView.imgRight)
        val search = FromLauncher.reached<AddressSearchFragment>(activity)
        search.binding.searchView.editText.setText("李四")
        search.binding.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { (search.binding.recyclerView.adapter as AddressAdapter).list.size == 1 }
        idle(300)
        tap("删除")
        clickDialogSure()
        waitFor { runBlocking { api.getAddressList() }.result!!.isEmpty() }
    }

    /** A new address is saved with the user's id, and the page says it was added (before the mend of AddressAddFragment.kt:
     * the id went into a model that was never sent, and the page took the new address for an edit). */
    @Test
    fun newAddressSendsUserId() {
        meEntry("地址管理")
        AppUnderTest.tap(FromLauncher.reached<AddressListFragment>(activity).binding.addText)
        waitFor { current() is AddressAddFragment }
        val add = fragment<AddressAddFragment>(activity)
        add.binding.nameEditText.setText("李四")
        add.binding.phoneEditText.setText("13700000000")
        AppUnderTest.tap(add.binding.addressConstraint)
        val picked = arrayListOf("广东省", "广州市", "天河区").map { LocationModel.Item(shortName = it) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("datas", ArrayList(picked)))
        val client = APIManager.client!!
        val sent = java.util.Collections.synchronizedList(mutableListOf<okhttp3.HttpUrl>())
        APIManager.client = client.newBuilder().addInterceptor { sent += it.request().url; it.proceed(it.request()) }.build()
        try {
            AppUnderTest.tap(add.binding.addButton)
            waitFor { current() is AddressListFragment }
        } finally { APIManager.client = client }
        assertEquals(me, sent.single { it.encodedPath == "/api/product/saveAddress" }.queryParameter("userId"))
        assertEquals("添加成功", toast())
    }

    /** A pull on the address search page reloads the searched name's addresses only. */
    @Test
    fun pullKeepsTheSearchedName() {
        addAddress() // 张三
        runBlocking { api.saveAddress("二号", "广州市", "天河区", 0, "13700000000", "李四", "广东省") }
        meEntry("地址管理")
        val list = FromLauncher.reached<AddressListFragment>(activity)
        waitFor { (list.binding.recyclerView.adapter as AddressAdapter).list.size == 2 }
        AppUnderTest.tap(list.binding.titleView.imgRight)
        val search = FromLauncher.reached<AddressSearchFragment>(activity)
        val rows = (search.binding.recyclerView.adapter as AddressAdapter).list
        waitFor { idle(100); rows.size == 2 && search.binding.refreshLayout.state == RefreshState.None }
        search.binding.searchView.editText.setText("李四")
        search.binding.searchView.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { rows.size == 1 }
        runBlocking { api.saveAddress("三号", "广州市", "天河区", 0, "13700000000", "李四", "广东省") } // 李四's second address, saved meanwhile
        // AddressSearchFragment: the pull reloaded with no name, so every address showed again
        FromLauncher.pull(search.binding.recyclerView)
        waitFor { idle(100); rows.size > 1 && search.binding.refreshLayout.state == RefreshState.None && search.binding.recyclerView.translationY == 0f }
        assertEquals(listOf("李四", "李四"), rows.map { it.name })
    }

    /** The manager's buying process as the genealogy ball's side menu (订购纸谱) opens it for a genealogy without a version,
     * then a book version order of the thread-bound type with its craft and paper (the number of sets is required); the order's row
     * shows its amount. */
    @Test
    fun managerCreatesVersionOrder() {
        addAddress()
        val g = StubServer.store().insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏宗谱"))["id"].toString()
        sideEntry(g, "王氏宗谱", "订购纸谱")
        val intro = FromLauncher.reached<BookBuyIntroduceFragment>(activity)
        waitFor { (intro.binding.firstList.adapter as DslAdapter).adapterItems.size == 3 }
        idle(300)
        screen("110-buy-process")
        AppUnderTest.tap(intro.binding.introduceText)
        waitFor { current() is CreateVersionFragment }
        val create = fragment<CreateVersionFragment>(activity)
        waitFor { idle(20); (create.binding.gridList.adapter as DslAdapter).itemSelectorHelper.getSelectorItemList().isNotEmpty() }
        idle(300)
        screen("110-create-version")
        // the chosen button of each choice shows as picked (the binding's flag that StatuItem sets), the others not
        fun picked(list: androidx.recyclerview.widget.RecyclerView) = (0 until list.childCount)
            .mapNotNull { DataBindingUtil.getBinding<AdapterCreateVersionBinding>(list.getChildAt(it)) }.filter { it.forceUpdate == true }.map { it.title }
        assertEquals(listOf("古籍线装"), picked(create.binding.gridList))
        tap("硬壳精装")
        assertEquals(listOf("硬壳精装"), picked(create.binding.gridList))
        tap("古籍线装")
        tap("手工线装")
        tap("宣纸")
        assertEquals(listOf("古籍线装"), picked(create.binding.gridList))
        assertEquals(listOf("手工线装"), picked(create.binding.imageList))
        assertEquals(listOf("宣纸"), picked(create.binding.fileList))
        create.binding.nameInput.setText("2")
        AppUnderTest.tap(create.binding.submitButton)
        assertEquals("请输入套数", toast())
        create.binding.phoneInput.setText("3")
        screen("110-create-version-filled")
        AppUnderTest.tap(create.binding.submitButton)
        idle()
        screen("110-confirm")
        AppUnderTest.tap(popup(CreateVersionDialog::class.java).findViewById<View>(R.id.btn))
        waitFor { current() is HasVersionListFragment }
        val orders = fragment<HasVersionListFragment>(activity)
        waitFor { (orders.binding.rcy.adapter as DslAdapter).adapterItems.isNotEmpty() }
        idle(300)
        screen("110-version-orders")
        val o = StubServer.store().find("orders", "type", "admin").last()
        assertEquals("WAITING_VOUCHER", o["status"])
        assertEquals(3, o["num"])
        assertEquals("g1", o["productId"])
        assertTrue(shown().contains("金额：¥894"))
    }

    /** Version management's list comes back when the system makes its activity again, as on a rotation (before the mend of
     * VersionStatuFragment.kt: the list's page had no constructor without arguments, and making it again threw). */
    @Test
    fun versionsRecreated() {
        val host = org.robolectric.Robolectric.buildActivity(FragmentActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content,
            VersionManagerFragment().apply { arguments = bundleOf("groupId" to groupId()) }).commitNow()
        fun lists() = host.get().supportFragmentManager.fragments.filterIsInstance<VersionManagerFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<VersionStatuFragment>()
        waitFor { idle(50); lists().isNotEmpty() }
        host.recreate()
        val versions = lists().first().binding.recyclerView.adapter as DslAdapter
        waitFor { idle(50); versions.adapterItems.isNotEmpty() }
        host.pause().stop().destroy()
    }

    /** 选择样式 left for its address list before its choices come, and back: the default type, picked while the page was
     * covered, shows as picked. */
    @Test
    fun createVersionDefaultTypeShownPicked() {
        val g = StubServer.store().insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏宗谱"))["id"].toString()
        sideEntry(g, "王氏宗谱", "订购纸谱")
        val intro = FromLauncher.reached<BookBuyIntroduceFragment>(activity)
        waitFor { (intro.binding.firstList.adapter as DslAdapter).adapterItems.size == 3 }
        synchronized(StubServer.store()) { // the server answers once the address list covers the page
            AppUnderTest.tap(intro.binding.introduceText)
            waitFor { current() is CreateVersionFragment }
            AppUnderTest.tap(fragment<CreateVersionFragment>(activity).binding.contentLayout)
            waitFor { current() is AddressListFragment }
        }
        val create = fragment<CreateVersionFragment>(activity)
        waitFor { idle(20); (create.binding.gridList.adapter as DslAdapter).itemSelectorHelper.getSelectorItemList().isNotEmpty() }
        AppUnderTest.back(activity)
        waitFor { current() is CreateVersionFragment }
        val list = create.binding.gridList
        assertEquals(listOf("古籍线装"), (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<AdapterCreateVersionBinding>(list.getChildAt(it)) }
            .filter { it.forceUpdate == true }.map { it.title })
    }

    /** Version management as the genealogy ball's side menu (版本管理) opens it (rename a version; back to the ball), the
     * orders (订购纸谱; a pull reloads them), the order's detail, its payment voucher (one is required), cancel the order; back. */
    @Test
    fun versionsVoucherAndCancel() {
        val no = EasyHttp.post(ApplicationLifecycle.getInstance()).api(CreateVersionApi(addAddress(), "2", groupId(), "1", "g1"))
            .execute(object : ResponseClass<BaseModel>() {})
        assertEquals(200, no.code)
        val orderId = StubServer.store().find("orders", "type", "admin").last()["id"].toString()

        sideEntry(groupId(), "王氏族谱", "版本管理")
        val vm = FromLauncher.reached<com.zendador.fragment.manager.version.sure.VersionManagerFragment>(activity)
        val list = vm.childFragmentManager.fragments.filterIsInstance<VersionStatuFragment>().first().binding.recyclerView
        val versions = list.adapter as DslAdapter
        waitFor { versions.adapterItems.size >= 2 }
        idle(300)
        screen("111-versions")
        AppUnderTest.tap(DataBindingUtil.getBinding<AdapterVersionStatuBinding>(list.getChildAt(0))!!.statusView)
        val set = popup(SetDialog::class.java)
        set.findViewById<EditText>(R.id.etName).setText("二修版")
        set.findViewById<EditText>(R.id.etDesc).setText("补充世系")
        screen("111-version-set")
        AppUnderTest.tap(set.findViewById<View>(R.id.btn))
        waitFor { StubServer.store().all("bookVersions").any { it["name"] == "二修版" } }
        AppUnderTest.tap(vm.binding.titleView.imgBack) // the back icon goes back one screen, to the ball
        val ball = FromLauncher.reached<com.ellario.app_council.fragment.genball.GenealogicalNewBallFragment>(activity)
        waitFor { !vm.isAdded && ball.isVisible && !activity.isFinishing }

        FromLauncher.side(activity, ball, "订购纸谱")
        val orders = FromLauncher.reached<HasVersionListFragment>(activity)
        val rows = orders.binding.rcy.adapter as DslAdapter
        waitFor { rows.adapterItems.size == 1 }
        // another manager's order comes in meanwhile: a pull reloads the list, which lets go
        EasyHttp.post(ApplicationLifecycle.getInstance()).api(CreateVersionApi(addAddress(), "1", groupId(), "1", "g1")).execute(object : ResponseClass<BaseModel>() {})
        idle(500) // the page has settled, as a user sees it
        orders.binding.refresh.autoRefresh() // the user pulls the list down
        // the header lets go 2 s (the app's clock) after the pull, finishRefresh(2000): the clock runs on 100 ms a round
        waitFor { idle(100); rows.adapterItems.size == 2 && orders.binding.refresh.state == RefreshState.None && orders.binding.rcy.translationY == 0f }
        screen("111-orders-pulled")
        val row = rows.adapterItems.indexOfFirst { (it as com.zendador.fragment.manager.version.list.OrderItem).order.id == orderId }
        orders.binding.rcy.scrollToPosition(row)
        idle(300)
        FromLauncher.tap(orders.binding.rcy.findViewHolderForAdapterPosition(row)!!.itemView)
        val detail = FromLauncher.reached<com.zendador.fragment.manager.version.detail.OrderDetailFragment>(activity)
        waitFor { detail.binding.detail?.status == "WAITING_VOUCHER" && detail.binding.uploadEvidenceButton.visibility == View.VISIBLE }
        idle(300)
        screen("111-order-detail")
        AppUnderTest.tap(detail.binding.uploadEvidenceButton)
        idle()
        screen("111-voucher")
        AppUnderTest.tap(popup(UpPayEvidenceDialog::class.java).findViewById<View>(R.id.btn))
        waitFor { toast() == "请上传付款凭证" }
        // UpPayEvidenceDialog: after the refusal the add-image tile was gone, so no image could be added any more
        val tiles = (popup(UpPayEvidenceDialog::class.java).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcy).adapter as DslAdapter).adapterItems
        assertEquals(listOf<Any>(UpPayEvidenceDialog.imgChoose), tiles.map { (it as com.zendador.fragment.manager.version.list.UpEvidenceAdapterItem).url })
        popup(UpPayEvidenceDialog::class.java).dismiss()
        UpPayEvidenceDialog(activity, detail, orderId, {}, "http://files.example/voucher.png").let {
            com.lxj.xpopup.XPopup.Builder(activity).asCustom(it).show()
            idle()
            it.findViewById<View>(R.id.btn).performClick()
        }
        waitFor { StubServer.store().get("orders", orderId)!!["status"] == "WAITING_CONFIRM" }

        AppUnderTest.tap(detail.binding.cancelButton)
        idle()
        AppUnderTest.tap(find(activity.window.decorView, com.telsalix.app_bxy_common.dialog.BxyCustomCenterDialog::class.java)!!.findViewById<View>(R.id.btnSure))
        waitFor { StubServer.store().get("orders", orderId)!!["status"] == "CANCEL" }
        AppUnderTest.tap(detail.binding.titleView.imgBack) // back one screen, to the orders
        waitFor { !detail.isAdded && orders.isVisible && !activity.isFinishing }
        screen("111-back-to-orders")
    }
}

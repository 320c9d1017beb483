package com.telsalix.app_bxy_main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.views
import com.ellario.AppUnderTest.all
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.waitFor
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.dialog.PayWayDialog
import com.telsalix.app_bxy_main.ui.CalcRelationFragment
import com.telsalix.app_bxy_main.ui.GenPersonInfoFragment
import com.telsalix.app_bxy_main.ui.GenealogicalBallFragment
import com.telsalix.app_bxy_main.ui.GenealogicalTreeIndexFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** Pay to view a member of another family's genealogy and the kinship page, from the app's start page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class])
class GenealogyPayViewTest {
    private lateinit var activity: FragmentActivity
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = AppUnderTest.stop()

    @Before
    fun start() {
        activity = AppUnderTest.start()
        me = AppUnderTest.loginByCode(activity.supportFragmentManager.fragments.last(), AppUnderTest.newPhone()).id!!
    }

    private inline fun <reified T : Fragment> open(route: String, vararg args: Pair<String, Any?>): T = AppUnderTest.navigate(activity, route, *args)


    /** Searches the ball for t (typed in its search field, then 搜索) and taps the first result, once the newest result page holds it. */
    private fun searchAndTap(ball: GenealogicalBallFragment, t: String, izLook: Int) {
        ball.binding.titleView.et.setText(t)
        AppUnderTest.tap(ball.binding.titleView.rightText)
        waitFor { idle(50); ball.searchAdapter.itemCount > 0 && ball.searchAdapter.snapshot()[0]?.izLook == izLook }
        dismissGuides(activity)
        waitFor { views(ball.binding.container).any { it is TextView && it.isShown && it.text.toString() == "王$t" } }
        AppUnderTest.tap(activity, "王$t")
    }

    /** A member found in a genealogy the user is not in is locked; tapping him offers the view card, "去打赏" + Alipay makes an unpaid card order and opens its pay page. Once paid, he opens at the tree's centre. */
    @Test
    fun payToView() {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏族谱"))["id"].toString()
        store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "王", "name" to "小川", "sex" to 1, "generation" to 1))
        val wang = store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "王", "name" to "大山", "sex" to 1, "generation" to 1))["id"].toString()
        val tree = open<GenealogicalTreeIndexFragment>("app_bxy_main_GenealogicalTreeIndexFragment",
            GenealogicalTreeIndexFragment.genIdKey to g, GenealogicalTreeIndexFragment.genNameKey to "王", "groupId" to g)
        waitFor { all(tree.childFragmentManager).any { it is GenealogicalBallFragment && it.view != null } }
        val ball = all(tree.childFragmentManager).filterIsInstance<GenealogicalBallFragment>().single()
        waitFor { texts(ball.binding.recyclerFirst).contains("王小川") }
        dismissGuides(activity)
        AppUnderTest.screen(activity, "i26-62-tree")
        searchAndTap(ball, "大山", 1)
        val decor = activity.window.decorView
        waitFor { views(decor).any { it is TextView && it.text.toString() == "去打赏" } }
        val card = store.find("payCards", "category", "OTHER_GENEALOGY")[0]
        assertTrue(views(decor).any { it is TextView && it.text.toString() == "想要查看成员的信息，需要打赏" + card["price"] + "元才能查看哦～" })
        AppUnderTest.screen(activity, "i26-62-locked")
        AppUnderTest.tap(activity, "去打赏")
        waitFor { idle(50); views(decor).any { it is PayWayDialog && it.isShown } }
        AppUnderTest.screen(activity, "i26-62-payway")
        AppUnderTest.tap(activity, "支付宝支付")
        waitStored { store.find("orders", "userId", me).isNotEmpty() }
        val order = store.find("orders", "userId", me).single()
        assertEquals(listOf("CARD", "OTHER_GENEALOGY", card["id"], "HJ_ALI_H5", false, wang),
            listOf(order["orderType"], order["category"], order["cardId"], order["payType"], order["paid"], ball.selectedPerson?.id))
        // the pay page opens with the order's pay link, as the app's other payments open theirs
        var pay: android.content.Intent? = null
        waitFor { pay = shadowOf(activity.application).nextStartedActivity; pay != null }
        assertEquals(com.telsalix.app_bxy_common.ui.H5HtmlActivity::class.java.name, pay!!.component!!.className)
        assertTrue(pay!!.getStringExtra("content")!!.contains("/pay?orderNo=" + order["orderNo"]))
        org.robolectric.Robolectric.buildActivity(com.telsalix.app_bxy_common.ui.H5HtmlActivity::class.java, pay).setup() // the system opens it
            .also { AppUnderTest.screen(it.get(), "i26-62-alipay") }.pause().stop().destroy() // and the user goes back
        // paid by the test (the payment stand-in): a new search finds him open, and a tap puts him at the tree's centre
        assertTrue(StubServer.markPaid(order["id"].toString()))
        searchAndTap(ball, "大山", 0)
        waitFor { ball.genViewModel.otherPersonInfo?.id == wang }
        waitFor { texts(ball.binding.recyclerFirst).contains("王大山") && !texts(ball.binding.recyclerFirst).contains("王小川") }
        assertEquals(1, store.find("orders", "userId", me).size)
    }

    /** The tree that 首页's 姓氏渊源 → 林 → 查看谱系 opens (the surname alone, no genealogy) searches the genealogy of that surname:
     * 语 finds 林语桐 and 林语嫣, locked for a user not in it; tapping 林语嫣 offers the view card. */
    @Test
    fun searchFromSurnamePage() {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "林", "name" to "林氏族谱"))["id"].toString()
        for (n in listOf("正德", "语桐", "语嫣")) store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "林", "name" to n, "sex" to 2, "generation" to 1))
        store.insert("surnameOrigins", linkedMapOf<String, Any>("surname" to "林", "synopsis" to "林姓出自子姓，比干之后，郡望西河。"))
        FromLauncher.tabs(activity)
        val home = FromLauncher.reached<com.telsalix.app_bxy_main.ui.home.HomeNewFragment>(activity)
        val row = store.all("surnameOrigins").indexOf(store.first("surnameOrigins", "surname", "林"))
        waitFor { home.binding.commentRecyclerView.findViewHolderForAdapterPosition(row)?.itemView?.let { runCatching { FromLauncher.tap(it) }.isSuccess } == true }
        waitFor { views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "查看谱系" } }
        FromLauncher.tap(activity, "查看谱系")
        val tree = FromLauncher.reached<GenealogicalTreeIndexFragment>(activity) // on its 族谱 tab, not 谱序: the user has no member there
        waitFor { all(tree.childFragmentManager).any { it is GenealogicalBallFragment && it.view != null } }
        val ball = all(tree.childFragmentManager).filterIsInstance<GenealogicalBallFragment>().single()
        waitFor { texts(ball.binding.recyclerFirst).contains("林正德") }
        dismissGuides(activity)
        FromLauncher.screen(activity, "i77-62-surname-ball")
        ball.binding.titleView.et.setText("语")
        AppUnderTest.tap(ball.binding.titleView.rightText)
        waitFor { idle(50); ball.searchAdapter.itemCount == 2 && ball.searchAdapter.snapshot().all { it?.izLook == 1 } }
        dismissGuides(activity)
        waitFor { listOf("林语桐", "林语嫣").all { n -> views(ball.binding.container).any { it is TextView && it.isShown && it.text.toString() == n } } }
        FromLauncher.screen(activity, "i77-62-surname-search")
        AppUnderTest.tap(activity, "林语嫣")
        waitFor { views(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "去打赏" } }
        FromLauncher.screen(activity, "i77-62-surname-locked")
        assertEquals(store.first("members", "name", "语嫣")!!["id"].toString(), ball.selectedPerson?.id)
    }

    private fun texts(v: View): List<String> = views(v).filterIsInstance<TextView>().map { it.text.toString() }

    /** The kinship calculator loads its page from the app's assets, which holds the getResult(...) the keys call (a Robolectric WebView runs no script). */
    @Test
    fun kinshipPage() {
        val calc = open<CalcRelationFragment>("app_bxy_main_CalcRelationFragment")
        assertEquals("file:///android_asset/relation/test.html", shadowOf(calc.binding.web).lastLoadedUrl)
        val page = activity.assets.open("relation/test.html").bufferedReader().readText()
        assertTrue(page.contains("function getResult(data)"))
    }
}

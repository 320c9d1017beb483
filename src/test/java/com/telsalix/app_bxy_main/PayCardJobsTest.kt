/*
 * Drives the app under Robolectric through a paid add-member flow. It starts the app, logs in with
 * a new phone number, then writes a genealogy, a first-generation member owned by that user, and
 * the user's links to both straight into the StubServer store. It opens the add-member form for a
 * son slot that needs payment and saves, which should bring up the pay dialog. Tapping Alipay in
 * the dialog has to leave exactly one unpaid order, launch the H5 page for that order, and still
 * leave only one member in the genealogy.
 */
package com.telsalix.app_bxy_main

import com.ellario.AppUnderTest.all

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.AppUnderTest.views
import com.ellario.AppUnderTest.idle
import com.ellario.AppUnderTest.waitFor
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_main.ui.AddNewPersionFragment
import com.telsalix.app_bxy_main.ui.dialog.AddPayDialog
import com.telsalix.lib_common.utils.NavGraphBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The genealogy's pay cards (also as adding a relative offers them) from the app's start page, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [Online::class])
class PayCardJobsTest {
    /**
     * A getter rather than a stored value, so each use asks StubServer for its current store.
     */
    private val store get() = StubServer.store()

    /**
     * Runs after every test, failed ones included, so each test starts its own app.
     */
    @After
    fun stop() = AppUnderTest.stop()



    /** Adding a son to a slot that needs payment offers the genealogy's pay cards; buying one with Alipay makes an unpaid card order, opens its pay page and adds no member. */
    @Test
    fun payToAddMember() {
        val activity: FragmentActivity = AppUnderTest.start()
        // The newest fragment after start is taken to be the login page; the non-null id becomes
        // the user that later orders are matched by.
        val me = AppUnderTest.loginByCode(activity.supportFragmentManager.fragments.last(), AppUnderTest.newPhone()).id!!
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "李", "name" to "李氏族谱"))["id"].toString()
        val ming = store.insert("members", linkedMapOf<String, Any?>("groupId" to g, "surname" to "李", "name" to "明", "sex" to 1, "userId" to me, "generation" to 1))["id"].toString()
        // Mutates the stored user map in place so later requests see the user inside genealogy g,
        // with ming as their own member.
        store.get("users", me).apply { put("groupId", g); put("stId", ming) }
        // what GenealogicalBallFragment.openNewPersonForm hands over for a slot with canAdd 2
        val data = GenOnePersionInfoModel().apply { groupId = g; surnameId = g; middlePersionId = ming; groupField = "son"; sex = 1; surname = "李"; groupCall = "儿子"; needPay = true }
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_AddNewPersionFragment"), bundleOf("data" to data))
        waitFor { all(activity.supportFragmentManager).any { it is AddNewPersionFragment && it.view != null } }
        val page = all(activity.supportFragmentManager).filterIsInstance<AddNewPersionFragment>().last()
        // Saving before the form has loaded the father would not reach the pay step, so the test
        // waits for pid first.
        waitFor { page.persionApi.pid == ming } // the son's father, from /api/genealogy/star/parent/list
        AppUnderTest.tap(page.binding.btnSave)
        waitFor { views(activity.window.decorView).any { it is AddPayDialog } }
        // Gives the dialog time to fill its adapter before the card list is compared.
        idle(500)
        val dialog = views(activity.window.decorView).filterIsInstance<AddPayDialog>().last()
        // List equality, so the dialog must show every GENEALOGY card in the store's order, with
        // none extra.
        assertEquals(store.find("payCards", "category", "GENEALOGY").map { it["id"].toString() }, dialog.adapter.data.map { it.id })
        AppUnderTest.screen(activity, "i26-62-addpay")
        AppUnderTest.tap(dialog.findViewById<View>(R.id.btnZFB))
        waitStored { store.find("orders", "userId", me).isNotEmpty() }
        // single() fails if the tap stored more than one order for the user.
        val order = store.find("orders", "userId", me).single()
        // The purchased card is the first one listed in the dialog.
        assertEquals(listOf("CARD", dialog.adapter.data[0].id, g, "HJ_ALI_H5", false),
            listOf(order["orderType"], order["cardId"], order["groupId"], order["payType"], order["paid"]))
        var pay: android.content.Intent? = null
        // Polls until the app asks to start an activity; nextStartedActivity hands back each
        // recorded intent once.
        waitFor { pay = shadowOf(activity.application).nextStartedActivity; pay != null }
        assertEquals(com.telsalix.app_bxy_common.ui.H5HtmlActivity::class.java.name, pay!!.component!!.className)
        assertTrue(pay!!.getStringExtra("content")!!.contains("/pay?orderNo=" + order["orderNo"]))
        // Robolectric only records started intents, so the pay page is built from the captured
        // intent and run by hand.
        org.robolectric.Robolectric.buildActivity(com.telsalix.app_bxy_common.ui.H5HtmlActivity::class.java, pay).setup() // the system opens it
            .also { AppUnderTest.idle(100); AppUnderTest.screen(it.get(), "i26-62-alipay-add") // the cashier's web page fills the page below its title
                // The web view must span the full window width and more than half its height.
                it.get().findViewById<View>(R.id.web_view).let { web -> assertTrue(web.measuredWidth == it.get().window.decorView.width && web.measuredHeight > it.get().window.decorView.height / 2) } }
            .pause().stop().destroy() // and the user goes back
        idle(1000)
        // Only ming remains, because an unpaid order must not add the son.
        assertEquals(1, store.find("members", "groupId", g).size)
    }
}

package com.telsalix.app_bxy_main

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ellario.Online
import com.ellario.AppUnderTest
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_main.adapter.memory.MemoryOpenTypePersonAdapter
import com.telsalix.app_bxy_main.ui.memory.MemoryDetailFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryEditFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryOpenTypeFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryOpenTypePersonFragment
import com.telsalix.lib_common.utils.NavGraphBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/** From the launcher: who can see a memory, chosen on the memory's edit page that its detail page opens; each screen is drawn. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BxyApp::class, shadows = [Online::class])
class MemoryOpenTypeTest {

    private lateinit var activity: FragmentActivity
    private val made = ArrayList<Fragment>()
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = AppUnderTest.stop()

    @Before
    fun start() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso")
        activity = AppUnderTest.start()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, s: android.os.Bundle?) { made.add(f) }
        }, true)
        me = AppUnderTest.loginByCode(AppUnderTest.fragment<GuidFragment>(activity), AppUnderTest.newPhone()).id!!
    }

    /** Like AppUnderTest.waitFor, but the main looper's clock moves on too (the pull-to-refresh's delayed post and animations). */
    private fun waitFor(cond: () -> Boolean) = AppUnderTest.waitFor { AppUnderTest.idle(50); cond() }

    private inline fun <reified T : Fragment> shown(before: Int): T {
        waitFor { made.drop(before).any { it is T && it.view != null && it.isVisible } }
        return made.drop(before).filterIsInstance<T>().last()
    }

    /** The shown row views of a list, in adapter order. */
    private fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.sortedBy { list.getChildAdapterPosition(it) }

    private fun screen(name: String) = AppUnderTest.screen(activity, "i28-$name")

    /** The pages the memory's 谁可以看 passes through, the other member (王亮) it offers, and the memory (open to all). */
    private data class Opened(val edit: MemoryEditFragment, val types: MemoryOpenTypeFragment, val kin: String, val memory: Map<String, Any?>)

    /** Opens 谁可以看 for a memory of the user's (王明 of 王氏族谱): its detail page, as the member's memory tab opens it, then
     * its share icon (the edit page), then 谁可以看. */
    private fun openTypes(): Opened {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏族谱"))["id"]!!
        val mine = store.insert("members", linkedMapOf<String, Any>("groupId" to g, "surname" to "王", "name" to "明", "sex" to 1, "userId" to me))["id"].toString()
        val kin = store.insert("members", linkedMapOf<String, Any>("groupId" to g, "surname" to "王", "name" to "亮", "sex" to 1))["id"].toString()
        val r = store.insert("recalls", linkedMapOf<String, Any>("userId" to me, "stId" to mine, "title" to "春节团圆", "displayTime" to System.currentTimeMillis(),
            "openType" to "OPEN_ALL", "assigns" to arrayListOf<Any>(), "coverUrl" to "/files/c.jpg", "createTime" to System.currentTimeMillis()))
        var n = made.size
        // the memory's detail page, as the member's memory tab opens it
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_MemoryDetailFragment"), bundleOf("memoryId" to r["id"].toString(), "stId" to mine))
        val detail = shown<MemoryDetailFragment>(n)
        waitFor { detail.binding.shareIcon.isShown }
        n = made.size
        AppUnderTest.tap(detail.binding.shareIcon)
        val edit = shown<MemoryEditFragment>(n)
        waitFor { edit.binding.titleEdit.text.toString() == "春节团圆" }
        n = made.size
        AppUnderTest.tap(activity, "谁可以看")
        val types = shown<MemoryOpenTypeFragment>(n)
        waitFor { types.binding.recyclerView.adapter!!.itemCount == 5 } // the four types and the members' line, loaded by the page's auto refresh
        return Opened(edit, types, kin, r)
    }

    /** On the edit page the owner lets only one chosen clan member see the memory; the server then shows it to that member's user only. */
    @Test
    fun memoryOpenType() {
        val (edit, types, kin, r) = openTypes()
        AppUnderTest.idle(300)
        screen("75-types")
        AppUnderTest.tap(activity, "指定族员可见") // confirm stays off until a member is chosen
        assertEquals(false, types.binding.confirmButton.isEnabled)
        val n = made.size
        AppUnderTest.tap(activity, "添加族员")
        val persons = shown<MemoryOpenTypePersonFragment>(n)
        val people = persons.binding.recyclerView.adapter as MemoryOpenTypePersonAdapter
        waitFor { people.list.any { it.stId == kin } && rows(persons.binding.recyclerView).size == people.list.size }
        screen("75-members")
        AppUnderTest.tap(rows(persons.binding.recyclerView)[people.list.indexOfFirst { it.stId == kin }])
        AppUnderTest.tap(persons.binding.actionButton)
        waitFor { types.isVisible && types.binding.confirmButton.isEnabled }
        screen("75-chosen")
        AppUnderTest.tap(types.binding.confirmButton)
        waitFor { edit.isVisible }
        AppUnderTest.idle(300)
        screen("75-edit")
        AppUnderTest.tap(edit.binding.submitButton)
        waitFor { r["openType"] == "OPEN_ASSIGN" }
        assertEquals(listOf(kin), (r["assigns"] as List<*>).map { it.toString() })
    }

    /** A member picked on the person page and left by its back arrow: the page asks to save and stays; left by the system back, the
     * opener keeps its picks as they were (the page is opened again with the member unpicked). */
    @Test
    fun personPageBackKeepsPicks() {
        val (_, types, kin) = openTypes()
        AppUnderTest.tap(activity, "指定族员可见")
        fun persons(): Pair<MemoryOpenTypePersonFragment, MemoryOpenTypePersonAdapter> {
            val before = made.size
            AppUnderTest.tap(activity, "添加族员")
            val page = shown<MemoryOpenTypePersonFragment>(before)
            val people = page.binding.recyclerView.adapter as MemoryOpenTypePersonAdapter
            waitFor { people.list.any { it.stId == kin } && rows(page.binding.recyclerView).size == people.list.size }
            return page to people
        }
        val (page, people) = persons()
        AppUnderTest.tap(rows(page.binding.recyclerView)[people.list.indexOfFirst { it.stId == kin }])
        AppUnderTest.tap(page.binding.backButton)
        AppUnderTest.idle(300)
        assertEquals("是否保存修改", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(true, page.isVisible)
        AppUnderTest.back(activity)
        waitFor { types.isVisible }
        val (_, again) = persons()
        assertEquals(false, again.list.first { it.stId == kin }.isSelected)
    }
}

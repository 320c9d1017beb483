package com.telsalix.app_bxy_main

import com.ellario.P12App.all

import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.ellario.Online
import com.ellario.P12App
import com.ellario.app_login.ui.fragments.guid.GuidFragment
import com.hjq.http.EasyConfig
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BxyApp
import com.telsalix.app_bxy_common.enums.LoginTypeEnum
import com.telsalix.app_bxy_common.utils.DbUtil
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.adapter.memory.MemoryOpenTypeAdapter2
import com.telsalix.app_bxy_main.ui.memory.MemoryEditFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryOpenTypeFragment
import com.telsalix.app_bxy_main.ui.memory.MemoryOpenTypePersonFragment
import com.telsalix.lib_common.utils.NavGraphBuilder
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import viewmodel.LoginViewModel

/** Job 75 from the app's start page: who can see a memory, chosen on the memory's edit page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BxyApp::class, shadows = [Online::class])
class MemoryOpenTypeTest {

    private lateinit var activity: FragmentActivity
    private val made = ArrayList<Fragment>()
    private lateinit var me: String
    private val store get() = StubServer.store()

    @After
    fun stop() = P12App.stop()

    @Before
    fun start() {
        System.setProperty("bxy.apiHost", StubServer.start())
        EasyConfig.getInstance().addHeader("X-Access-Token", "")
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "com.dorberen.bxy.com.squareup.picasso")
        NavGraphBuilder.startLevel = 0
        SPUtils.getInstance("BXY").clear()
        DbUtil.setUserInfo(null)
        SPUtils.getInstance("BXY").put(AppConfig.ruleKey, false)
        activity = P12App.launch().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, s: android.os.Bundle?) { made.add(f) }
        }, true)
        P12App.idle()
        val guide = all(activity.supportFragmentManager).filterIsInstance<GuidFragment>().last()
        val phone = "1390000" + (1000..9999).random()
        var sent = false
        ViewModelProvider(guide)[LoginViewModel::class.java].getCode(guide, phone) { sent = true }
        waitFor { sent }
        UserModelManager.getInstance().login(LoginTypeEnum.LOGIN_BY_PHONE, phone, smsCode = StubServer.smsCode(phone))
        waitFor { UserModelManager.getInstance().userInfo != null }
        me = UserModelManager.getInstance().userInfo!!.id!!
    }

    /** Like P12App.waitFor, but the main looper's clock moves on too (the pull-to-refresh's delayed post and animations). */
    private fun waitFor(cond: () -> Boolean) = P12App.waitFor { P12App.idle(50); cond() }


    private inline fun <reified T : Fragment> shown(before: Int): T {
        waitFor { made.drop(before).any { it is T && it.isResumed } }
        return made.drop(before).filterIsInstance<T>().last()
    }

    /** The list's row at position as its adapter makes and binds it (with the row's click handler). */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(position: Int): android.view.View {
        val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return a.onCreateViewHolder(this, a.getItemViewType(position)).also { a.onBindViewHolder(it, position) }.itemView
    }

    private fun RecyclerView.click(position: Int) = row(position).performClick()

    /** Job 75: on the edit page the owner lets only one chosen clan member see the memory; the server then shows it to that member's user only. */
    @Test
    fun job75_memoryOpenType() {
        val g = store.insert("genealogies", linkedMapOf<String, Any>("surname" to "王", "name" to "王氏族谱"))["id"]!!
        val mine = store.insert("members", linkedMapOf<String, Any>("groupId" to g, "surname" to "王", "name" to "明", "sex" to 1, "userId" to me))["id"].toString()
        val kin = store.insert("members", linkedMapOf<String, Any>("groupId" to g, "surname" to "王", "name" to "亮", "sex" to 1))["id"].toString()
        val r = store.insert("recalls", linkedMapOf<String, Any>("userId" to me, "stId" to mine, "title" to "春节团圆", "displayTime" to System.currentTimeMillis(),
            "openType" to "OPEN_ALL", "assigns" to arrayListOf<Any>(), "coverUrl" to "/files/c.jpg", "createTime" to System.currentTimeMillis()))
        NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_main_MemoryEditFragment"), bundleOf("memoryId" to r["id"].toString(), "stId" to mine))
        val edit = shown<MemoryEditFragment>(0)
        waitFor { edit.binding.titleEdit.text.toString() == "春节团圆" }
        var n = made.size
        edit.binding.contentLayout.performClick()
        val types = shown<MemoryOpenTypeFragment>(n)
        waitFor { types.binding.recyclerView.adapter!!.itemCount == 5 } // the four types and the members' line, loaded by the page's auto refresh
        types.binding.recyclerView.click(3) // 指定族员可见: confirm stays off until a member is chosen
        assertEquals(false, types.binding.confirmButton.isEnabled)
        n = made.size
        (types.binding.recyclerView.row(4) as LinearLayout).getChildAt(0).performClick() // 添加族员
        val persons = shown<MemoryOpenTypePersonFragment>(n)
        val people = persons.binding.recyclerView.adapter as MemoryOpenTypeAdapter2
        waitFor { people.list.any { it.stId == kin } }
        persons.binding.recyclerView.click(people.list.indexOfFirst { it.stId == kin })
        persons.binding.actionButton.performClick()
        waitFor { types.binding.confirmButton.isEnabled }
        types.binding.confirmButton.performClick()
        waitFor { edit.isResumed }
        P12App.idle(300)
        edit.binding.submitButton.performClick()
        waitFor { r["openType"] == "OPEN_ASSIGN" }
        assertEquals(listOf(kin), (r["assigns"] as List<*>).map { it.toString() })
    }
}
